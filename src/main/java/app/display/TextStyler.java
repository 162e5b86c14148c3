/*
 * Applies styles to chosen substrings of a fixed text and shows the result in a TextView. The text
 * is copied into a SpannableStringBuilder at construction. Each setter locates a substring by its
 * first or last occurrence, adds a color, size, appearance or strikethrough span over that range,
 * and returns this so calls can be chained. Nothing reaches the view until render, so render is
 * called after the spans are set. A blank or absent substring gives the range (-1, -1), and the
 * setters then add nothing.
 */
package app.display;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

import app.util.ViewExtensionsKt2;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TextStyler {
    public static final Factory Factory = new Factory(null);
    /**
     * Holds every span; the setters add to it and render hands it to the view.
     */
    public final SpannableStringBuilder builder;
    public final TextView textView;
    /**
     * findRange searches this string. The builder starts with the same characters, so its indexes
     * are valid builder positions.
     */
    public final String text;

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final TextStyler create(TextView textView, String content) {
            Intrinsics.checkNotNullParameter(textView, "textView");
            Intrinsics.checkNotNullParameter(content, "content");
            return new TextStyler(textView, content, null);
        }
    }

    public TextStyler(TextView textView, String text) {
        this.textView = textView;
        this.text = text;
        this.builder = new SpannableStringBuilder(text);
    }

    public TextStyler(TextView textView, String text, DefaultConstructorMarker defaultConstructorMarker) {
        this(textView, text);
    }

    /**
     * The spans added to builder reach the view only through this call.
     */
    public final void render() {
        this.textView.setText(this.builder);
    }

    // Returns the start and end of the segment in the text, or (-1, -1) when absent.
    public final Pair<Integer, Integer> findRange(String segment, boolean last) {
        if (kotlin.text.StringsKt.isBlank(segment)) {
            return new Pair<>(-1, -1);
        }
        // last selects lastIndexOf: in "5 of 5", the segment "5" gives (0, 1) by default and (5,
        // 6) with last set; the end is exclusive.
        int index = !last ? this.text.indexOf(segment) : this.text.lastIndexOf(segment);
        return new Pair<>(Integer.valueOf(index), Integer.valueOf(index >= 0 ? segment.length() + index : index));
    }

    /**
     * Bit 2 means last was not given and forces it to false.
     */
    public static Pair<Integer, Integer> findRange$default(TextStyler textStyler, String segment, boolean last, int mask, Object marker) {
        return textStyler.findRange(segment, (mask & 2) != 0 ? false : last);
    }

    /**
     * Each set bit marks an argument as not given. Bits 2, 4 and 8 (color, size, appearance)
     * become -1 so applySpans skips them. Bits 16 and 32 (strikethrough, last) become false.
     */
    public static TextStyler applySpans$default(TextStyler textStyler, String span, int textColor, int textSizeSp, int textAppearanceRes, boolean strikethrough, boolean last, int mask, Object marker) {
        if ((mask & 2) != 0) {
            textColor = -1;
        }
        int appearance = -1;
        int size = (mask & 4) != 0 ? -1 : textSizeSp;
        if ((mask & 8) == 0) {
            appearance = textAppearanceRes;
        }
        return textStyler.applySpans(span, textColor, size, appearance, (mask & 16) != 0 ? false : strikethrough, (mask & 32) != 0 ? false : last);
    }

    /**
     * A value of -1 in textColor, textSizeSp or textAppearanceRes means that style is skipped. The
     * range is looked up once and shared, so every span added here covers the same occurrence.
     */
    public final TextStyler applySpans(String span, int textColor, int textSizeSp, int textAppearanceRes, boolean strikethrough, boolean last) {
        Intrinsics.checkNotNullParameter(span, "span");
        Pair<Integer, Integer> range = findRange(span, last);
        if (textColor != -1) {
            setColor(span, textColor, range);
        }
        if (textSizeSp != -1) {
            setSize(span, textSizeSp, range);
        }
        if (textAppearanceRes != -1) {
            setAppearance(span, textAppearanceRes, range);
        }
        if (strikethrough) {
            setStrikethrough(span, range);
        }
        return this;
    }

    /**
     * Bit 4 means no range was passed, so the first occurrence of span is looked up.
     */
    public static TextStyler setColor$default(TextStyler textStyler, String span, int textColor, Pair<Integer, Integer> range, int mask, Object marker) {
        return textStyler.setColor(span, textColor, (mask & 4) != 0 ? findRange$default(textStyler, span, false, 2, null) : range);
    }

    public final TextStyler setColor(String span, int textColor, Pair<Integer, Integer> range) {
        Intrinsics.checkNotNullParameter(span, "span");
        Intrinsics.checkNotNullParameter(range, "range");
        if (range.getFirst().intValue() >= 0) {
            SpannableStringBuilder spannableStringBuilder = this.builder;
            Context context = this.textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "textView.context");
            // The color value is passed through resolveColor with the view's context before the
            // span is built.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ViewExtensionsKt2.resolveColor(context, textColor)), range.getFirst().intValue(), range.getSecond().intValue(), 33);
        }
        return this;
    }

    public final TextStyler setSize(String span, int textSizeSp, Pair<Integer, Integer> range) {
        Intrinsics.checkNotNullParameter(span, "span");
        Intrinsics.checkNotNullParameter(range, "range");
        if (range.getFirst().intValue() >= 0) {
            // The true flag makes AbsoluteSizeSpan read textSizeSp as density-independent pixels.
            this.builder.setSpan(new AbsoluteSizeSpan(textSizeSp, true), range.getFirst().intValue(), range.getSecond().intValue(), 33);
        }
        return this;
    }

    public final TextStyler setStrikethrough(String span, Pair<Integer, Integer> range) {
        Intrinsics.checkNotNullParameter(span, "span");
        Intrinsics.checkNotNullParameter(range, "range");
        if (range.getFirst().intValue() >= 0) {
            this.builder.setSpan(new StrikethroughSpan(), range.getFirst().intValue(), range.getSecond().intValue(), 33);
        }
        return this;
    }

    /**
     * Bit 8 means no range was passed, so the first occurrence of span is used.
     */
    public static TextStyler setTextAppearance$default(TextStyler textStyler, Context context, String span, int textAppearanceRes, Pair<Integer, Integer> range, int mask, Object marker) {
        return textStyler.setTextAppearance(context, span, textAppearanceRes, (mask & 8) != 0 ? findRange$default(textStyler, span, false, 2, null) : range);
    }

    public final TextStyler setTextAppearance(Context context, String span, int textAppearanceRes, Pair<Integer, Integer> range) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(span, "span");
        Intrinsics.checkNotNullParameter(range, "range");
        if (range.getFirst().intValue() >= 0) {
            // The appearance resource is resolved against the given context here, whereas
            // setAppearance uses the view's context.
            this.builder.setSpan(new TextAppearanceSpan(context, textAppearanceRes), range.getFirst().intValue(), range.getSecond().intValue(), 33);
        }
        return this;
    }

    /**
     * Bit 4 triggers the same first-occurrence lookup.
     */
    public static TextStyler setAppearance$default(TextStyler textStyler, String span, int textAppearanceRes, Pair<Integer, Integer> range, int mask, Object marker) {
        return textStyler.setAppearance(span, textAppearanceRes, (mask & 4) != 0 ? findRange$default(textStyler, span, false, 2, null) : range);
    }

    public final TextStyler setAppearance(String span, int textAppearanceRes, Pair<Integer, Integer> range) {
        Intrinsics.checkNotNullParameter(span, "span");
        Intrinsics.checkNotNullParameter(range, "range");
        if (range.getFirst().intValue() >= 0) {
            this.builder.setSpan(new TextAppearanceSpan(this.textView.getContext(), textAppearanceRes), range.getFirst().intValue(), range.getSecond().intValue(), 33);
        }
        return this;
    }
}
