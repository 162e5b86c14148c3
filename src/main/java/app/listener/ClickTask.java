/*
 * An AspectJ around-closure that, when the aspect proceeds, passes the listener, view and join
 * point it holds to ViewClickListener.dispatchClick.
 */
package app.listener;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickTask extends AroundClosure {

    public ClickTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        // The casts depend on the array order built in ViewClickListener.onClick: listener, then
        // view, then join point.
        ViewClickListener.dispatchClick((ViewClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
