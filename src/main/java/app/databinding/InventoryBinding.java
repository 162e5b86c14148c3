/*
 * Abstract binding for the inventory layout: it keeps the inventory widget and the current
 * VisitInventory, and leaves setViewModel to a concrete subclass that schedules the rebind. The
 * static inflate and bind methods all funnel into ViewDataBinding with LayoutIds.inventory; the
 * non-legacy forms just supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import app.visit2.VisitInventory;

public abstract class InventoryBinding extends ViewDataBinding {
  /**
   * Last view model handed to setViewModel; the subclass reads it when bindings execute, and it
   * stays null until one is set.
   */
  public VisitInventory mViewModel;
  public final com.galvito.visit.widget.VisitInventoryView inventoryView;

  public InventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.galvito.visit.widget.VisitInventoryView inventoryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inventoryView = inventoryView;
  }

  public abstract void setViewModel(VisitInventory viewModel);

  @Deprecated
  public static InventoryBinding inflateLegacy(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<InventoryBinding>inflateInternal(inflater, LayoutIds.inventory, root, attachToRoot, component);
  }

  @Deprecated
  public static InventoryBinding inflateLegacy(LayoutInflater inflater, Object component) {
    // With a null root and attach false, the view stays unattached and its root layout parameters
    // are not resolved against any parent.
    return ViewDataBinding.<InventoryBinding>inflateInternal(inflater, LayoutIds.inventory, null, false, component);
  }

  public static InventoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateLegacy(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static InventoryBinding inflate(LayoutInflater inflater) {
    return inflateLegacy(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventoryBinding bindLegacy(View view, Object component) {
    return (InventoryBinding)ViewDataBinding.bind(component, view, LayoutIds.inventory);
  }

  public static InventoryBinding bind(View view) {
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }
}
