/*
 * Abstract data-binding class for the list_screen layout, exposing a RecyclerView, three text
 * views, an action ConstraintLayout and a divider view. It declares no variables. The static
 * inflate and bind overloads hand the list_screen layout id to ViewDataBinding.inflateInternal or
 * bind and cast the result, using the default binding component unless one is passed.
 * ListScreenBindingImpl supplies these views from its mapped bindings array.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView dateText;

  public final ConstraintLayout actionLayout;

  public final View divider;

  /**
   * Assigns the views in parameter order; the subclass chooses which mapped slot feeds each
   * parameter.
   */
  public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView dateText, ConstraintLayout actionLayout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.actionLayout = actionLayout;
    this.divider = divider;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListScreenBinding) inflateInternal(inflater, app.resid.LayoutIds.list_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListScreenBinding) inflateInternal(inflater, app.resid.LayoutIds.list_screen, null, false, component);
  }

  public static ListScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The list_screen layout id tells the library which binding to build for the given view.
    return (ListScreenBinding) bind(component, view, app.resid.LayoutIds.list_screen);
  }
}
