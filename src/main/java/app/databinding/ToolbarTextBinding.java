/*
 * Abstract data-binding base for the toolbar-and-text layout, holding the toolbar, the action
 * button and four text views plus the bound DetailViewModel. Its inflate overloads create
 * LayoutIds.toolbarText, and its bind overloads attach to an existing view; both cast the
 * library's result to this type. The forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.galvito.widget.toolbar.NavToolBar;

import visit.viewmodel.DetailViewModel;
import app.resources.LayoutIds;

public abstract class ToolbarTextBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final NavToolBar toolBar;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView valueView;

  public final AppCompatTextView footerView;

  /**
   * Set by setViewModel in the subclass; it is null until then and is read each time bindings
   * execute.
   */
  public DetailViewModel mViewModel;

  /**
   * Only stores the resolved views; the local field count given to the base class decides how many
   * observable fields the subclass may watch.
   */
  public ToolbarTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, NavToolBar toolBar, AppCompatTextView titleView,
      AppCompatTextView subtitleView, AppCompatTextView valueView, AppCompatTextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.toolBar = toolBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.footerView = footerView;
  }

  public abstract void setViewModel(DetailViewModel viewModel);

  public static ToolbarTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ToolbarTextBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.toolbarText,
        root, attachToRoot, bindingComponent);
  }

  public static ToolbarTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarTextBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and no attach, leaving the caller to place the root view.
    return (ToolbarTextBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.toolbarText,
        null, false, bindingComponent);
  }

  public static ToolbarTextBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarTextBinding bind(View view, Object bindingComponent) {
    return (ToolbarTextBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.toolbarText);
  }
}
