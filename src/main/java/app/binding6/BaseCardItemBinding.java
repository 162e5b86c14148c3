/*
 * Abstract data-binding base for a card layout that embeds a nested ProductCardBinding and carries
 * a bindable SpaceModel. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * LayoutIds.baseCardItem, and each bind overload ends in ViewDataBinding.bind with the same id.
 * The result is cast to this type, so that layout must map to a subclass such as MapCardBinding.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.data.SpaceModel;
import app.res.LayoutIds;

public abstract class BaseCardItemBinding extends ViewDataBinding {
  /**
   * Binding of the included layout; MapCardBinding forwards the model into it and runs its
   * bindings.
   */
  @NonNull
  public final ProductCardBinding mapSpace;

  /**
   * Read by the subclass's executeBindings; set it through MapCardBinding.setViewModel so the
   * dirty bit is raised and a rebind requested.
   */
  @Bindable
  public SpaceModel mModel;

  public BaseCardItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ProductCardBinding mapSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapSpace = mapSpace;
  }

  @NonNull
  public static BaseCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so XML layout params on the root are not
    // applied.
    return (BaseCardItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.baseCardItem, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BaseCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (BaseCardItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.baseCardItem, root, attachToRoot, component);
  }

  @NonNull
  public static BaseCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BaseCardItemBinding)ViewDataBinding.bind(component, view, LayoutIds.baseCardItem);
  }
}
