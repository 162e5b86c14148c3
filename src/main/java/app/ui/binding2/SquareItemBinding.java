/*
 * Binds a square grid item: a square image, a badge and two text labels under a ConstraintLayout
 * root, with the root also exposed as content. inflate hands the new root to bind, which returns a
 * binding only when all four child ids are found and otherwise throws with the first missing id's
 * name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvito.widget.imagepicker.customview.SquareImageView;

import app.resources3.LayoutRes;
import app.resources3.ResId;

public final class SquareItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * The same object as root; bind assigns the root view to both.
     */
    public final ConstraintLayout content;

    public final SquareImageView squareImage;

    public final ImageView badge;

    public final TextView label;

    public final TextView subLabel;

    public SquareItemBinding(ConstraintLayout rootView, ConstraintLayout content,
            SquareImageView squareImage, ImageView badge, TextView label,
            TextView subLabel) {
        this.root = rootView;
        this.content = content;
        this.squareImage = squareImage;
        this.badge = badge;
        this.label = label;
        this.subLabel = subLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SquareItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SquareItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so bind receives the item's root; attaching, when requested, is done
        // with addView and needs a non-null parent.
        View root = inflater.inflate(LayoutRes.square_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SquareItemBinding bind(View rootView) {
        int id;
        missingId: {
            // The root cast happens first, so a root that is not a ConstraintLayout throws
            // ClassCastException before any child is looked up.
            ConstraintLayout content = (ConstraintLayout) rootView;

            id = ResId.square_image;
            SquareImageView squareImage = ViewBindings.findChildViewById(rootView, id);
            if (squareImage == null) {
                break missingId;
            }

            id = ResId.badge;
            ImageView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            // label is looked up with ResId.title_text, so the layout must give that text view the
            // title_text id.
            id = ResId.title_text;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = ResId.sub_label;
            TextView subLabel = ViewBindings.findChildViewById(rootView, id);
            if (subLabel == null) {
                break missingId;
            }

            return new SquareItemBinding((ConstraintLayout) rootView, content, squareImage, badge, label, subLabel);
        }
        // getResourceName turns the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
