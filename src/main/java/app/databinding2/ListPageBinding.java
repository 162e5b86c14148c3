/*
 * Gives typed access to the list page layout: an action button, a RecyclerView, the toolbar and
 * header and footer text views, plus a nullable ReceiptOptionsViewModel set through the abstract
 * setViewModel. bindView wraps a view that is already inflated, while inflateInto and
 * inflateStandalone inflate the layout for its layout id, with or without a parent. Every factory
 * casts the ViewDataBinding the library returns to this type, and the component-free overloads
 * supply DataBindingUtil's default component before delegating.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.galvito.widget.toolbar.NavToolBar;

import app.email.ReceiptOptionsViewModel;
import generated.LayoutIds;

public abstract class ListPageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final NavToolBar toolbar;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Public and writable; it holds null until setViewModel stores a model.
   */
  public ReceiptOptionsViewModel viewModel;

  /**
   * The views are stored in the order passed, so a caller that swaps two arguments gets mismatched
   * fields with no error, except for a cast failure where types differ.
   */
  public ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, RecyclerView itemList, NavToolBar toolbar,
      AppCompatTextView headerText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.itemList = itemList;
    this.toolbar = toolbar;
    this.headerText = headerText;
    this.footerText = footerText;
  }

  public abstract void setViewModel(@Nullable ReceiptOptionsViewModel viewModel);

  @Deprecated
  @NonNull
  public static ListPageBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException when the view's binding is not a ListPageBinding.
    return (ListPageBinding) ViewDataBinding.bind(component, view, LayoutIds.listPage);
  }

  @Deprecated
  @NonNull
  public static ListPageBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // root provides layout parameters; attachToParent decides whether the new root is also added
    // to it.
    return (ListPageBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.listPage, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ListPageBinding inflateStandalone(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return (ListPageBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.listPage, null, false, component);
  }

  @NonNull
  public static ListPageBinding bind(@NonNull View view) {
    // Delegates with the default component, the usual entry point for callers.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent) {
    return inflateInto(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateStandalone(inflater, DataBindingUtil.getDefaultComponent());
  }
}
