/*
 * Binds the three child views of an image picker item under a ConstraintLayout root: a square
 * image, a badge and a picker text view. inflate builds the layout and passes its root to bind,
 * which returns a binding only when all three ids are found and otherwise throws naming the first
 * missing one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvito.widget.imagepicker.customview.PickerSelectTextView;
import com.galvito.widget.imagepicker.customview.SquareImageView;

import app.resources3.LayoutRes;
import app.resources3.ResId;

public final class PickerItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final SquareImageView squareImage;

    public final ImageView badge;

    public final PickerSelectTextView pickerText;

    public PickerItemBinding(ConstraintLayout rootView, SquareImageView squareImage,
            ImageView badge, PickerSelectTextView pickerText) {
        this.root = rootView;
        this.squareImage = squareImage;
        this.badge = badge;
        this.pickerText = pickerText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static PickerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PickerItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so the returned view is the item's root rather than the parent; a
        // true attachToParent then adds it manually and needs a non-null parent.
        View root = inflater.inflate(LayoutRes.picker_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PickerItemBinding bind(View rootView) {
        int id;
        // The search order is image, badge, text; id tracks the lookup in progress so the
        // exception below names whichever failed first.
        missingId: {
            id = ResId.picker_image;
            SquareImageView squareImage = ViewBindings.findChildViewById(rootView, id);
            if (squareImage == null) {
                break missingId;
            }

            id = ResId.picker_badge;
            ImageView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = ResId.picker_text;
            PickerSelectTextView pickerText = ViewBindings.findChildViewById(rootView, id);
            if (pickerText == null) {
                break missingId;
            }

            // An unchecked cast: a root that is not a ConstraintLayout raises ClassCastException
            // instead of the missing-view error.
            return new PickerItemBinding((ConstraintLayout) rootView, squareImage, badge, pickerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
