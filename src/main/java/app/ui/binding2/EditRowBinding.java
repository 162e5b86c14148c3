/*
 * Binds the views of an edit row that is inflated straight into a caller's parent, so the parent
 * itself serves as the binding root. bind finds the input field, clear icon, title, left, right
 * and confirm texts and a separator under that root, returning a binding when all seven exist and
 * otherwise throwing with the first missing id's name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import app.resources3.LayoutRes;
import app.resources3.ResId;

public final class EditRowBinding implements ViewBinding {
    /**
     * Any View: unlike the other bindings it is never cast, because it is whatever parent the row
     * was inflated into.
     */
    public final View rootView;

    public final AppCompatEditText input;

    public final AppCompatImageView clearIcon;

    public final AppCompatTextView titleView;

    public final AppCompatTextView leftText;

    public final AppCompatTextView rightText;

    public final AppCompatTextView confirmText;

    public final View separator;

    public EditRowBinding(View rootView, AppCompatEditText input,
            AppCompatImageView clearIcon, AppCompatTextView titleView,
            AppCompatTextView leftText, AppCompatTextView rightText,
            AppCompatTextView confirmText, View separator) {
        this.rootView = rootView;
        this.input = input;
        this.clearIcon = clearIcon;
        this.titleView = titleView;
        this.leftText = leftText;
        this.rightText = rightText;
        this.confirmText = confirmText;
        this.separator = separator;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no attach flag and no parentless overload: a parent is required, and inflating
     * always adds the row to it.
     */
    public static EditRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
        // parent, so the row's views end up inside parent.
        inflater.inflate(LayoutRes.edit_row, parent);
        // bind receives parent rather than the inflated view, so the lookups search everything
        // under parent and the binding's root is the parent itself.
        return bind(parent);
    }

    public static EditRowBinding bind(View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so the exception after the block can name the view that
            // was missing.
            id = ResId.input;
            AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = ResId.clear_icon;
            AppCompatImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
            if (clearIcon == null) {
                break missingId;
            }

            id = ResId.title_view;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ResId.left_text;
            AppCompatTextView leftText = ViewBindings.findChildViewById(rootView, id);
            if (leftText == null) {
                break missingId;
            }

            id = ResId.right_text;
            AppCompatTextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            id = ResId.confirm_text;
            AppCompatTextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = ResId.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            return new EditRowBinding(rootView, input, clearIcon, titleView, leftText, rightText, confirmText, separator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
