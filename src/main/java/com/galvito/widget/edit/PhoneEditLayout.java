/*
 * Phone number entry that inflates a SearchBarBinding lazily through BindingInflater and drives
 * it: a tappable "+code" prefix, an input field with an optional length limit, and an underline.
 * showError shakes the view and paints input and underline with the error color, or restores
 * normal colors; every edit, through TextChangeWatcher, clears the error.
 */
package com.galvito.widget.edit;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources3.AppColors;
import app.resources3.AttrIds;

import app.ui.binding2.SearchBarBinding;

import app.display.AppUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.core.content.ContextCompat;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PhoneEditLayout extends ConstraintLayout {
    public final int errorColor = ContextCompat.getColor(getContext(), AppColors.error);
    public final int lineColor = ContextCompat.getColor(getContext(), AppColors.phoneLine);
    public final int textColor = ContextCompat.getColor(getContext(), AppColors.phoneText);
    /**
     * Kotlin Lazy holding the binding; getBinding inflates it on first call.
     */
    public final Lazy binding$delegate;

    public PhoneEditLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneEditLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.binding$delegate = LazyKt.lazy(new BindingInflater(context, this));

        // focusInput reads the binding, so inflation and the keyboard request both happen during
        // construction.
        focusInput();
    }

    private final SearchBarBinding getBinding() {
        return (SearchBarBinding) this.binding$delegate.getValue();
    }

    public final void addOnTextChangedListener(TextViewBindingAdapter.AfterTextChanged textChangeListener) {
        getBinding().searchInput.addTextChangedListener(new TextChangeWatcher(textChangeListener, this));
    }

    public final void showError(Boolean bool) {
        if (Boolean.TRUE.equals(bool)) {
            Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), AttrIds.shake);
            startAnimation(loadAnimation);
            getBinding().searchInput.setTextColor(this.errorColor);
            getBinding().footerView.setBackgroundColor(this.errorColor);
            // The early return keeps the error colors from being overwritten by the normal ones
            // below.
            return;
        }
        getBinding().searchInput.setTextColor(this.textColor);
        getBinding().footerView.setBackgroundColor(this.lineColor);
    }

    /**
     * A null value leaves the current filters as they are; otherwise any earlier filters are
     * replaced.
     */
    public final void setMaxLength(Integer num) {
        if (num != null) {
            int intValue = num;
            getBinding().searchInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(intValue)});
        }
    }

    public final void setPrefixClickListener(View.OnClickListener onClickListener) {
        getBinding().titleView.setOnClickListener(onClickListener);
    }

    public final void focusInput() {
        AppUtils.showKeyboard(getContext(), getBinding().searchInput);
    }

    /**
     * Writes only the prefix label: "44" shows as "+44"; the input text is untouched.
     */
    public final void setText(String countryCode) {
        getBinding().titleView.setText("+" + countryCode);
    }
}
