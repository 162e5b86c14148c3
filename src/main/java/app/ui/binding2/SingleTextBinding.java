/*
 * Binds the single text view of a layout to its root view and throws a NullPointerException naming
 * the id when that view is missing.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources3.ResId;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SingleTextBinding implements ViewBinding {
    public final View rootView;
    public final AppCompatTextView textView;

    public SingleTextBinding(@NonNull View rootView, @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Takes a root that was inflated elsewhere; the text view is searched for below the root, not
     * on the root itself.
     */
    public static SingleTextBinding bind(@NonNull View rootView) {
        int textId = ResId.textView;
        AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, textId);
        if (textView == null) {
            // The name is read from the root's resources, so the message shows the id's resource
            // name rather than its number.
            String resourceName = rootView.getResources().getResourceName(textId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new SingleTextBinding(rootView, textView);
    }
}
