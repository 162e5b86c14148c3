/*
 * Gives typed access to the detail page layout: final references to the toolbar, eight text views
 * and two dividers, plus two bindable variables, an enabled flag and a receipt-selection view
 * model, whose setters a subclass implements. The static factories either bind an already inflated
 * view or inflate the layout for its layout id, then cast the ViewDataBinding the library returns
 * to this type. The overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one explicitly.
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

import com.galvito.widget.toolbar.NavToolBar;

import app.email.BusinessReceiptSelViewModel;
import generated.LayoutIds;

public abstract class DetailPageBinding extends ViewDataBinding {
  @NonNull
  public final NavToolBar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * Last value handed to setEnabled; it may be null, and the implementation unboxes it with
   * safeUnbox, so null behaves like false.
   */
  public Boolean enabledFlag;

  public BusinessReceiptSelViewModel viewModel;

  /**
   * The first three arguments go to ViewDataBinding unchanged; each view argument is stored as
   * given in the field of the same name, so the caller decides which inflated view fills which
   * field.
   */
  public DetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavToolBar toolbar, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView labelText, AppCompatTextView valueText, AppCompatTextView detailText,
      AppCompatTextView statusText, AppCompatTextView actionText, View dividerTop,
      View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.detailText = detailText;
    this.statusText = statusText;
    this.actionText = actionText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setViewModel(@Nullable BusinessReceiptSelViewModel viewModel);

  @Deprecated
  @NonNull
  public static DetailPageBinding bindView(@NonNull View view, @Nullable Object component) {
    // If the binding the library produces for this view is not a DetailPageBinding, the cast
    // throws ClassCastException instead of returning.
    return (DetailPageBinding) ViewDataBinding.bind(component, view, LayoutIds.detailPage);
  }

  @Deprecated
  @NonNull
  public static DetailPageBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // attachToParent chooses whether the inflated root is added to root; root still supplies the
    // layout parameters when it is false.
    return (DetailPageBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.detailPage, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DetailPageBinding inflateStandalone(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root is not placed in any hierarchy; the caller
    // adds getRoot() to one itself.
    return (DetailPageBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.detailPage, null, false, component);
  }

  @NonNull
  public static DetailPageBinding bind(@NonNull View view) {
    // Same as bindView but with the default component, so callers that set none need not pass null
    // themselves.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent) {
    return inflateInto(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateStandalone(inflater, DataBindingUtil.getDefaultComponent());
  }
}
