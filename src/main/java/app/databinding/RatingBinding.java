/*
 * View-binding holder for the rating layout, giving typed access to its rating bar, separator, and
 * title and subtitle text views. inflate adds the layout directly into a required parent and then
 * binds against that parent. bind looks up each child by id in a fixed order. It either returns a
 * complete binding or throws for the first view it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.Objects;

public final class RatingBinding implements androidx.viewbinding.ViewBinding {
    /**
     * For bindings made by inflate this is the parent that was passed in, not a view created from
     * the layout.
     */
    public final View rootView;

    public final AppCompatRatingBar ratingBar;

    public final View separator;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public RatingBinding(View rootView, AppCompatRatingBar ratingBar, View separator,
                         AppCompatTextView titleText, AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.ratingBar = ratingBar;
        this.separator = separator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static RatingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent fails here with a named message, because this method always inflates into
        // the parent.
        Objects.requireNonNull(parent, "parent");
        // Inflating with a parent attaches the new views to it, which is why bind can search below
        // the parent.
        inflater.inflate(LayoutIds.ratingLayout, parent);
        return bind(parent);
    }

    public static RatingBinding bind(View rootView) {
        // Holds the id currently being looked up, so the error path can name the view that was
        // missing.
        int id;
        // Every failed null check falls out of this block to the error path, with id still set to
        // the view that was not found.
        missingId:
        {
            id = ResourceIds.ratingBar;
            AppCompatRatingBar ratingBar = (AppCompatRatingBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ratingBar != null) {
                id = ResourceIds.ratingSeparator;
                View separator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (separator != null) {
                    id = ResourceIds.ratingTitle;
                    AppCompatTextView titleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = ResourceIds.ratingSubtitle;
                        AppCompatTextView subtitleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            return new RatingBinding(rootView, ratingBar, separator, titleText, subtitleText);
                        }
                    }
                }
            }
        }
        // For example, if only the separator is absent, id is ratingSeparator and its full
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
