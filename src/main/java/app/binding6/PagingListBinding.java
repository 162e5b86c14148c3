/*
 * Abstract binding for the paging list layout that holds five views as final fields: a
 * SmartRefreshLayout with its refresh header, a state container, a RecyclerView and a load-more
 * footer. The static factories all lead to one of two library calls with LayoutIds.paging_list.
 * The inflate overloads end in inflateInternal, and the bind overloads end in
 * ViewDataBinding.bind. When the caller gives no component, DataBindingUtil's default component is
 * filled in. The data binding framework picks the concrete subclass from the layout id, and the
 * casts depend on that id mapping to a PagingListBinding.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import com.galvito.widget.multistatepage.FrameStateContainer;
import com.galvito.widget.paging.BallPulseFooter;
import com.galvito.widget.paging.PagingRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class PagingListBinding extends ViewDataBinding {
  @NonNull
  public final BallPulseFooter loadMoreFooter;

  @NonNull
  public final FrameStateContainer stateContainer;

  @NonNull
  public final PagingRefreshHeader refreshHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The five views are set once here and never reassigned. _localFieldCount goes straight to
   * ViewDataBinding, and the shown subclass passes 0.
   */
  public PagingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BallPulseFooter loadMoreFooter, FrameStateContainer stateContainer,
      PagingRefreshHeader refreshHeader, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreFooter = loadMoreFooter;
    this.stateContainer = stateContainer;
    this.refreshHeader = refreshHeader;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static PagingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates with no parent and without
    // attaching, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the root and attachToRoot meanings of LayoutInflater and only adds the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static PagingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result, so the paging_list layout must map to a PagingListBinding subclass or the
    // cast fails.
    return (PagingListBinding)ViewDataBinding.<PagingListBinding>inflateInternal(inflater, LayoutIds.paging_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static PagingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout's own root, detached.
    return (PagingListBinding)ViewDataBinding.<PagingListBinding>inflateInternal(inflater, LayoutIds.paging_list, null, false, component);
  }

  @NonNull
  public static PagingListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated paging_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static PagingListBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the component, view and layout id to ViewDataBinding.bind, which builds the binding
    // for that layout.
    return (PagingListBinding)bind(component, view, LayoutIds.paging_list);
  }
}
