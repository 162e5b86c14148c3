/*
 * Exposes the RecyclerView and NavToolBar of the component_list layout and provides static inflate
 * and bind factories for it. Factories without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated legacy overloads, which
 * call the ViewDataBinding helpers with LayoutIds.component_list and cast the result.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvito.widget.toolbar.NavToolBar;

import res.LayoutIds;

public abstract class ListToolbarBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final NavToolBar toolBar;

  /**
   * Passes the binding component, root view and local field count straight to ViewDataBinding
   * before storing the two views.
   */
  public ListToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, NavToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  @Deprecated
  public static ListToolbarBinding bindLegacy(View view, Object component) {
    return (ListToolbarBinding)bind(component, view, LayoutIds.component_list);
  }

  @Deprecated
  public static ListToolbarBinding inflateLegacy(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ListToolbarBinding)inflateInternal(inflater, LayoutIds.component_list, root, attachToRoot, component);
  }

  @Deprecated
  public static ListToolbarBinding inflateLegacy(LayoutInflater inflater, Object component) {
    // Inflates detached: a null root and false give the view tree no parent.
    return (ListToolbarBinding)inflateInternal(inflater, LayoutIds.component_list, null, false, component);
  }

  public static ListToolbarBinding bind(View view) {
    // Uses the process-wide default component, which may be null.
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListToolbarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateLegacy(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListToolbarBinding inflate(LayoutInflater inflater) {
    return inflateLegacy(inflater, DataBindingUtil.getDefaultComponent());
  }
}
