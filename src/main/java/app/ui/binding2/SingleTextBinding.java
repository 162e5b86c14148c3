package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources3.ResId;
import i4.a_2;
import i4.b_2;

public final class SingleTextBinding implements a_2 {
    public final View rootView;
    public final AppCompatTextView textView;

    public SingleTextBinding(@NonNull View rootView, @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    public static SingleTextBinding bind(@NonNull View rootView) {
        int textId = ResId.textView;
        AppCompatTextView textView = (AppCompatTextView) b_2.a(rootView, textId);
        if (textView == null) {
            String resourceName = rootView.getResources().getResourceName(textId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new SingleTextBinding(rootView, textView);
    }
}
