/*
 * Declares the views and the view-model slot of the country page layout, and offers static
 * factories that inflate or bind that layout through the androidx data binding library. Each
 * factory looks up LayoutIds.countryPage and casts the result to this type. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads. CountryPageBindingImpl supplies setViewModel and the binding logic, and gets its
 * views through the constructor.
 */
package app.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvito.widget.recyclerview.PageRecyclerView;
import com.galvito.widget.toolbar.NavToolBar;

import res.LayoutIds;
import voucher2.PackageListViewModel;

public abstract class CountryPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView codeText;

  @NonNull
  public final View divider;

  @NonNull
  public final PageRecyclerView recyclerView;

  @NonNull
  public final View placeholder;

  @NonNull
  public final NavToolBar toolBar;

  /**
   * Holds the model last passed to setViewModel and is read only when bindings execute. Assigning
   * it directly skips the dirty bit that setViewModel sets, so the views are not refreshed for
   * that change.
   */
  public PackageListViewModel mViewModel;

  /**
   * Stores views already found in the inflated hierarchy. _localFieldCount is the number of
   * LiveData observation slots the subclass may use: three in CountryPageBindingImpl.
   */
  public CountryPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameText, AppCompatTextView codeText, View divider,
      PageRecyclerView recyclerView, View placeholder, NavToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.codeText = codeText;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.placeholder = placeholder;
    this.toolBar = toolBar;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable PackageListViewModel viewModel);

  @Deprecated
  public static CountryPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (CountryPageBinding)ViewDataBinding.bind(component, view, LayoutIds.countryPage);
  }

  @Deprecated
  public static CountryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root before the binding is
    // returned.
    return (CountryPageBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.countryPage, root, attachToRoot, component);
  }

  @Deprecated
  public static CountryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the view comes back detached.
    return (CountryPageBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.countryPage, null, false, component);
  }

  public static CountryPageBinding bind(@NonNull View view) {
    // Uses the process-wide default component, which stays null unless it was set elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CountryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CountryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
