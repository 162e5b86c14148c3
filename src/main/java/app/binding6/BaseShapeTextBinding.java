/*
 * Abstract data-binding base for a single shape-text layout, exposing the CommonShapeTextView and
 * a bindable CategoryFilterInventory. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, both with
 * LayoutIds.baseShapeText. The result is cast to this type, so that layout must map to a subclass
 * such as TextItemBinding2.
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

import com.galvito.widget.textview.CommonShapeTextView;

import app.res.LayoutIds;
import category.filter.CategoryFilterInventory;

public abstract class BaseShapeTextBinding extends ViewDataBinding {
  @NonNull
  public final CommonShapeTextView shapeText;

  /**
   * Set by TextItemBinding2.setItem, which also flags it dirty; assigning the field directly does
   * not schedule a rebind.
   */
  @Bindable
  public CategoryFilterInventory mViewModel;

  public BaseShapeTextBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, CommonShapeTextView shapeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeText = shapeText;
  }

  @NonNull
  public static BaseShapeTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, so the adapters registered there are the ones
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseShapeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent-aware overload; root supplies layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseShapeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so XML layout params on the root are dropped.
    return (BaseShapeTextBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.baseShapeText, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BaseShapeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BaseShapeTextBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.baseShapeText, root, attachToRoot, component);
  }

  @NonNull
  public static BaseShapeTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseShapeTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BaseShapeTextBinding)ViewDataBinding.bind(component, view, LayoutIds.baseShapeText);
  }
}
