/*
 * Routes each view click through AspectJ around advice. A static join point is built once when the
 * class loads; onClick makes a runtime join point from it, packs this listener, the view and that
 * join point into a ClickCallbackTask, and hands the closure to Aspect.aroundClick. The callback
 * receives the stored position and the view only when invokeClick runs.
 */
package app.click;

import android.view.View;

import app.aspect.Aspect;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

public final class ClickListener implements View.OnClickListener {

    /**
     * Filled by the static initializer before any instance exists; onClick passes it to
     * Factory.makeJP on every click.
     */
    public static JoinPoint.StaticPart tracedJoinPoint = null;

    static {
        initTracing();
    }

    public interface ClickCallback {
        void handleClick(int position, View v);
    }

    public final ClickCallback callback;
    /**
     * Handed back unchanged to the callback with each click.
     */
    public final int position;

    public ClickListener(ClickCallback callback, int pos) {
        this.callback = callback;
        this.position = pos;
    }

    public static void initTracing() {
        final Factory tracedFactory = new Factory("OnClickListener.java", ClickListener.class);
        // Describes execution of a public void onClick taking one View, with a source file name
        // and line for the join point.
        tracedJoinPoint = tracedFactory.makeSJP(
                "method-execution",
                tracedFactory.makeMethodSig("1", "onClick", "com.galvito.login.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"),
                11
        );
    }

    public static final void invokeClick(ClickListener $this, final View v, JoinPoint $joinPoint) {
        $this.callback.handleClick($this.position, v);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(tracedJoinPoint, this, this, v);
        Aspect aspect = Aspect.aspectOf();
        // The element order must match the casts in ClickCallbackTask.run.
        Object[] args = {this, v, joinPoint};
        // The aspect decides whether the click body (invokeClick) runs
        aspect.aroundClick(new ClickCallbackTask(args).linkClosureAndJoinPoint(69648));
    }
}
