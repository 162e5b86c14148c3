/*
 * Closure the around advice runs to let a click proceed. run ignores its arguments and replays the
 * listener, view and join point captured at construction, in that order, through
 * OnClickListener.dispatchClick.
 */
package app.callback3;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickTask extends AroundClosure {

    public OnClickTask(Object[] state) {
        super(state);

    }

    @Override
    public Object run(Object[] args) {
        Object[] values = state;
        OnClickListener.dispatchClick((OnClickListener) values[0], (View) values[1], (JoinPoint) values[2]);
        return null;
    }
}
