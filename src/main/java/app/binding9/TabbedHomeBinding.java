/*
 * Declares the app bar, tabs, pager, button, title and container views of the tabbed home layout
 * and a slot for a VoucherListViewModel. Static factories inflate or bind LayoutIds.tabbedHome
 * through the androidx data binding library and cast the result to this type. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * TabbedHomeBindingImpl implements setViewModel and drives container and titleText from the model.
 */
package app.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.galvito.widget.layout.ScrollTabLayout;
import com.galvito.widget.toolbar.NavToolBar;

import res.LayoutIds;
import voucher2.VoucherListViewModel;

public abstract class TabbedHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ScrollTabLayout tabLayout;

  @NonNull
  public final NavToolBar toolBar;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Read only when bindings execute; setting it without setViewModel marks nothing dirty.
   */
  public VoucherListViewModel mViewModel;

  /**
   * Receives views already found in the hierarchy; _localFieldCount is 2 from
   * TabbedHomeBindingImpl, for loading and the voucher id result.
   */
  public TabbedHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, ScrollTabLayout tabLayout,
      NavToolBar toolBar, MaterialButton button, LinearLayout container,
      AppCompatTextView titleText, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.button = button;
    this.container = container;
    this.titleText = titleText;
    this.pager = pager;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable VoucherListViewModel viewModel);

  @Deprecated
  public static TabbedHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabbedHomeBinding)ViewDataBinding.bind(component, view, LayoutIds.tabbedHome);
  }

  @Deprecated
  public static TabbedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root before returning.
    return (TabbedHomeBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.tabbedHome, root, attachToRoot, component);
  }

  @Deprecated
  public static TabbedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view comes back detached.
    return (TabbedHomeBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.tabbedHome, null, false, component);
  }

  public static TabbedHomeBinding bind(@NonNull View view) {
    // The default component stays null unless it was set elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TabbedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TabbedHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
