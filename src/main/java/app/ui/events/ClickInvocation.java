/*
 * Closure that stores a listener, view and join point in that order and, when the aspect proceeds,
 * passes them to ClickListener.dispatchClick. The args given to run are ignored.
 */
package app.ui.events;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickInvocation extends AroundClosure
{
    public ClickInvocation(Object[] args )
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
