/*
 * Exposes the fragment container and toolbar of the fragment host layout. Instances are created by
 * inflating or binding LayoutIds.fragmentHost through the androidx data binding library. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which do the cast. No model variable is declared, so this binding only
 * hands out views.
 */
package app.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.galvito.widget.toolbar.NavToolBar;

import res.LayoutIds;

public abstract class FragmentHostBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final NavToolBar toolBar;

  /**
   * _localFieldCount is 0 from FragmentHostBindingImpl, since nothing is observed.
   */
  public FragmentHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, NavToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolBar = toolBar;
  }

  @Deprecated
  public static FragmentHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from LayoutIds.fragmentHost.
    return (FragmentHostBinding)ViewDataBinding.bind(component, view, LayoutIds.fragmentHost);
  }

  @Deprecated
  public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root before the binding is returned.
    return (FragmentHostBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragmentHost, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the view comes back detached.
    return (FragmentHostBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragmentHost, null, false, component);
  }

  public static FragmentHostBinding bind(@NonNull View view) {
    // The default component stays null unless it was set elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
