/*
 * Gives typed access to the item list layout: a RecyclerView, the toolbar and two text views, plus
 * a nullable ItemListViewModel variable that a subclass stores through the abstract setViewModel.
 * The static methods either bind an existing view or inflate the layout, asking ViewDataBinding
 * for the binding of this layout id and casting it. The variants without a component pass
 * DataBindingUtil's default component to the deprecated forms that take one explicitly.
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

import com.galvito.widget.toolbar.NavToolBar;

import app.email.ItemListViewModel;
import generated.LayoutIds;

public abstract class ItemListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final NavToolBar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Public and mutable; nothing here assigns it, so it stays null until a subclass's setViewModel
   * stores a model.
   */
  public ItemListViewModel viewModel;

  /**
   * The base receives the component, root and local field count; the four views are kept in the
   * fields of the same names without checks.
   */
  public ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList, NavToolBar toolbar, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable ItemListViewModel viewModel);

  @Deprecated
  @NonNull
  public static ItemListBinding bindView(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view's binding is of some other type.
    return (ItemListBinding) ViewDataBinding.bind(component, view, LayoutIds.itemList);
  }

  @Deprecated
  @NonNull
  public static ItemListBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, root only supplies layout parameters and the inflated view is
    // left unattached.
    return (ItemListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.itemList, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemListBinding inflateStandalone(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned binding's root is not in any hierarchy until the caller
    // adds it.
    return (ItemListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.itemList, null, false, component);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View view) {
    // Uses the default component so callers need not supply one.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent) {
    return inflateInto(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateStandalone(inflater, DataBindingUtil.getDefaultComponent());
  }
}
