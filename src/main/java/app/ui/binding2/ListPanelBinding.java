/*
 * Binds the views of a list panel with a ConstraintLayout root: an icon, dividers, a constraint
 * group, a main list, a close icon, a preview list, a bottom bar and title and subtitle texts.
 * inflate creates the layout and passes its root to bind, which looks up all ten children by id in
 * a fixed order and returns a binding only if every one is present; the first absent one ends the
 * search and is named in the thrown exception.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutRes;
import app.resources3.ResId;

public final class ListPanelBinding implements ViewBinding {
    /**
     * Named root here but filled from the rootView constructor argument; getRoot returns it.
     */
    public final ConstraintLayout root;

    public final ImageView icon;

    public final View divider;

    /**
     * A ConstraintLayout helper that refers to other views by id; bind still requires it to be
     * found like any drawn view.
     */
    public final Group group;

    public final RecyclerView list;

    public final ImageView closeIcon;

    public final RecyclerView previewList;

    public final LinearLayout bottomBar;

    public final View bottomDivider;

    public final TextView titleText;

    public final TextView subtitleText;

    public ListPanelBinding(ConstraintLayout rootView, ImageView icon,
            View divider, Group group, RecyclerView list,
            ImageView closeIcon, RecyclerView previewList, LinearLayout bottomBar,
            View bottomDivider, TextView titleText, TextView subtitleText) {
        this.root = rootView;
        this.icon = icon;
        this.divider = divider;
        this.group = group;
        this.list = list;
        this.closeIcon = closeIcon;
        this.previewList = previewList;
        this.bottomBar = bottomBar;
        this.bottomDivider = bottomDivider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ListPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because addView is called on it.
     */
    public static ListPanelBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach set to false returns the panel's own root, which is what bind needs; the parent
        // only supplies layout params, and attaching happens below if requested.
        View root = inflater.inflate(LayoutRes.list_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are checked in the order icon, divider, group, list, close icon, preview list,
     * bottom bar, bottom divider, title, subtitle; if several are missing, only the earliest is
     * reported.
     */
    public static ListPanelBinding bind(View rootView) {
        int id;
        missingId: {
            id = ResId.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ResId.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ResId.group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = ResId.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = ResId.close_icon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = ResId.preview_list;
            RecyclerView previewList = ViewBindings.findChildViewById(rootView, id);
            if (previewList == null) {
                break missingId;
            }

            id = ResId.bottom_bar;
            LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = ResId.bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = ResId.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResId.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The root is cast unchecked, so a non-ConstraintLayout root fails with
            // ClassCastException here, after all children were found.
            return new ListPanelBinding((ConstraintLayout) rootView, icon, divider, group, list, closeIcon, previewList, bottomBar, bottomDivider, titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
