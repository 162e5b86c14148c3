/*
 * Holds typed references to the card layout's views: a CardView root, a constraint container,
 * title, subtitle, value and action texts, and two line views. inflate builds the layout and hands
 * its root to bind, which looks each child up by id and returns a binding only when all seven are
 * found; otherwise it throws naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutRes;
import app.resources3.ResId;

public final class CardBinding implements ViewBinding {
    /**
     * The inflated layout's root, cast from the view given to bind and returned by getRoot.
     */
    public final CardView rootView;

    public final ConstraintLayout container;

    public final View dividerLine;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView valueText;

    public final AppCompatTextView actionText;

    public final View bottomLine;

    public CardBinding(CardView rootView, ConstraintLayout container,
            View dividerLine, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView valueText,
            AppCompatTextView actionText, View bottomLine) {
        this.rootView = rootView;
        this.container = container;
        this.dividerLine = dividerLine;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.actionText = actionText;
        this.bottomLine = bottomLine;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static CardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must not be null, since the view is added to it
     * directly.
     */
    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params; attach stays false so the call returns the
        // card's own root, which bind needs, and attaching is done below when requested.
        View root = inflater.inflate(LayoutRes.card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching, so a failed check breaks out of this block
        // with id still naming the view that was not found.
        missingId: {
            id = ResId.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ResId.divider_line;
            View dividerLine = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine == null) {
                break missingId;
            }

            id = ResId.card_title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResId.card_subtitle;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ResId.value_text;
            AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = ResId.action_text;
            AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = ResId.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose root is not a CardView fails
            // here with ClassCastException, after all children were found.
            return new CardBinding((CardView) rootView, container, dividerLine, titleText,
                    subtitleText, valueText, actionText, bottomLine);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
