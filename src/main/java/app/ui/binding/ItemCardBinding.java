/*
 * Holds the image, divider and two text views of an item card, found under a parent view. inflate
 * adds the layout's views directly into the given parent and then calls bind on that parent, so
 * the parent itself becomes root. bind looks up each required child in turn and throws if one is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The type Item card binding.
 */
public final class ItemCardBinding implements ViewBinding {
    
    @NonNull
    public final ImageView icon;
    
    @NonNull
    public final View divider;
    
    @NonNull
    public final AppCompatTextView titleView;
    
    @NonNull
    public final AppCompatTextView subtitleView;
    
    @NonNull
    public final View root;

    public ItemCardBinding(
        @NonNull View root,
        @NonNull ImageView icon,
        @NonNull View divider,
        @NonNull AppCompatTextView titleView,
        @NonNull AppCompatTextView subtitleView
    ) {
        this.root = root;
        this.icon = icon;
        this.divider = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param parent The view that becomes the parent of the inflated layout; must not be null.
     *
     * @return The binding bound to the parent.
     */
    @NonNull
    public static ItemCardBinding inflate(
        @NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent
    ) {
        Objects.requireNonNull(parent, "parent");
        // Passing a non-null parent to LayoutInflater.inflate attaches the inflated views to it,
        // which is why bind searches the parent rather than a returned view.
        inflater.inflate(app.resources2.Layouts.itemCard, parent);
        return bind(parent);
    }

    /**
     *
     *
     * @param rootView The view that contains the bound child views.
     * @return The binding for the given view.
     */
    @NonNull
    public static ItemCardBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break out of this block leaves the id
        // of the first missing view for the error message. For example, if icon exists but
        // itemDivider does not, the message names itemDivider.
        missingId: {
            id = app.resources2.Ids.icon;
            // findChildViewById searches below the root. A found view of a type other than the
            // cast throws ClassCastException rather than breaking out.
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = app.resources2.Ids.itemDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = app.resources2.Ids.titleView;
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = app.resources2.Ids.subtitleView;
            AppCompatTextView subtitleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            return new ItemCardBinding((View) rootView, icon, divider, titleView, subtitleView);
        }
        // getResourceName turns the numeric id into its package:type/name form for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
