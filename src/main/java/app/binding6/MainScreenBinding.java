/*
 * Caches direct references to the root ConstraintLayout and eighteen child views of the
 * LayoutIds.mainScreen layout. inflate inflates the layout, attaches it only on request, and hands
 * the root to bind. bind looks up each child by id in a fixed order and either builds the binding
 * or throws with the name of the first view it could not find. There are no variables or dirty
 * flags. Every field is fixed at construction, so the class only saves callers from repeating
 * findViewById.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import app.res.IconResources;
import app.res.LayoutIds;

public final class MainScreenBinding implements ViewBinding {

    /**
     * The layout root, returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The same object as rootView, because bind passes the cast root for both parameters.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final MaterialButton button;

    /**
     * A ConstraintLayout helper; bind still requires it to be present like any visible view.
     */
    @NonNull
    public final Barrier barrier;

    /**
     * Accepts any View subclass, since bind looks it up only as View.
     */
    @NonNull
    public final View view;

    @NonNull
    public final MaterialButton secondaryButton;

    /**
     * ConstraintLayout Group helpers are required by bind just like the other views.
     */
    @NonNull
    public final Group groupFirst;

    @NonNull
    public final Group groupSecond;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View separator;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View overlay;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Stores the references exactly as given, with no null checks; only bind makes sure every one
     * of them was found.
     */
    public MainScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
                              @NonNull MaterialButton button, @NonNull Barrier barrier,
                              @NonNull View view,
                              @NonNull MaterialButton secondaryButton, @NonNull Group groupFirst,
                              @NonNull Group groupSecond, @NonNull RecyclerView recyclerView, @NonNull RecyclerView secondRecyclerView,
                              @NonNull ConstraintLayout contentLayout, @NonNull View separator, @NonNull AppCompatImageView iconView,
                              @NonNull MaterialButton confirmButton, @NonNull View divider, @NonNull AppCompatTextView titleText,
                              @NonNull TabLayout tabLayout, @NonNull View overlay, @NonNull AppCompatTextView subtitleText,
                              @NonNull AppCompatTextView footerText) {
        this.rootView = rootView;
        this.container = container;
        this.button = button;
        this.barrier = barrier;
        this.view = view;
        this.secondaryButton = secondaryButton;
        this.groupFirst = groupFirst;
        this.groupSecond = groupSecond;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.contentLayout = contentLayout;
        this.separator = separator;
        this.iconView = iconView;
        this.confirmButton = confirmButton;
        this.divider = divider;
        this.titleText = titleText;
        this.tabLayout = tabLayout;
        this.overlay = overlay;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Typed as ConstraintLayout, narrowing ViewBinding's View return type.
        return rootView;
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater cannot resolve the root's layout parameters against a
        // parent, and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is wanted, so the inflater returns
        // the layout root itself rather than the parent, which is what bind needs. Attaching is
        // done separately just below.
        View root = inflater.inflate(LayoutIds.mainScreen, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainScreenBinding bind(@NonNull View rootView) {

        // Throws ClassCastException if the layout root is not a ConstraintLayout; the same object
        // later becomes both rootView and container.
        ConstraintLayout container = (ConstraintLayout)rootView;

        // id is reassigned before every lookup. When a lookup returns null, id still holds the id
        // of the missing view as control falls through to the throw at the end.
        int id = IconResources.button;
        // findChildViewById searches the views below the root. A view with this id but another
        // class makes this assignment throw ClassCastException instead of reaching the
        // missing-view path.
        MaterialButton button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {

            id = IconResources.barrier;
            // The nesting means each lookup runs only after every earlier one succeeded, so the
            // error always names the first missing view in this order.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier != null) {

                id = IconResources.view;
                View view = ViewBindings.findChildViewById(rootView, id);
                if (view != null) {

                    id = IconResources.secondaryButton;
                    MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
                    if (secondaryButton != null) {

                        id = IconResources.groupFirst;
                        Group groupFirst = ViewBindings.findChildViewById(rootView, id);
                        if (groupFirst != null) {

                            id = IconResources.groupSecond;
                            Group groupSecond = ViewBindings.findChildViewById(rootView, id);
                            if (groupSecond != null) {

                                id = IconResources.recyclerView;
                                // The two recycler views need distinct ids, since each lookup
                                // returns one match.
                                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                if (recyclerView != null) {

                                    id = IconResources.secondRecyclerView;
                                    RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                    if (secondRecyclerView != null) {

                                        id = IconResources.contentLayout;
                                        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (contentLayout != null) {

                                            id = IconResources.separator;
                                            View separator = ViewBindings.findChildViewById(rootView, id);
                                            if (separator != null) {

                                                id = IconResources.iconView;
                                                AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
                                                if (iconView != null) {

                                                    id = IconResources.confirmButton;
                                                    MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
                                                    if (confirmButton != null) {

                                                        id = IconResources.divider;
                                                        View divider = ViewBindings.findChildViewById(rootView, id);
                                                        if (divider != null) {

                                                            id = IconResources.titleText;
                                                            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
                                                            if (titleText != null) {

                                                                id = IconResources.tabLayout;
                                                                TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                                                                if (tabLayout != null) {

                                                                    id = IconResources.overlay;
                                                                    View overlay = ViewBindings.findChildViewById(rootView, id);
                                                                    if (overlay != null) {

                                                                        id = IconResources.subtitleText;
                                                                        AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                                                        if (subtitleText != null) {

                                                                            id = IconResources.footerText;
                                                                            AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
                                                                            if (footerText != null) {
                                                                                // Reached only when all eighteen lookups succeeded;
                                                                                // the root is passed twice, as rootView and as
                                                                                // container.
                                                                                return new MainScreenBinding((ConstraintLayout)rootView, container, button, barrier, view, secondaryButton, groupFirst, groupSecond, recyclerView, secondRecyclerView, contentLayout, separator, iconView, confirmButton, divider, titleText, tabLayout, overlay, subtitleText, footerText);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if button and barrier are found but the generic view is missing, id equals
        // IconResources.view, and the message ends with that id's package-qualified resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with unset
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
