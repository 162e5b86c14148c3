/*
 * Gives typed access to the five views of the item_detail layout: an image, three text views and
 * the ConstraintLayout that holds them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with LayoutRes.item_detail, and both bind overloads end in
 * ViewDataBinding.bind with the same layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the longer ones. A concrete subclass decides, through
 * the constructor, which mapped view lands in each field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutRes;

public abstract class ItemDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView detailView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Argument order matters here: detailView, subtitleView and titleView share a type, so
     * swapping two of them compiles but binds the wrong text view. _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageView, ConstraintLayout container,
            AppCompatTextView detailView, AppCompatTextView subtitleView,
            AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.detailView = detailView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @NonNull
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.item_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated view comes back unattached and no parent
        // layout params are applied.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.item_detail, null, false, component);
    }

    public static ItemDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding made for LayoutRes.item_detail is an ItemDetailBinding; a
        // binding of any other type throws ClassCastException.
        return (ItemDetailBinding)ViewDataBinding.bind(component, view, LayoutRes.item_detail);
    }
}
