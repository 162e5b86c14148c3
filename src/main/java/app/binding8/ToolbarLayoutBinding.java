package app.binding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.galvito.widget.toolbar.NavToolBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.constants2.LayoutIds;
import app.constants2.ViewIds;

/**
 * This class holds all {@link View}s of the toolbar layout and {@code static} methods to inflate or bind them.
 */
public final class ToolbarLayoutBinding implements ViewBinding {
    public ToolbarLayoutBinding(@NonNull LinearLayout rootView, @NonNull NavToolBar toolbar, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
        this.mRootView = rootView;
        this.mToolbar = toolbar;
        this.mTitleText = titleText;
        this.mSubtitleText = subtitleText;
    }
    // Holding Views
    @NonNull
    public final LinearLayout mRootView;
    @NonNull
    public final NavToolBar mToolbar;
    @NonNull
    public final AppCompatTextView mTitleText;
    @NonNull
    public final AppCompatTextView mSubtitleText;

    /**
     * Binds the given root view and returns the binding.
     * @param root the root view to bind.
     * @throws NullPointerException if a required child view is missing.
     * @see #inflate
     */
    @NonNull
    public static ToolbarLayoutBinding bind(@NonNull View root) {
        int id;
        missingId: {
            id = ViewIds.toolbar;
            NavToolBar toolbar = (NavToolBar) ViewBindings.findChildViewById(root, id);
            if (toolbar != null) {
                id = ViewIds.headerTitle;
                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                if (titleText != null) {
                    id = ViewIds.headerSubtitle;
                    AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                    if (subtitleText != null) {
                        return new ToolbarLayoutBinding((LinearLayout) root, toolbar, titleText, subtitleText);
                    }
                }
            }
            break missingId;
        }
        String resourceId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }


    /**
     * Inflates the layout without a parent and returns the binding.
     * @param inflater the inflater used to inflate the view.
     * @see #bind
     * @see ToolbarLayoutBinding#inflate(LayoutInflater, ViewGroup, boolean)
     */
    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and returns the binding.
     * @param inflater the inflater used to inflate the view.
     * @param root the parent view group, may be null.
     * @param attachToRoot whether to add the inflated view to the parent.
     * @see #bind
     */
    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(LayoutIds.toolbarContent, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     *
     * @return the root view of this binding.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return mRootView;
    }


}
