/*
 * Wraps a listener, view and join point in an AspectJ closure; run ignores its argument and
 * replays the click from the stored state array through ClickListener.invokeClick.
 */
package app.click;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class ClickCallbackTask extends AroundClosure {
    public ClickCallbackTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the array given to the constructor, so its order must be listener, view,
        // join point, as ClickListener.onClick builds it.
        Object[] tmp = state;
        ClickListener.invokeClick((ClickListener) tmp[0], (View) tmp[1], (JoinPoint) tmp[2]);
        return null;
    }
}
