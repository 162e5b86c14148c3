/*
 * Declares the typed views of the phone_edit layout (a confirm button, a ClearEditText, a
 * NavToolBar and two text labels) plus the AddEmailViewModel slot the subclass reads from. All
 * inflate overloads lead to ViewDataBinding.inflateInternal with LayoutIds.phone_edit, and bind
 * wraps an existing view. The runtime hands back PhoneEditBindingImpl, which wires listeners and
 * ties the confirm button's enabled state to the model.
 */
package app.binding3;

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

import app.constants.LayoutIds;
import app.login.AddEmailViewModel;

public abstract class PhoneEditBinding extends ViewDataBinding {
  /**
   * Read by the subclass on every binding pass, click and text change; while it is null, those
   * events reach no model.
   */
  public AddEmailViewModel mViewModel;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ClearEditText inputText;

  @NonNull
  public final NavToolBar toolBar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * The subclass passes 1 for _localFieldCount, reserving one slot for the LiveData it observes.
   */
  public PhoneEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton, ClearEditText inputText, NavToolBar toolBar,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.inputText = inputText;
    this.toolBar = toolBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * The subclass stores the model, sets a dirty bit and requests a rebind so the views pick up its
   * state.
   */
  public abstract void setViewModel(@Nullable AddEmailViewModel viewModel);

  @NonNull
  public static PhoneEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so registered binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.phone_edit, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree whose root params are unresolved.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.phone_edit, null, false, component);
  }

  public static PhoneEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the generated binding the runtime creates for this view.
    return (PhoneEditBinding)bind(component, view, LayoutIds.phone_edit);
  }
}
