/*
 * Declares the typed fields of the data-binding layout LayoutIds.imageText: an icon, a title and a
 * subtitle text view, plus a SpaceInfo model. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the library
 * builds the concrete subclass. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.data.SpaceInfo;
import app.res.LayoutIds;

public abstract class ImageTextBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Public and non-final, so it can be reassigned after construction; the constructor leaves it
     * null, so code that reads it must allow for null.
     */
    public SpaceInfo viewModel;

    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView icon, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // The component, root and local field count go to ViewDataBinding unchanged; only the
        // three views are stored here.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers avoid the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Deprecated @Nullable Object dataBindingComponent) {
        // Casts whatever the library builds for LayoutIds.imageText; a different binding class for
        // that layout would throw ClassCastException.
        return (ImageTextBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.imageText,
                root, attachToRoot, dataBindingComponent);
    }

    @Deprecated
    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
            @Deprecated @Nullable Object dataBindingComponent) {
        // A null parent with attach false returns a detached root.
        return (ImageTextBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.imageText,
                null, false, dataBindingComponent);
    }

    @NonNull
    public static ImageTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageTextBinding bind(@NonNull View view,
            @Deprecated @Nullable Object dataBindingComponent) {
        // Binds an already inflated view tree through the library, keyed by the same layout id
        // that inflate uses.
        return (ImageTextBinding) ViewDataBinding.bind(dataBindingComponent, view,
                LayoutIds.imageText);
    }
}
