/*
 * A meter widget that inflates TimeMeterBinding into itself and drives its ripple, progress bar
 * and text fields. Construction inflates the binding and posts a step that sizes the ripple from
 * its declared layout width. Attaching to a window posts a start of the ripple, and detaching
 * stops it; both go through toggleAnimation and are guarded by isAnimationRunning. The setters
 * update only their own views and quietly skip a missing one, while getTvAmount throws instead.
 */
package com.galvito.widget.layout;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.galvito.widget.ripple.RippleView;

import app.ui.binding2.TimeMeterBinding;

import resources.AppPlurals;
import app.resources3.AppStrings;

import app.util.ViewExtensionsKt;

public final class TimeMeterLayout extends RelativeLayout {

    /**
     * The binding is assigned during construction, and each method still null-checks it and its
     * views before use.
     */
    public TimeMeterBinding binding;

    public TimeMeterLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeMeterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context, attrs, defStyleAttr);
    }

    /* ---------- lifecycle ---------- */

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The start is posted rather than run at once, so it happens on a later turn of the
        // message loop after attachment.
        post(this::startRippleIfNeeded);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.binding != null) {
            RippleView rippleView = this.binding.rippleView;
            // toggleAnimation flips the state, so it is called only while the ripple is running;
            // without this check, detaching would start an idle ripple.
            if (rippleView != null && rippleView.isAnimationRunning()) {
                rippleView.toggleAnimation();
            }
        }
    }

    /* ---------- init / binding ---------- */

    public final void initBinding(
            Context context,
            AttributeSet attrs,
            Integer defStyleAttr
    ) {
        // Passing this as the parent puts the inflated meter views inside this RelativeLayout.
        this.binding = TimeMeterBinding.inflate(LayoutInflater.from(context), this);

        post(() -> {
            if (this.binding != null) {
                RippleView rippleView = this.binding.rippleView;
                if (rippleView != null) {
                    // This is the declared width, not the measured one: a fixed 120px gives 120,
                    // MATCH_PARENT gives -1, WRAP_CONTENT gives -2, and missing LayoutParams gives
                    // 0.
                    ViewGroup.LayoutParams layoutParams = rippleView.getLayoutParams();
                    rippleView.setDimension(layoutParams != null ? layoutParams.width : 0);
                }
            }
            if (this.binding != null) {
                RippleView rippleView2 = this.binding.rippleView;
                if (rippleView2 != null) {
                    rippleView2.setRippleAmount(1);
                }
            }
        });
    }

    /* ---------- ripple ---------- */

    private void startRippleIfNeeded() {
        if (this.binding != null) {
            RippleView rippleView = this.binding.rippleView;
            if (rippleView != null && !rippleView.isAnimationRunning()) {
                rippleView.toggleAnimation();
            }
        }
    }

    /* ---------- loading ---------- */

    public final void setLoading(Boolean isLoading) {
        // Boolean.TRUE.equals treats null as false, so a null argument restores the normal look.
        if (Boolean.TRUE.equals(isLoading)) {
            if (this.binding != null) {
                ProgressBar progressBar = this.binding.progressBar;
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
            // While loading, the whole meter including its children is dimmed to 40% opacity, and
            // the other branch resets it to 1.0.
            setAlpha(0.4F);
            return;
        }
        if (this.binding != null) {
            ProgressBar progressBar2 = this.binding.progressBar;
            if (progressBar2 != null) {
                progressBar2.setVisibility(View.GONE);
            }
        }
        setAlpha(1.0F);
    }

    /* ---------- fee ---------- */

    public final void setCurrentFee(Boolean showCurrentFee) {
        String finalText = getContext().getString(AppStrings.inVisit_ongoing_current_fee);
        if (this.binding != null) {
            TextView textView = this.binding.currentFeeText;
            if (textView != null) {
                // The suffix is added only when showCurrentFee is TRUE; false or null shows the
                // base text alone.
                textView.setText(Boolean.TRUE.equals(showCurrentFee)
                        ? finalText + getContext().getString(AppStrings.current_fee_suffix)
                        : finalText);
            }
        }
    }

    /* ---------- error ---------- */

    // The meter shows the visit's error state through its activated drawable state.
    public final void setError(Boolean error) {
        // A null value clears the activated state, just as false does.
        setActivated(Boolean.TRUE.equals(error));
    }

    /* ---------- helpers ---------- */

    public final AppCompatTextView getTvAmount() {
        AppCompatTextView textView;
        if (this.binding != null) {
            textView = this.binding.amountText;
        } else {
            textView = null;
        }
        // Unlike the setters, this throws IllegalStateException when the binding or its amountText
        // is null, so a caller always gets a non-null view.
        if (textView != null) {
            return textView;
        }
        throw new IllegalStateException("Binding is not initialized");
    }

    public final void setMinutes(String minutes) {
        if (this.binding != null) {
            TextView textView = this.binding.minutesText;
            if (textView != null) {
                textView.setText(minutes);
            }
        }
        if (this.binding != null) {
            TextView textView2 = this.binding.minutesLabel;
            if (textView2 != null) {
                Context context = getContext();
                // The plural form follows the parsed count, so "5" selects the plural for 5 and
                // null selects it for 0. Text such as "1.5" makes Integer.parseInt throw
                // NumberFormatException after minutesText has already changed.
                textView2.setText(ViewExtensionsKt.getPluralString(context, AppPlurals.minutes, minutes != null ? Integer.parseInt(minutes) : 0));
            }
        }
    }

    public final void setAmount(SpannableStringBuilder amount) {
        if (this.binding != null) {
            TextView textView = this.binding.amountText;
            if (textView != null) {
                // The SpannableStringBuilder is passed straight to setText, so any spans in the
                // amount keep their styling.
                textView.setText(amount);
            }
        }
    }

    public final void setHours(String hours) {
        if (this.binding != null) {
            TextView textView = this.binding.hoursText;
            if (textView != null) {
                textView.setText(hours);
            }
        }
        if (this.binding != null) {
            TextView textView2 = this.binding.hoursLabel;
            if (textView2 != null) {
                Context context = getContext();
                // The parsing works as in setMinutes: "2" picks the hours plural for 2, and null
                // picks it for 0.
                textView2.setText(ViewExtensionsKt.getPluralString(context, AppPlurals.hours, hours != null ? Integer.parseInt(hours) : 0));
            }
        }
    }
}
