/*
 * A click listener that sends each click through an aspect before it reaches the handler. The
 * static initializer builds one static join-point descriptor for the class. onClick packs the
 * listener, the view and a join point for that click into an OnClickInvoker and hands it to the
 * aspect's aroundClick. The handler is reached only when that closure's run calls performClick,
 * which passes on the stored position and the view.
 */
package app.callback;

import android.view.View;

import app.aspect.Aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class ViewClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart joinPoint = null;
    public final ClickHandler handler;
    public final int position;

    public interface ClickHandler { void onItemClick(int position, View view); }

    static { initJoinPoints(); }

    public ViewClickListener(ClickHandler clickHandler, int position) {
        this.handler = clickHandler;
        this.position = position;
    }

    public static void initJoinPoints() {
        Factory joinPointFactory = new Factory("OnClickListener.java", ViewClickListener.class);
        joinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.galvito.me.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);
    }

    public static final void performClick(ViewClickListener viewClickListener, View view, JoinPoint staticPart) {
        viewClickListener.handler.onItemClick(viewClickListener.position, view);
    }

    @Override
    public void onClick(View view) {
        JoinPoint staticPart = Factory.makeJP(joinPoint, this, this, view);
        Aspect aspect = Aspect.aspectOf();
        // The order this, view, join point must match the indexes that OnClickInvoker.run reads
        // and casts.
        Object[] args = {this, view, staticPart};
        aspect.aroundClick(new OnClickInvoker(args).linkClosureAndJoinPoint(69648));
    }
}
