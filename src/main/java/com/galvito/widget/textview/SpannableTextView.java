/*
 * A TextView that styles or links chosen substrings of a string and then shows the result.
 * applySpans finds every case-insensitive occurrence of each substring through the recursive
 * findAllIndices, which collects offsets in the shared matchIndices list. It then converts those
 * offsets to absolute positions and adds colour, size and bold spans. setClickableSpans and
 * setUnderlinedClickableSpans instead mark one case-sensitive occurrence per substring with a
 * clickable or colour span. They enable LinkMovementMethod so that taps reach the spans. Colours
 * are resource ids resolved through ContextCompat.
 */
package com.galvito.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.resources3.ViewHelper;

public final class SpannableTextView extends AppCompatTextView {

    public SpannableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public SpannableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    public final void initAttributes(Context context, AttributeSet attrs, Integer styleId) {
        TypedArray typedArray = ViewHelper.instance.obtainWidgetAttributes(context, attrs);
        typedArray.recycle();
    }

    /**
     * Shared result list for findAllIndices. It keeps growing across calls until cleared, which
     * applySpans does before each substring.
     */
    public List<Integer> matchIndices = new ArrayList<>();

    /**
     * Each recursive call searches only the text after the previous match, so stored offsets are
     * relative. For "abcabc" and "bc" the list becomes [1, 1]: 1 in the full string, then 1 in the
     * remaining "abc". Matches never overlap.
     */
    public final List<Integer> findAllIndices(String str, String query) {
        int startIndex = StringsKt.indexOf(str, query, 0, false);
        if (startIndex != -1) {
            matchIndices.add(startIndex);
            findAllIndices(str.substring(StringsKt.indexOf(str, query, 0, false) + query.length()), query);
        }

        return matchIndices;
    }

    /**
     * Lower-cases with the default locale. applySpans uses it on both the text and the substring
     * so that matching ignores case.
     */
    public final String toLowerCaseLocale(String str) {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        String lowerCase = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        return lowerCase;

    }

    public final void applySpans(String str,  List<String> spans, Integer color,  Integer textSize, Boolean makeBold) {
        Intrinsics.checkNotNullParameter(str, "str");
        Intrinsics.checkNotNullParameter(spans, "spans");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        // Each substring is handled in turn. Where matches overlap, spans from later entries are
        // added on top of earlier ones.
        for (String span : spans) {
        matchIndices.clear();
        List<Integer> indices = findAllIndices(toLowerCaseLocale(str), toLowerCaseLocale(span));
        // found indices are relative to the text after the previous match; make them absolute
        List<Integer> modifiedIndices = new ArrayList<>();
        int index = 0;
        for (Object obj : indices) {
            // Guard that throws if the counter has wrapped past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            int idx = ((Number) obj).intValue();
            if (index == 0) {
                modifiedIndices.add(idx);
            } else {
                int prevIdx = (Integer) modifiedIndices.get(index - 1);
                // Each later match lies past the previous one by its relative offset plus the
                // substring length. With [1, 1] and "bc", the second becomes 1 + 1 + 2 = 4.
                modifiedIndices.add(prevIdx + idx + span.length());
            }
            index += 1;
        }
        int parent = 0;
        for (Object obj2 : modifiedIndices) {
            if (parent < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            int firstIndex = ((Number) obj2).intValue();
            // Spans are set on the original-case text at the found offsets. A null color or
            // textSize skips that span. Bold is applied only when makeBold is exactly TRUE, so
            // null counts as no.
            if (color != null) {
                applyColorSpan(spannableStringBuilder, color, firstIndex, firstIndex + span.length());
            }
            if (textSize != null) {
                applyAbsoluteSizeSpan(spannableStringBuilder, textSize, firstIndex, firstIndex + span.length());
            }
            if (Intrinsics.areEqual(makeBold, true)) {
                applyBoldSpan(spannableStringBuilder,
                        firstIndex, firstIndex + span.length());
            }
            parent += 1;
        }
    }
    // The text is set once, after every substring has been processed.
    setText(spannableStringBuilder);
    }

    /**
     * Bits of i select defaults: 4 makes color null, 8 makes textSize null, and 16 sets makeBold
     * to FALSE. For example, i = 12 keeps bool but drops both numbers. obj is ignored.
     */
    public static void applySpans$default( SpannableTextView $this,  String str,  List list,  Integer num, Integer num2, Boolean bool, int i,  Object obj) {
        $this.applySpans(str, list, (i & 4) != 0 ? null : num, (i & 8) != 0 ? null : num2, (i & 16) != 0 ? Boolean.FALSE : bool);
    }

    public final void setClickableSpans(String str, List<String> spans, int color, Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(str, "str");
        Intrinsics.checkNotNullParameter(spans, "spans");
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(str);

        for (String span : spans) {
            // Only the first case-sensitive occurrence of each substring is marked, and a
            // substring that does not occur is skipped.
            int index = StringsKt.indexOf(str, span, 0, false);
            if (index >= 0) {
                    int endIndex = index + span.length();
                if (function1 != null) {
                    // With a callback the match becomes an UnderlinedLinkSpan; without one it only
                    // gets the colour.
                    applyClickSpan(spannableBuilder, span, color, index, endIndex, function1);
                } else {

                    applyColorSpan(spannableBuilder, color, index, endIndex);
                }
            }
        }
        setText(spannableBuilder);
        // ClickableSpans receive taps only through a movement method such as LinkMovementMethod.
        // Highlight colour 0 hides the tap highlight.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(0);

    }

    public final void setUnderlinedClickableSpans(
            String str,
            List<String> spans,
            int color,
            boolean underlined,
            Function1<? super String, Unit> onClickAction) {
        Intrinsics.checkNotNullParameter(str, "str");
        Intrinsics.checkNotNullParameter(spans, "spans");

        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(str);

        for (String span : spans) {
            // Searches backwards from the last character, so the last occurrence of each substring
            // is marked, case-sensitively.
            int index = StringsKt.lastIndexOf(str, span, StringsKt.getLastIndex(str), false);
            if (index >= 0) {
                int endIndex = index + span.length();
                if (onClickAction != null) {
                    // ConfigurableLinkSpan lets the caller choose whether to underline, unlike the
                    // span used by setClickableSpans.
                    applyUnderlinedClickSpan(spannableBuilder, span, color, index, endIndex, underlined, onClickAction);
                } else {
                    applyColorSpan(spannableBuilder, color, index, endIndex);
                }
            }
        }

        setText(spannableBuilder);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(0); // Transparent

    }

    public final void applyBoldSpan( SpannableStringBuilder $this$applyBoldSpan, int start, int end) {
        // Style 1 is Typeface.BOLD. Flag 34 is SPAN_EXCLUSIVE_INCLUSIVE, so text inserted right
        // after the span takes its style.
        $this$applyBoldSpan.setSpan(new StyleSpan(1), start, end, 34);
    }

    public final void applyClickSpan( SpannableStringBuilder $this$applyClickSpan,  String span, int color, int start, int end, Function1<? super String, Unit> onClick) {
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. The span keeps the matched text and this view for
        // its click and colour.
        $this$applyClickSpan.setSpan(new UnderlinedLinkSpan(onClick, span, this, color), start, end, 33);
    }

    public final void applyUnderlinedClickSpan(
             SpannableStringBuilder $this$applyUnderlineSpan,
             String span,
             int color,
            int start,
            int end,
            boolean underlined,
             Function1<? super String, Unit> onClick) {
        $this$applyUnderlineSpan.setSpan(new ConfigurableLinkSpan(onClick, span, this, color, underlined), start, end, 33);
    }

    public final void applyColorSpan( SpannableStringBuilder $this$applyColorSpan, int textColor, int start, int end) {
        // textColor is a colour resource id, not an ARGB value; it is resolved here against the
        // view's context.
        $this$applyColorSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), textColor)), start, end, 33);
    }

    public final void applyAbsoluteSizeSpan( SpannableStringBuilder $this$applyAbsoluteSizeSpan, int textSize, int start, int end) {
        // The true flag makes textSize a dp value, so 16 draws at 16 dp whatever the screen
        // density.
        $this$applyAbsoluteSizeSpan.setSpan(new AbsoluteSizeSpan(textSize, true), start, end, 34);
    }

}
