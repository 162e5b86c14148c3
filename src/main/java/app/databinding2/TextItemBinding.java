/*
 * Declares the static factories for the text item layout and a label field that a subclass sets;
 * no view handles are declared here. The non-deprecated factories add DataBindingUtil's default
 * component and delegate to bind or inflateInternal with LayoutIds.textItem.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;

public abstract class TextItemBinding extends ViewDataBinding {

    @Deprecated
    public static TextItemBinding bindTo(View view, Object any) {
        // Binds a view that is already inflated and casts the library's result to this type.
        return (TextItemBinding)ViewDataBinding.bind(any, view, LayoutIds.textItem);
    }
    @Deprecated
    public static TextItemBinding inflateTo(LayoutInflater inflater, ViewGroup group, boolean bool, Object any) {
        // bool decides whether the inflated root is added to group.
        return (TextItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.textItem, group, bool, any);
    }
    @Deprecated
    public static TextItemBinding inflateTo(LayoutInflater inflater, Object any) {
        return (TextItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.textItem, null, false, any);
    }

    public static TextItemBinding bind(View view) {
        return bindTo(view, DataBindingUtil.getDefaultComponent());
    }
    public static TextItemBinding inflate(LayoutInflater inflater, ViewGroup group, boolean bool) {
        return inflateTo(inflater, group, bool, DataBindingUtil.getDefaultComponent());
    }
    public static TextItemBinding inflate(LayoutInflater inflater) {
        return inflateTo(inflater, DataBindingUtil.getDefaultComponent());
    }

    public String label;

    /**
     * 0 observed fields: the label is a plain string with no change tracking.
     */
    public TextItemBinding(Object any, View view, int i) {
        super(any, view, i);
    }
}
