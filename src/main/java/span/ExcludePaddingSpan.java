package span;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/** Trims each line of the spanned text to the given height, leaving out the font's top and bottom padding. */
public class ExcludePaddingSpan implements LineHeightSpan {
    private final int height;

    public ExcludePaddingSpan(int height) {
        this.height = height;
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        int extra = fm.descent - fm.ascent - height;
        fm.ascent += extra / 2;
        fm.descent -= extra - extra / 2;
        fm.top = fm.ascent;
        fm.bottom = fm.descent;
    }
}
