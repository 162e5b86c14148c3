/*
 * Base binding for the loading_bar layout, exposing its ProgressBar and a LoadingModel slot that
 * the concrete subclass fills through setModel. Inflation goes through
 * ViewDataBinding.inflateInternal and lookup through ViewDataBinding.bind, both keyed by
 * LayoutRes.loading_bar. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutRes;
import widget.paging.LoadingModel;

public abstract class LoadingBarBinding extends ViewDataBinding {
    /**
     * Mutable and possibly null; the subclass reads it on each executeBindings pass to decide the
     * bar's visibility.
     */
    public LoadingModel model;
    @NonNull
    public final ProgressBar progressBar;

    public LoadingBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    @NonNull
    public static LoadingBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadingBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new view is added to root; when it is false, root only
        // supplies layout params, if it is not null.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.loading_bar, root, attachToRoot, component);
    }

    @NonNull
    public static LoadingBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadingBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.loading_bar, null, false, component);
    }

    public static LoadingBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for this layout is of another
        // type.
        return (LoadingBarBinding)ViewDataBinding.bind(component, view, LayoutRes.loading_bar);
    }
}
