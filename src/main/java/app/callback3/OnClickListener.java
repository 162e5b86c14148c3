/*
 * Routes a view click through an AspectJ around advice before it reaches the click callback.
 * onClick builds a join point and packs this listener, the view and the join point into an
 * OnClickTask closure. It then hands the closure to the Aspect singleton. If the advice proceeds,
 * the closure calls dispatchClick, which passes the stored index and the view to the callback.
 */
package app.callback3;

import android.view.View;

import app.aspect.Aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class OnClickListener implements View.OnClickListener {

    /**
     * Set by the static initializer before any instance is created, so onClick always has a static
     * part to build its join point from.
     */
    public static JoinPoint.StaticPart joinPointInfo = null;

    public final ClickAction callback;
    public final int index;

    static {
        createJoinPoints();
    }

    public OnClickListener(ClickAction callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    public static void createJoinPoints() {
        Factory factory = new Factory("OnClickListener.java", OnClickListener.class);
        joinPointInfo = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvito.space.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);
    }

    public static final void dispatchClick(OnClickListener proxy, View view, JoinPoint joinPoint) {
        proxy.callback.onViewClicked(proxy.index, view);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(joinPointInfo, this, this, view);
        Aspect aspect = Aspect.aspectOf();
        // Order matters: OnClickTask.run reads these back by position as listener, view and join
        // point.
        Object[] args = {this, view, joinPoint};
        // The click is handed to the aspect's around advice, which decides whether to proceed.
        aspect.aroundClick(new OnClickTask(args).linkClosureAndJoinPoint(69648));
    }


    public interface ClickAction {
        void onViewClicked(int position, View view);

    }
}
