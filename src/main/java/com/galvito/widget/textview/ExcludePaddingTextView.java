/*
 * A TextView whose setCustomText wraps the given text in an ExcludePaddingSpan that covers the
 * whole text, sized from the view's text size.
 */
package com.galvito.widget.textview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import span.ExcludePaddingSpan;

public class ExcludePaddingTextView extends AppCompatTextView {

	public ExcludePaddingTextView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.textViewStyle);
	}

	public ExcludePaddingTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public final void setCustomText(CharSequence text) {
		// getTextSize() is in pixels, and the cast drops the fraction, so 42.7 becomes 42.
		setText(applyPaddingSpan(text, (int) getTextSize()));
	}

	/**
	 * Null yields null. A SpannableStringBuilder is changed in place and returned as the same
	 * object, so the caller's builder gains the span. Any other CharSequence is first copied into
	 * a new builder.
	 */
	public final SpannableStringBuilder applyPaddingSpan(CharSequence text, int padding) {
		if (text == null) return null;
		if (text instanceof SpannableStringBuilder) {
			final SpannableStringBuilder stringBuilder = ((SpannableStringBuilder) text);
			stringBuilder.setSpan(new ExcludePaddingSpan(padding), 0, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			return stringBuilder;
		} else {
			final SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
			spannableString.setSpan(new ExcludePaddingSpan(padding), 0, text.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			return spannableString;
		}

	}

}
