/*
 * Abstract base binding for the inventory filter text layout: it keeps the single shaped text view
 * and the current filter model. Its static factories inflate or bind
 * LayoutIds.inventoryFilterText, and the short overloads supply DataBindingUtil's default
 * component. Subclasses fill in mModel and the binding logic.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvito.space.model.InventoryFilterModel;

import app.res.LayoutIds;

public abstract class InventoryFilterTextBinding extends ViewDataBinding {
    public final com.galvito.widget.textview.CommonShapeTextView textView;
    /**
     * Written by a subclass's setModel and read when that subclass binds; this class never reads
     * it.
     */
    public InventoryFilterModel mModel;
    public InventoryFilterTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.galvito.widget.textview.CommonShapeTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    public static InventoryFilterTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with no parent ViewGroup.
     */
    public static InventoryFilterTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static InventoryFilterTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InventoryFilterTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<InventoryFilterTextBinding>inflateInternal(inflater, LayoutIds.inventoryFilterText, root, attachToRoot, component);
    }
    @Deprecated
    public static InventoryFilterTextBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<InventoryFilterTextBinding>inflateInternal(inflater, LayoutIds.inventoryFilterText, null, false, component);
    }
    @Deprecated
    public static InventoryFilterTextBinding bind(View view, Object component) {
        // Binds an existing view of this layout, and the result of the base lookup is cast to this
        // type.
        return (InventoryFilterTextBinding)bind(component, view, LayoutIds.inventoryFilterText);
    }
}
