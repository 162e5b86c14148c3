/*
 * Abstract data-binding base for the inventory-and-rate card layout. It holds the five views taken
 * from the inflated layout and the bound VisitModel. Its static factories either inflate
 * LayoutIds.inventoryRate or bind an existing view, then cast the library's result to this type.
 * The overloads without a component fall back to DataBindingUtil.getDefaultComponent(), and the
 * concrete subclass decides how setViewModel pushes model values into the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvito.visit.widget.VisitInventoryView;
import com.galvito.visit.widget.VisitRateView;
import com.galvito.widget.layout.button.MultiButtonLayout;

import app.resources.LayoutIds;
import app.visit2.VisitModel;

public abstract class InventoryRateBinding extends ViewDataBinding {
  public final CardView cardView;

  public final View divider;

  public final MultiButtonLayout buttonLayout;

  public final VisitInventoryView inventoryView;

  public final VisitRateView rateView;

  /**
   * Last model passed to setViewModel; it stays null until a model is set, and the subclass reads
   * it each time bindings execute.
   */
  public VisitModel mVisitModel;

  /**
   * The views arrive already resolved from the layout, so after the base class records the root
   * and local field count the constructor only stores them.
   */
  public InventoryRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, View divider, MultiButtonLayout buttonLayout,
      VisitInventoryView inventoryView, VisitRateView rateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.divider = divider;
    this.buttonLayout = buttonLayout;
    this.inventoryView = inventoryView;
    this.rateView = rateView;
  }

  public abstract void setViewModel(VisitModel viewModel);

  public static InventoryRateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventoryRateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast holds only if the binding registered for LayoutIds.inventoryRate is this type; root
    // may be null when attachToRoot is false.
    return (InventoryRateBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.inventoryRate,
        root, attachToRoot, bindingComponent);
  }

  public static InventoryRateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventoryRateBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (InventoryRateBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.inventoryRate,
        null, false, bindingComponent);
  }

  public static InventoryRateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventoryRateBinding bind(View view, Object bindingComponent) {
    return (InventoryRateBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.inventoryRate);
  }
}
