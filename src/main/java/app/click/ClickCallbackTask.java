package app.click;

import android.view.View;

import tq.JoinPoint;

import vq.AroundClosure;

public class ClickCallbackTask extends AroundClosure {
    public ClickCallbackTask(Object[] args) {
        super(args);
    }

    @Override
    public Object c(Object[] args) {
        Object[] tmp = a;
        ClickListener.invokeClick((ClickListener) tmp[0], (View) tmp[1], (JoinPoint) tmp[2]);
        return null;
    }
}
