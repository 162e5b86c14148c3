/*
 * Gives typed access to the search bar layout: an action button, a ClearEditText input, the
 * toolbar, a hint and a status text view, plus a nullable SearchViewModel set through the abstract
 * setViewModel. Static methods bind an existing view or inflate the layout for its layout id, then
 * cast the library's ViewDataBinding to this type. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads that take one.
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

import com.google.android.material.button.MaterialButton;
import com.galvito.widget.edit.ClearEditText;
import com.galvito.widget.toolbar.NavToolBar;

import app.email.SearchViewModel;
import generated.LayoutIds;

public abstract class SearchBarBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final NavToolBar toolbar;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Writable field that holds null until setViewModel stores a model.
   */
  public SearchViewModel viewModel;

  /**
   * Each view is stored in the same-named field as passed; the base receives the component, root
   * and local field count.
   */
  public SearchBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, ClearEditText searchInput, NavToolBar toolbar,
      AppCompatTextView hintText, AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.searchInput = searchInput;
    this.toolbar = toolbar;
    this.hintText = hintText;
    this.statusText = statusText;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Deprecated
  @NonNull
  public static SearchBarBinding2 bindView(@NonNull View view, @Nullable Object component) {
    // A view whose binding is some other type makes this cast throw ClassCastException.
    return (SearchBarBinding2) ViewDataBinding.bind(component, view, LayoutIds.searchBar);
  }

  @Deprecated
  @NonNull
  public static SearchBarBinding2 inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // attachToParent false keeps the new root out of root, which then only supplies layout
    // parameters.
    return (SearchBarBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.searchBar, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SearchBarBinding2 inflateStandalone(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root belongs to no hierarchy until the caller adds it.
    return (SearchBarBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.searchBar, null, false, component);
  }

  @NonNull
  public static SearchBarBinding2 bind(@NonNull View view) {
    // Supplies the default component on the caller's behalf.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchBarBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent) {
    return inflateInto(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchBarBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflateStandalone(inflater, DataBindingUtil.getDefaultComponent());
  }
}
