/*
 * Inflates the item card layout and binds its icon, title and subtitle child views into final
 * fields, with the ConstraintLayout root returned by getRoot. Both inflate overloads inflate
 * without attaching, optionally add the view to the parent themselves, then hand the root to bind.
 * bind looks up each required child by id and throws if any one is absent, so a binding only
 * exists when all three views were found.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resid.IdRes;
import app.resid.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCardBinding implements ViewBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final ConstraintLayout rootView;

    public ItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
                           @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Inflating with attachToRoot false makes the returned view the layout's own root rather
        // than the parent, which bind needs. When attachToParent is true, parent must be non-null
        // or addView throws a NullPointerException.
        View root = inflater.inflate(LayoutIds.itemCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so breaking out of this labeled block
        // leaves id holding the first missing view's id for the error message.
        missingId: {
            id = IdRes.icon;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = IdRes.title;
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = IdRes.subtitle;
            AppCompatTextView subtitleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            // The cast requires the bound view's root to be a ConstraintLayout; any other root
            // type throws ClassCastException.
            return new ItemCardBinding((ConstraintLayout) rootView, iconView, titleView,
                    subtitleView);
        }
        // getResourceName turns the numeric id into its resource name so the exception names the
        // view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
