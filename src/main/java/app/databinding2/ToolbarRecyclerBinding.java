/*
 * Exposes the toolbar, title text, recycler view, confirm button and a plain View named
 * actionButton from the component_recycler layout, with static factories to inflate or bind it.
 * Factories without a component argument fetch DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated legacy overloads, which pass LayoutIds.component_recycler to the
 * ViewDataBinding helpers and cast the result.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.galvito.widget.toolbar.NavToolBar;

import res.LayoutIds;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
  /**
   * Typed as View rather than a button, so only View methods are available without a cast.
   */
  public final View actionButton;

  public final MaterialButton confirmButton;

  public final RecyclerView recyclerView;

  public final NavToolBar toolBar;

  public final AppCompatTextView titleText;

  /**
   * The five views are stored as given after ViewDataBinding receives the component, root and
   * local field count.
   */
  public ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionButton, MaterialButton confirmButton, RecyclerView recyclerView, NavToolBar toolBar,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.confirmButton = confirmButton;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.titleText = titleText;
  }

  @Deprecated
  public static ToolbarRecyclerBinding bindLegacy(View view, Object component) {
    return (ToolbarRecyclerBinding)bind(component, view, LayoutIds.component_recycler);
  }

  @Deprecated
  public static ToolbarRecyclerBinding inflateLegacy(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ToolbarRecyclerBinding)inflateInternal(inflater, LayoutIds.component_recycler, root, attachToRoot, component);
  }

  @Deprecated
  public static ToolbarRecyclerBinding inflateLegacy(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the root element's layout parameters are not applied.
    return (ToolbarRecyclerBinding)inflateInternal(inflater, LayoutIds.component_recycler, null, false, component);
  }

  public static ToolbarRecyclerBinding bind(View view) {
    // Falls back to the default component, null unless one was registered.
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }

  public static ToolbarRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateLegacy(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ToolbarRecyclerBinding inflate(LayoutInflater inflater) {
    return inflateLegacy(inflater, DataBindingUtil.getDefaultComponent());
  }
}
