/*
 * Declares the view handles and factory methods for the navigation list screen: a submit button, a
 * RecyclerView, a toolbar, and the InviteAttendeesViewModel they display. A concrete subclass
 * supplies setModel and the binding logic. Callers get an instance through the static inflate or
 * bind methods, which all resolve LayoutIds.navList and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import visit.viewmodel.InviteAttendeesViewModel;

import com.google.android.material.button.MaterialButton;
import com.galvito.widget.toolbar.NavToolBar;

public abstract class NavListBinding extends ViewDataBinding {

    /**
     * Holds the last model passed to setModel and stays null until one is set. Subclass code reads
     * it on every rebind and every click.
     */
    public InviteAttendeesViewModel model;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final NavToolBar navToolBar;

  /**
   * Receives views already located in the inflated hierarchy. _localFieldCount tells the base
   * class how many observable fields the subclass will track.
   */
  public NavListBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton submitButton, RecyclerView itemList, NavToolBar navToolBar) {
        super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.itemList = itemList;
    this.navToolBar = navToolBar;
  }

    public abstract void setModel(@Nullable InviteAttendeesViewModel model);

  /**
   * Delegates with the process-wide default binding component from DataBindingUtil.
   */
  public static NavListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

    return ViewDataBinding.inflateInternal(inflater, LayoutIds.navList, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the caller must add the returned root
   * view to a hierarchy.
   */
  public static NavListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

    return ViewDataBinding.inflateInternal(inflater, LayoutIds.navList, null, false, component);
  }

  /**
   * Attaches to an already inflated view rather than inflating one; the cast holds only if that
   * view came from LayoutIds.navList.
   */
  public static NavListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavListBinding bind(@NonNull View view, @Nullable Object component) {

    return (NavListBinding)ViewDataBinding.bind(component, view, LayoutIds.navList);
  }
}
