/*
 * A LineHeightSpan that forces each line it covers to a fixed pixel height. It rescales the font
 * metrics' descent and then sets ascent so that descent minus ascent equals lineHeight.
 */
package app.text;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

import app.math.MathUtil;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final int lineHeight;

    public FixedLineHeightSpan(int lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end,
                             int top, int bottom, Paint.FontMetricsInt fm) {
        int originHeight = fm.descent - fm.ascent;
        // Zero or negative heights are left untouched, which also keeps the ratio below from
        // dividing by zero.
        if (originHeight <= 0) {
            return;
        }
        // scale the descent proportionally so the whole line is exactly lineHeight tall
        float ratio = lineHeight * 1.0f / originHeight;
        fm.descent = MathUtil.round(fm.descent * ratio);
        // Example: ascent -20, descent 5 and lineHeight 50 give ratio 2, descent 10 and ascent
        // -40. Rounding the descent never changes the total, because ascent is derived from it.
        fm.ascent = fm.descent - lineHeight;
    }

}
