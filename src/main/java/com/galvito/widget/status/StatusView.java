/*
 * Displays one Status by inflating a binding (an action text, a title text and a ripple view) into
 * itself, then choosing text, visibility and a leading icon in setStatus according to the status
 * type. The ripple is shown only for ONGOING. Its animation is started from a task posted on
 * attach and stopped on detach. Its size is set once, in a task posted from the constructor.
 */
package com.galvito.widget.status;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources3.DrawableRes;

import app.ui.binding2.RippleItemBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StatusView extends ConstraintLayout {
    public RippleItemBinding binding;

    public StatusView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with this as parent places the bound views inside this layout.
        RippleItemBinding inflate = RippleItemBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this)");
        this.binding = inflate;

        // 延迟初始化波纹效果
        post(() -> {
            // The ripple size follows the width declared in its layout params, not the measured
            // width.
            binding.rippleView.setDimension(binding.rippleView.getLayoutParams().width);
            binding.rippleView.setRippleAmount(1);
        });
    }

    public StatusView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of i2 replaces attributeSet with null, and bit 4 replaces i with a default style
        // attribute of 0.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public StatusView(Context context, AttributeSet attributeSet) {
        // Mask 4 means the 0 passed here is replaced by the default of 0.
        this(context, attributeSet, 0, 4, null);
    }

    public final void setStatus(Status status) {
        // A null status hides the whole view, and the texts shown before stay in the bound views.
        if (status == null) {
            setVisibility(View.GONE);
            return;
        }

        setVisibility(View.VISIBLE);
        // The title goes into actionView and the body into titleView.
        binding.actionView.setText(status.getTitle());
        String body = status.getBody();
        // A null body becomes empty, so the next lines hide the body line.
        if (body == null) body = "";

        binding.titleView.setText(body);
        binding.titleView.setVisibility(TextUtils.isEmpty(body) ? View.GONE : View.VISIBLE);

        switch (status.getType()) {
            // ONGOING removes any icon and shows the ripple in its place.
            case ONGOING:
                binding.actionView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                binding.rippleView.setVisibility(View.VISIBLE);
                break;

            // SUCCESS, ERROR, PROCESSING and WARNING each set a start icon and hide the ripple.
            case SUCCESS:
                binding.actionView.setCompoundDrawablesWithIntrinsicBounds(
                        getContext().getDrawable(DrawableRes.status_success), null, null, null);
                binding.rippleView.setVisibility(View.GONE);
                break;

            case ERROR:
                binding.actionView.setCompoundDrawablesWithIntrinsicBounds(
                        getContext().getDrawable(DrawableRes.status_error), null, null, null);
                binding.rippleView.setVisibility(View.GONE);
                break;

            case PROCESSING:
                binding.actionView.setCompoundDrawablesWithIntrinsicBounds(
                        getContext().getDrawable(DrawableRes.status_processing), null, null, null);
                binding.rippleView.setVisibility(View.GONE);
                break;

            case WARNING:
                binding.actionView.setCompoundDrawablesWithIntrinsicBounds(
                        getContext().getDrawable(DrawableRes.status_warning), null, null, null);
                binding.rippleView.setVisibility(View.GONE);
                break;

            default:
                // UNKNOWN reaches this branch and hides the whole view, even though the title and
                // body were already set above.
                setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Checking isAnimationRunning before the toggle keeps a running animation from being
        // stopped when the view is attached again.
        post(() -> {
            if (!binding.rippleView.isAnimationRunning()) {
                binding.rippleView.toggleAnimation();
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Toggles only while the animation is running, so a stopped animation is not started on
        // detach.
        if (binding.rippleView.isAnimationRunning()) {
            binding.rippleView.toggleAnimation();
        }
    }
}
