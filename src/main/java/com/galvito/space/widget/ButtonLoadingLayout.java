/*
 * Wraps an inflated progress-button layout so the button switches between a spinner state and a
 * formatted result label. It reports clicks and loading starts to one optional listener. The main
 * constructor inflates the binding, adds its root and wires the button click to onButtonClick,
 * which forwards the click to the listener. startLoading blanks the text, shows the progress bar
 * and then calls onStart. A later call to showResult or showDefaultText writes the label and hides
 * the bar again. A click does not start loading by itself; the loading state begins only when
 * startLoading is called.
 */
package com.galvito.space.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.common.PluralRes;

import app.binding6.ProgressButtonBinding;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.res.StringRes;

import app.util.ViewExtensionsKt;

public final class ButtonLoadingLayout extends LinearLayout {
    public final ProgressButtonBinding binding;
    /**
     * Null until setButtonLoadingListener is called, and every callback site checks for null, so
     * events that happen before then are dropped.
     */
    public ButtonLoadingListener listener;

    public ButtonLoadingLayout(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs as given and replaces defStyleAttr with 0.
        this(context, attrs, 0, 4, null);
    }

    // Bits of the mask select the default values for attrs and defStyleAttr
    public ButtonLoadingLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Static target of the button's click lambda, where layout stands for the receiving instance.
     */
    public static final void onButtonClick(ButtonLoadingLayout layout, View view) {
        Intrinsics.checkNotNullParameter(layout, "this$0");
        ButtonLoadingListener listener = layout.listener;

        if (listener != null) {
            listener.onClick();
        }
    }

    // Uses 0 as the number when bit 2 of the mask is set
    public static void showResultDefault(ButtonLoadingLayout layout, String content, int number, int mask, Object obj) {
        // For example, mask 2 with number 7 formats for quantity 0, while mask 0 keeps 7.
        if ((mask & 2) != 0) {
            number = 0;
        }
        layout.showResult(content, number);
    }

    public final void showDefaultText() {
        String string = getContext().getString(StringRes.home_filter_show_results);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…home_filter_show_results)");
        // The 0 passed here would be forced anyway by mask 2, so the label uses the plural variant
        // chosen for quantity 0.
        showResultDefault(this, string, 0, 2, null);
    }

    public final void showProgress() {
        // The text is cleared so only the spinner shows on the button until showResult writes a
        // label again.
        binding.button.setText("");
        View progressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Reads binding, which is why the constructor calls this only after binding has been assigned.
     */
    public final void setupClickListener() {
        binding.button.setOnClickListener(view -> onButtonClick(this, view));
    }

    public final void setButtonLoadingListener(ButtonLoadingListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public final void startLoading() {
        // The spinner is shown before onStart, so a listener that calls showResult synchronously
        // from onStart leaves its final label visible instead of having it blanked.
        showProgress();
        ButtonLoadingListener listener = this.listener;

        if (listener != null) {
             listener.onStart();
        }
    }

    @SuppressLint("StringFormatInvalid")
    public final void showResult(String content, int number) {
        Intrinsics.checkNotNullParameter(content, "content");
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // number only picks the plural variant of the format, and content is the single argument
        // substituted into it; for example, number 1 with content "12" yields the singular variant
        // with "12" filled in.
        String format = String.format(ViewExtensionsKt.getPluralString(context, PluralRes.show_results_format, number), Arrays.copyOf(new Object[]{content}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        binding.button.setText(format);
        View progressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        // Hiding the bar ends the loading state that showProgress started.
        progressBar.setVisibility(View.GONE);
    }

    public ButtonLoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated without a parent and then attached with addView, so the root receives this
        // layout's default layout params.
        ProgressButtonBinding inflate = ProgressButtonBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context))");
        binding = inflate;
        addView(binding.getRoot());
        setupClickListener();
    }

    public interface ButtonLoadingListener {
        void onClick();

        void onStart();
    }


}
