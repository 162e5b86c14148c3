/*
 * Declares the binding for the fragment_container layout, whose single tracked view is a
 * FragmentContainerView, along with a LoginViewModel slot. The inflate and bind overloads reach
 * ViewDataBinding with LayoutIds.fragment_container. The runtime returns
 * FragmentContainerBindingImpl, which fills fragmentContainer and stores the model.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.constants.LayoutIds;
import app.login.LoginViewModel;

public abstract class FragmentContainerBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel, and null until then.
   */
  public LoginViewModel mViewModel;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Called by the generated subclass after it has located the container view in the inflated tree.
   */
  public FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so registered binding adapters still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree whose root params are unresolved.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_container, null, false, component);
  }

  public static FragmentContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the generated binding the runtime creates for this view.
    return (FragmentContainerBinding)bind(component, view, LayoutIds.fragment_container);
  }
}
