/*
 * Abstract RelativeLayout that puts a header and content, supplied by a subclass, into inflated
 * containers and animates the content open and closed. onFinishInflate places the views and starts
 * collapsed. toggle() picks collapse or expand from the content container's visibility and blocks
 * repeat calls for one duration. Both animations set the arrow state at once, while expanded
 * changes only at the final frame.
 */
package ui.collapse;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.resources3.LayoutRes;
import app.resources3.ResId;

public abstract class CollapsibleLayout extends RelativeLayout {

    public CollapsibleLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public long duration = 100L;

    public FrameLayout headerContainer;
    public FrameLayout contentContainer;

    /**
     * Lags behind the arrow state while an animation runs.
     */
    public boolean expanded = false;
    /**
     * Cleared by a delayed post in toggle(), not by animation callbacks.
     */
    public boolean animating = false;

    public static final void setExpanded(CollapsibleLayout layout, boolean expanded) {
        layout.expanded = expanded;
    }

    public final void collapse(View view) {
        if (view != null) {
            final int initialHeight = view.getMeasuredHeight();

            setArrowExpanded(false);

            Animation animation = new CollapseAnimation(view, this, initialHeight);
            view.setAnimation(animation);
            animation.setDuration(duration);
            view.startAnimation(animation);
        }
    }

    public final void expand(View view) {
        if (view != null) {
            view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            final int measuredHeight = view.getMeasuredHeight();

            // Height zero plus VISIBLE makes the view grow from nothing instead of appearing at
            // full size.
            view.getLayoutParams().height = 0;
            view.setVisibility(View.VISIBLE);

            setArrowExpanded(true);

            final Animation animation = new Animation() {
                @Override
                public void applyTransformation(float interpolatedTime, Transformation t) {
                    if (interpolatedTime == 1f)
                        setExpanded(CollapsibleLayout.this, true);

                    // At the last frame the height returns to WRAP_CONTENT so later content
                    // changes resize it; before that it scales, e.g. measured 300 at 0.5 gives
                    // 150.
                    view.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (measuredHeight * interpolatedTime);
                    view.requestLayout();
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };

            view.setAnimation(animation);
            animation.setDuration(duration);
            view.startAnimation(animation);
        }
    }

    public abstract View getContentView();

    public abstract View getHeaderView();

    public abstract void setArrowExpanded(boolean expanded);

    public final void toggle() {
        if (!animating) {
            if (contentContainer != null && contentContainer.getVisibility() == View.VISIBLE)
                collapse(contentContainer);
            else
                expand(contentContainer);

            animating = true;
            // The lock lifts after duration milliseconds, whether or not the animation has
            // finished.
            new Handler().postDelayed(() ->
                    animating = false, duration);
        }
    }

    public final long getDuration() {
        return duration;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public void setLayoutAnimationListener(Animation.AnimationListener animationListener) {
        // Targets the animation attached to this layout itself, not the ones started on the
        // content view.
        Animation animation = getAnimation();
        if (animation != null)
            animation.setAnimationListener(animationListener);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // The abstract getters are called during inflation, so subclasses must be able to build
        // their views by this point.
        View view = inflate(getContext(), LayoutRes.collapsible_layout, this);
        contentContainer = (FrameLayout) view.findViewById(ResId.contentContainer);
        headerContainer = (FrameLayout) view.findViewById(ResId.headerContainer);

        if (headerContainer != null)
            headerContainer.addView(getHeaderView());
        if (contentContainer != null)
            contentContainer.addView(getContentView());

        // Content starts hidden and the arrow collapsed, matching expanded being false.
        if (contentContainer != null)
            contentContainer.setVisibility(GONE);
        setArrowExpanded(false);
    }

    public CollapsibleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
