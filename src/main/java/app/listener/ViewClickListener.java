/*
 * A click listener that sends each click, with a fixed position, to a ClickHandler, routing it
 * through an AspectJ aspect first. A static join-point descriptor is built once when the class
 * loads. On each click, onClick makes a join point from it and wraps the listener, view and join
 * point in a ClickTask for the aspect's around advice. The handler runs only when that advice
 * proceeds with the closure.
 */
package app.listener;

import android.view.View;
import app.aspect.Aspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class ViewClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart joinPoint = null;
    public final ClickHandler handler;
    public final int position;

    static {
        // The static initializer fills joinPoint before any instance exists, so onClick never sees
        // it unset.
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("OnClickListener.java", ViewClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvito.enterprise.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);
    }

    public ViewClickListener(ClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    public static final void dispatchClick(ViewClickListener listener, View v, JoinPoint joinPoint) {
        // The join point is not used here; only the stored handler and position reach the
        // callback.
        listener.handler.onClick(listener.position, v);
    }

    @Override
    public void onClick(View v) {
        // The join point records this listener as both the executing object and the target, with
        // the clicked view as its one argument.
        JoinPoint linkPoint = Factory.makeJP(joinPoint, this, this, v);
        // The click is handed to the aspect's around advice, which runs dispatchClick through ClickTask.
        Aspect.aspectOf().aroundClick(new ClickTask(new Object[]{this, v, linkPoint}).linkClosureAndJoinPoint(69648));
    }

    public interface ClickHandler {
        void onClick(int position, View v);
    }
}
