/*
 * Declares the typed view handles and static factories for the check item layout, and leaves the
 * binding logic to a subclass. Every factory ends in the library's bind or inflateInternal with
 * LayoutIds.checkItem. The non-deprecated forms supply DataBindingUtil's default component. A
 * concrete subclass receives the checkbox, divider and title view through the constructor and
 * fills the entity field when a model is set.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.galvito.enterprise.model.EntityModel;

public abstract class CheckItemBinding extends ViewDataBinding {

    @Deprecated
    public static CheckItemBinding bindTo(View view, Object any) {
        // Works on a view that is already inflated; the binding object returned by the library is
        // cast to this type.
        return (CheckItemBinding)ViewDataBinding.bind(any, view, LayoutIds.checkItem);
    }
    @Deprecated
    public static CheckItemBinding inflateTo(LayoutInflater inflater, ViewGroup group, boolean bool, Object any) {
        // bool is the attach-to-parent flag; group can still supply layout params for the root
        // when bool is false.
        return (CheckItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.checkItem, group, bool, any);
    }
    @Deprecated
    public static CheckItemBinding inflateTo(LayoutInflater inflater, Object any) {
        // With no parent, the inflated root is not attached and gets no parent layout params.
        return (CheckItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.checkItem, null, false, any);
    }

    public static CheckItemBinding bind(View view) {
        return bindTo(view, DataBindingUtil.getDefaultComponent());
    }
    public static CheckItemBinding inflate(LayoutInflater inflater, ViewGroup group, boolean bool) {
        return inflateTo(inflater, group, bool, DataBindingUtil.getDefaultComponent());
    }
    public static CheckItemBinding inflate(LayoutInflater inflater) {
        return inflateTo(inflater, DataBindingUtil.getDefaultComponent());
    }

    // view
    public final com.google.android.material.checkbox.MaterialCheckBox checkBox;
    public final View divider;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    // var
    public EntityModel entity;

    /**
     * i goes to ViewDataBinding as the count of observed local fields; each view is kept in a
     * final field for callers to use directly.
     */
    public CheckItemBinding(Object any, View view, int i, MaterialCheckBox checkBox, View divider, AppCompatTextView titleView) {
        super(any, view, i);
        this.checkBox = checkBox;
        this.divider = divider;
        this.titleView = titleView;
    }
}
