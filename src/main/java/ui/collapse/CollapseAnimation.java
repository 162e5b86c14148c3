/*
 * Animation that shrinks a view's layout height linearly from startHeight toward zero. At the
 * final frame it hides the view with GONE and clears the owning CollapsibleLayout's expanded flag
 * instead of setting a height.
 */
package ui.collapse;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class CollapseAnimation extends Animation {

    public final View view;
    public final CollapsibleLayout collapsible;
    public final int startHeight;

    public CollapseAnimation(View view, CollapsibleLayout collapsible, int startHeight) {
        this.view = view;
        this.collapsible = collapsible;
        this.startHeight = startHeight;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        if (interpolatedTime == 1.0f) {
            view.setVisibility(View.GONE);  // view becomes hidden here

            CollapsibleLayout.setExpanded(collapsible, false);
        } else {
            // Example: startHeight 200 at interpolatedTime 0.25 gives 200 - 50 = 150.
            view.getLayoutParams().height = startHeight - (int) (startHeight * interpolatedTime);
            view.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
