/*
 * Declares the list, content and toolbar views of the recycler page layout and a slot for a
 * PurchaseHistoryViewModel. Static factories inflate or bind LayoutIds.recyclerPage through the
 * androidx data binding library and cast the result to this type. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 * RecyclerPageBindingImpl implements setViewModel and pushes model values into recyclerView.
 */
package app.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvito.widget.recyclerview.PageRecyclerView;
import com.galvito.widget.toolbar.NavToolBar;

import res.LayoutIds;
import voucher2.PurchaseHistoryViewModel;

public abstract class RecyclerPageBinding extends ViewDataBinding {
  @NonNull
  public final PageRecyclerView recyclerView;

  @NonNull
  public final View contentView;

  @NonNull
  public final NavToolBar toolBar;

  /**
   * Read by the subclass when bindings execute. Writing it directly bypasses the dirty bit that
   * setViewModel sets.
   */
  public PurchaseHistoryViewModel mViewModel;

  /**
   * The views arrive already found in the inflated hierarchy; _localFieldCount is 2 from
   * RecyclerPageBindingImpl, for loading and purchase history.
   */
  public RecyclerPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRecyclerView recyclerView, View contentView, NavToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.contentView = contentView;
    this.toolBar = toolBar;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable PurchaseHistoryViewModel viewModel);

  @Deprecated
  public static RecyclerPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerPageBinding)ViewDataBinding.bind(component, view, LayoutIds.recyclerPage);
  }

  @Deprecated
  public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root before returning.
    return (RecyclerPageBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.recyclerPage, root, attachToRoot, component);
  }

  @Deprecated
  public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view comes back detached.
    return (RecyclerPageBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.recyclerPage, null, false, component);
  }

  public static RecyclerPageBinding bind(@NonNull View view) {
    // The default component stays null unless it was set elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
