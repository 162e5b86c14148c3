/*
 * Exposes the submit button, ClearEditText input, toolbar and title text of the
 * component_add_toolbar_email layout together with a slot for an AddEmailViewModel. Static
 * factories inflate or bind that layout. Those without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated legacy overloads, which
 * pass LayoutIds.component_add_toolbar_email to the ViewDataBinding helpers and cast the result.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.galvito.widget.edit.ClearEditText;
import com.galvito.widget.toolbar.NavToolBar;

import app.email.AddEmailViewModel;
import res.LayoutIds;

public abstract class SearchBarBinding extends ViewDataBinding {
  public final MaterialButton submitButton;

  public final ClearEditText searchInput;

  public final NavToolBar toolBar;

  public final AppCompatTextView titleText;

  /**
   * Holds the view model an implementation received; nothing in this class assigns it.
   */
  public AddEmailViewModel mViewModel;

  public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, ClearEditText searchInput, NavToolBar toolBar,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.searchInput = searchInput;
    this.toolBar = toolBar;
    this.titleText = titleText;
  }

  /**
   * Abstract hook; the implementation decides how the view model is stored and when the views
   * refresh.
   */
  public abstract void setViewModel(AddEmailViewModel viewModel);

  @Deprecated
  public static SearchBarBinding bindLegacy(View view, Object component) {
    return (SearchBarBinding)bind(component, view, LayoutIds.component_add_toolbar_email);
  }

  @Deprecated
  public static SearchBarBinding inflateLegacy(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only contributes layout parameters; the caller attaches the
    // view.
    return (SearchBarBinding)inflateInternal(inflater, LayoutIds.component_add_toolbar_email, root, attachToRoot, component);
  }

  @Deprecated
  public static SearchBarBinding inflateLegacy(LayoutInflater inflater, Object component) {
    return (SearchBarBinding)inflateInternal(inflater, LayoutIds.component_add_toolbar_email, null, false, component);
  }

  public static SearchBarBinding bind(View view) {
    // Falls back to the default component, null unless one was registered.
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }

  public static SearchBarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateLegacy(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SearchBarBinding inflate(LayoutInflater inflater) {
    return inflateLegacy(inflater, DataBindingUtil.getDefaultComponent());
  }
}
