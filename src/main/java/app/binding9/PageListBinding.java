/*
 * Gives typed access to the views of the pageList layout and to the view-model variable that
 * layout binds. The static factories either inflate that layout or attach to a root already
 * inflated from it. In both cases the data binding library builds the concrete subclass
 * (PageListBindingImpl here), and the factory casts the result. Callers then pass a view model
 * through setPageViewModel, and the subclass writes its values into the views.
 */
package app.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvito.widget.recyclerview.PageRecyclerView;

import voucher2.VoucherListFragmentViewModel;
import voucherres.LayoutIds;

public abstract class PageListBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final PageRecyclerView pageList;

  public final View footerView;

  /**
   * Written by setPageViewModel; assigning it directly skips the dirty flag and schedules no
   * rebind.
   */
  public VoucherListFragmentViewModel viewModel;

  /**
   * The view arguments arrive in the order the subclass takes them from its mapped bindings array;
   * the local field count is how many observable sources the subclass tracks.
   */
  public PageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, PageRecyclerView pageList, View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.pageList = pageList;
    this.footerView = footerView;
  }

  public abstract void setPageViewModel(VoucherListFragmentViewModel viewModel);

  @Deprecated
  public static PageListBinding inflateWithoutParent(LayoutInflater inflater,
      Object component) {
    // A null parent with attach false means the root view gets no LayoutParams from a container.
    return (PageListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.pageList, null, false, component);
  }

  public static PageListBinding inflate(LayoutInflater inflater) {
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageListBinding inflateWithParent(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object component) {
    return (PageListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.pageList, root, attachToParent, component);
  }

  public static PageListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToParent) {
    return inflateWithParent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageListBinding bindWithComponent(View view,
      Object component) {
    return (PageListBinding) ViewDataBinding.bind(component, view, LayoutIds.pageList);
  }

  /**
   * The view should be the root of an inflated pageList layout, since the result is cast to this
   * type.
   */
  public static PageListBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
