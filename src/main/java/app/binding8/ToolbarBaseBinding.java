package app.binding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.galvito.widget.toolbar.NavToolBar;

import app.constants2.LayoutIds;

/**
 * This class holds all {@link View}s of the toolbar header layout and its static bind and inflate methods.
 */
public abstract class ToolbarBaseBinding extends ViewDataBinding {
    public ToolbarBaseBinding(Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull NavToolBar toolbar, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.mToolbar = toolbar;
        this.mTitleText = titleText;
        this.mSubtitleText = subtitleText;
    }
    // Holding Views
    @NonNull
    public final NavToolBar mToolbar;
    @NonNull
    public final AppCompatTextView mTitleText;
    @NonNull
    public final AppCompatTextView mSubtitleText;


    /**
     * Binds the given root view of the toolbar header layout.
     * @param view the root view to bind.
     * @param bindingComponent the data binding component to use.
     * @see #bind
     */
    @Deprecated
    @NonNull
    public static ToolbarBaseBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ToolbarBaseBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.toolbarHeader);
    }

    /**
     * Inflates the toolbar header layout and returns its binding.
     * @param inflater the inflater used to inflate the view.
     * @param root the parent view group, may be null.
     * @param attachToRoot whether to attach the inflated view to the parent.
     * @param bindingComponent the data binding component to use.
     * @see #inflate
     */
    @Deprecated
    @NonNull
    public static ToolbarBaseBinding inflateWithComponent(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ToolbarBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.toolbarHeader, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the toolbar header layout without a parent and returns its binding.
     * @param inflater the inflater used to inflate the view.
     * @param bindingComponent the data binding component to use.
     * @see #inflate
     */
    @Deprecated
    @NonNull
    public static ToolbarBaseBinding inflateWithComponentDefault(LayoutInflater inflater, Object bindingComponent) {
        return (ToolbarBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.toolbarHeader, null, false, bindingComponent);
    }



    /**
     * Binds the given root view with the default binding component.
     * @param view the root view to bind.
     * @see #bindWithComponent
     */
    @NonNull
    public static ToolbarBaseBinding bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the toolbar header layout with the default binding component.
     * @param inflater the inflater used to inflate the view.
     * @param root the parent view group, may be null.
     * @param attachToRoot whether to attach the inflated view to the parent.
     * @see #inflateWithComponent
     */
    @NonNull
    public static ToolbarBaseBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the toolbar header layout without a parent, using the default binding component.
     * @param inflater the inflater used to inflate the view.
     * @see #inflateWithComponentDefault
     */
    @NonNull
    public static ToolbarBaseBinding inflate(LayoutInflater inflater) {
        return inflateWithComponentDefault(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }




}
