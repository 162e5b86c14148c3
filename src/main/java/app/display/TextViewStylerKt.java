/*
 * Entry point for styling a TextView's text. It wraps the view and content in a new TextStyler
 * through its Factory, ready for chained span calls and render.
 */
package app.display;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewStylerKt {
    public static final TextStyler styleText(TextView $this$styleText, String content) {
        Intrinsics.checkNotNullParameter($this$styleText, "<this>");
        Intrinsics.checkNotNullParameter(content, "content");
        return TextStyler.Factory.create($this$styleText, content);
    }
}
