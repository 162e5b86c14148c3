/*
 * Declares the typed holder for the inventory filter item layout: a left and a right image view, a
 * title text, and the InventoryFilterModel the layout binds to. The static bind and inflate
 * methods pass LayoutIds.inventoryFilter to ViewDataBinding and cast the result, and the short
 * overloads add DataBindingUtil's default component. InventoryFilterBindingImpl fills the view
 * fields and drives the model-to-view updates.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvito.space.model.InventoryFilterModel;

import app.res.LayoutIds;

public abstract class InventoryFilterBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView leftIcon;

    public final androidx.appcompat.widget.AppCompatImageView rightIcon;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * Starts null. InventoryFilterBindingImpl.setModel writes it and executeBindings reads it, and
     * a null model leaves the left icon with a null URL.
     */
    public InventoryFilterModel filterModel;

    public InventoryFilterBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView leftIcon
        , androidx.appcompat.widget.AppCompatImageView rightIcon
        , androidx.appcompat.widget.AppCompatTextView titleText
        ) {
        // The three views are final, so each one is fixed as soon as the subclass constructor
        // reads its slot.
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
    }

    @Deprecated
    public static InventoryFilterBinding bindTo(View view, Object component) {
        // The cast succeeds only for a binding built for LayoutIds.inventoryFilter.
        return (InventoryFilterBinding)ViewDataBinding.bind(component, view, LayoutIds.inventoryFilter);
    }

    @Deprecated
    public static InventoryFilterBinding inflateWithGroup(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        return (InventoryFilterBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.inventoryFilter, root, attachToRoot, component);
    }

    @Deprecated
    public static InventoryFilterBinding inflateWith(LayoutInflater layoutInflater, Object component) {
        // The tree is inflated without a parent and returned unattached.
        return (InventoryFilterBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.inventoryFilter, null, false, component);
    }

    public static InventoryFilterBinding bind(View view) {
        return bindTo(view, DataBindingUtil.getDefaultComponent());
    }

    public static InventoryFilterBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        // Identical to inflateWithGroup except that the component is the process-wide default.
        return inflateWithGroup(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static InventoryFilterBinding inflate(LayoutInflater layoutInflater) {
        return inflateWith(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

}
