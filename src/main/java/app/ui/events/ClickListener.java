/*
 * Click listener that remembers a position and reports each click to an item callback with that
 * position and the view. Each click is first wrapped with a join point and passed to the aspect.
 * The callback is reached only when the aspect runs the ClickInvocation closure, which calls
 * dispatchClick.
 */
package app.ui.events;

import android.view.View;

import app.aspect.Aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class ClickListener implements View.OnClickListener
{
    public final ItemClickCallback callback;

    public final int position;

    public ClickListener(ItemClickCallback callback, int position )
    {
        this.callback = callback;
        this.position = position;
    }

    public interface ItemClickCallback
    {
        void onItemClick(int position, View v);
    }

    /** ---------------------------------------- ASPECT ---------------------------------------- */

    public static JoinPoint.StaticPart clickTrace = null;

    static
    {
        // Builds the static join-point part when the class loads, so it is set before onClick
        // reads it.
        initClickTrace();
    }

    public static void initClickTrace()
    {
        Factory f = new Factory( "OnClickListener.java", ClickListener.class );

        clickTrace = f.makeSJP( "method-execution", f.makeMethodSig("1", "onClick", "com.galvito.visit.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11 );
    }

    public static final void dispatchClick(ClickListener thiz, View v, JoinPoint joinPoint )
    {
        // The join point is ignored here; only the stored position and the clicked view reach the
        // callback.
        thiz.callback.onItemClick( thiz.position, v );
    }

    @Override
    public void onClick( View v )
    {
        JoinPoint joinPoint = Factory.makeJP( clickTrace, this, this, v );
        Aspect aspect = Aspect.aspectOf();
        Object[] params = {this, v, joinPoint};
        // The click is routed through the aspect's around advice.
        aspect.aroundClick( new ClickInvocation(params).linkClosureAndJoinPoint(69648) );
    }
}
