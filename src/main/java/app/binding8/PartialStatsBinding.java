/*
 * Holds the three text views of the stats partial layout and provides its bind and inflate entry
 * points; the layout has no bindable variables. CardStatsBinding is a concrete subclass that
 * supplies these views from its lookup array. Each public factory fills in DataBindingUtil's
 * default component and defers to the deprecated variant that accepts a component. That variant
 * binds or inflates LayoutIds.partialStats and casts the result to this type.
 */
package app.binding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.constants2.LayoutIds;

public abstract class PartialStatsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  /**
   * Stores the views as given. Callers pass them in the order firstText, secondText, thirdText,
   * whatever slots they came from; CardStatsBinding reads them from slots 2, 1 and 3.
   */
  public PartialStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Deprecated
  @NonNull
  public static PartialStatsBinding bindLegacy(@NonNull View view, Object component) {
    // Binds an existing view hierarchy instead of inflating a new one.
    return (PartialStatsBinding)ViewDataBinding.bind(component, view, LayoutIds.partialStats);
  }

  @Deprecated
  @NonNull
  public static PartialStatsBinding inflateLegacy(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    // parent supplies layout params for the root, and when attachToParent is true it also receives
    // the inflated root.
    return (PartialStatsBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.partialStats, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PartialStatsBinding inflateLegacyNoRoot(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment.
    return (PartialStatsBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.partialStats, null, false, component);
  }

  @NonNull
  public static PartialStatsBinding bind(@NonNull View view) {
    // bindLegacy with the default component.
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartialStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflateLegacy with the default component.
    return inflateLegacy(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartialStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // inflateLegacyNoRoot with the default component.
    return inflateLegacyNoRoot(inflater, DataBindingUtil.getDefaultComponent());
  }
}
