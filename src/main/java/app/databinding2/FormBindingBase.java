/*
 * Holds typed references to a form's views, namely a confirm button, two name inputs, a toolbar
 * and five text views, plus the EnterFullNameViewModel they are bound to. Static bind and inflate
 * factories resolve LayoutIds.form through ViewDataBinding. The non-deprecated overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones. A concrete subclass
 * must pass the views in the constructor's parameter order and implement setViewModel.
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
import invitation.viewmodel.EnterFullNameViewModel;

public abstract class FormBindingBase extends ViewDataBinding {
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ClearEditText firstNameInput;

  @NonNull
  public final ClearEditText lastNameInput;

  @NonNull
  public final NavToolBar toolBar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Expected to be assigned through setViewModel. Writing it directly bypasses whatever dirty
   * tracking the implementation performs.
   */
  public EnterFullNameViewModel mViewModel;

  public FormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton, ClearEditText firstNameInput, ClearEditText lastNameInput,
      NavToolBar toolBar, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView hintText, AppCompatTextView errorText, AppCompatTextView footerText) {
    // The constructor only stores the references; it sets no text, tags or listeners on them.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.toolBar = toolBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.footerText = footerText;
  }

  /**
   * The parameter may be null. Implementations record the value so the next binding pass can read
   * it.
   */
  public abstract void setViewModel(@Nullable EnterFullNameViewModel viewModel);

  @Deprecated
  @NonNull
  public static FormBindingBase bindDeprecated(@NonNull View view,
      @Nullable java.lang.Object component) {
    // Casts the binding made for the view, so a view inflated from a different layout yields
    // ClassCastException.
    return (FormBindingBase)bind(component, view, app.constants.LayoutIds.form);
  }

  @Deprecated
  @NonNull
  public static FormBindingBase inflateDeprecated(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FormBindingBase)inflateInternal(inflater, app.constants.LayoutIds.form, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FormBindingBase inflateDeprecated(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so it stays unattached until the caller adds it.
    return (FormBindingBase)inflateInternal(inflater, app.constants.LayoutIds.form, null, false, component);
  }

  @NonNull
  public static FormBindingBase bind(@NonNull View view) {
    return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateDeprecated(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflateDeprecated(inflater, DataBindingUtil.getDefaultComponent());
  }
}
