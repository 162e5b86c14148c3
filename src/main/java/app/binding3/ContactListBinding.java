/*
 * Declares the typed view handles of the contact_list layout: two image views, title and count
 * labels, a ClearEditText, a divider, two RecyclerViews, a Group and a CharIndexView. The static
 * inflate and bind overloads go through ViewDataBinding with LayoutIds.contact_list. The runtime
 * returns ContactListBindingImpl, which supplies the views through the constructor. The layout
 * declares no variables, so callers work with the fields directly after inflating.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvito.widget.edit.ClearEditText;
import com.galvito.widget.letter.CharIndexView;

import app.constants.LayoutIds;

public abstract class ContactListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView contactRecycler;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final RecyclerView indexRecycler;

  @NonNull
  public final CharIndexView letterIndex;

  @NonNull
  public final AppCompatTextView countText;

  /**
   * Receives the views in the order the subclass casts them. rootLayout is the slot-0 view, which
   * is the root of the inflated layout.
   */
  public ContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, ConstraintLayout rootLayout, AppCompatTextView titleText,
      ClearEditText searchEdit, AppCompatImageView clearIcon, View dividerView,
      RecyclerView contactRecycler, Group emptyGroup, RecyclerView indexRecycler,
      CharIndexView letterIndex, AppCompatTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.searchEdit = searchEdit;
    this.clearIcon = clearIcon;
    this.dividerView = dividerView;
    this.contactRecycler = contactRecycler;
    this.emptyGroup = emptyGroup;
    this.indexRecycler = indexRecycler;
    this.letterIndex = letterIndex;
    this.countText = countText;
  }

  @NonNull
  public static ContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so custom adapters registered with DataBindingUtil
    // still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.contact_list, root, attachToRoot, component);
  }

  @NonNull
  public static ContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and its root layout params
    // are left unresolved.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.contact_list, null, false, component);
  }

  public static ContactListBinding bind(@NonNull View view) {
    // Uses the default component for the lookup, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding the runtime builds for the given view.
    return (ContactListBinding)bind(component, view, LayoutIds.contact_list);
  }
}
