/*
 * Abstract base binding for the transit icon layout: it keeps one image view and a
 * WalkInBoothCapacityModel field. Its static factories inflate or bind LayoutIds.transitIcon, and
 * the short overloads supply DataBindingUtil's default component. No setter for mItem is declared
 * here.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.data.WalkInBoothCapacityModel;
import app.res.LayoutIds;

public abstract class TransitIconBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    /**
     * Declared for subclasses; this class neither writes nor reads it.
     */
    public WalkInBoothCapacityModel mItem;
    public TransitIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    public static TransitIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching.
     */
    public static TransitIconBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TransitIconBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TransitIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<TransitIconBinding>inflateInternal(inflater, LayoutIds.transitIcon, root, attachToRoot, component);
    }
    @Deprecated
    public static TransitIconBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<TransitIconBinding>inflateInternal(inflater, LayoutIds.transitIcon, null, false, component);
    }
    @Deprecated
    public static TransitIconBinding bind(View view, Object component) {
        // The base lookup is keyed by LayoutIds.transitIcon, and its result is cast to this type.
        return (TransitIconBinding)bind(component, view, LayoutIds.transitIcon);
    }
}
