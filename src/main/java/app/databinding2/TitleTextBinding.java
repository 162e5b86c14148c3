/*
 * Gives typed access to a small layout holding a container view and a title text view, with no
 * bindable variables. The static methods bind an existing view or inflate the layout for its
 * layout id and cast the library's ViewDataBinding to this type. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones.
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

import generated.LayoutIds;

public abstract class TitleTextBinding extends ViewDataBinding {
  @NonNull
  public final View container;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Stores both views as passed; the remaining arguments go to ViewDataBinding unchanged.
   */
  public TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View container, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
  }

  @Deprecated
  @NonNull
  public static TitleTextBinding bindView(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException when the view's binding is another type.
    return (TitleTextBinding) ViewDataBinding.bind(component, view, LayoutIds.titleText);
  }

  @Deprecated
  @NonNull
  public static TitleTextBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    // root supplies layout parameters; attachToParent decides whether the result is added to it.
    return (TitleTextBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.titleText, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static TitleTextBinding inflateStandalone(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root has no parent until the caller attaches it.
    return (TitleTextBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.titleText, null, false, component);
  }

  @NonNull
  public static TitleTextBinding bind(@NonNull View view) {
    // Uses the default component in place of one from the caller.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent) {
    return inflateInto(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateStandalone(inflater, DataBindingUtil.getDefaultComponent());
  }
}
