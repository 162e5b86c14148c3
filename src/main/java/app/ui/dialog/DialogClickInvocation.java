/*
 * Closure that holds a click listener, its view and the click's join point, and on run passes them
 * to ClickListener.dispatchClick. The args given to run are ignored.
 */
package app.ui.dialog;

import android.view.View;

import app.ui.events.ClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogClickInvocation extends AroundClosure
{
    public DialogClickInvocation(Object[] args )
    {
        super( args );
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;

        ClickListener.dispatchClick( (ClickListener)state[0], (View)state[1], (JoinPoint)state[2] );

        return null;
    }
}
