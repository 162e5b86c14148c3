/*
 * Wraps a saved click call so the click aspect can run it later: run takes back the listener, view
 * and join point stored at construction and performs the click.
 */
package app.callback;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickInvoker extends AroundClosure {
    public OnClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] callbackArgs) {
        Object[] args = this.state;
        ViewClickListener.performClick((ViewClickListener) args[0], (View) args[1], (JoinPoint) args[2]);
        return null;
    }
}
