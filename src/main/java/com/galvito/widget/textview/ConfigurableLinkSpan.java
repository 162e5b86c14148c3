/*
 * A clickable span that passes its own text to a callback when tapped, and draws that text in a
 * colour resource, with or without an underline.
 */
package com.galvito.widget.textview;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigurableLinkSpan extends ClickableSpan {

    public final Function1<String, Unit> onClick;
    public final String text;
    public final SpannableTextView view;
    public final int color;
    public final boolean underline;

    public ConfigurableLinkSpan(
            Function1<? super String, Unit> onClick,
            String text,
            SpannableTextView view,
            int color,
            boolean underline) {
        this.onClick = (Function1<String, Unit>) onClick;
        this.text = text;
        this.view = view;
        this.color = color;
        this.underline = underline;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // The callback receives the stored text, not the tapped view.
        onClick.invoke(text);
    }


    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        // super sets the default link colour and underline, and both are then overridden. color is
        // a colour resource id, resolved against the owning SpannableTextView's context on each
        // draw.
        ds.setColor(ContextCompat.getColor(view.getContext(), color));
        ds.setUnderlineText(underline);
    }
}
