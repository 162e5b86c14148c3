/*
 * Abstract data-binding holder for the payment summary layout: it exposes five child views as
 * final fields plus the VisitModel variable, and offers static factories that either bind an
 * existing view or inflate the layout. The public bind and inflate overloads supply
 * DataBindingUtil's default component and delegate to the deprecated variants. Those call the
 * ViewDataBinding helpers with the HomeBindingIds.payment_summary layout id and cast the result to
 * this type.
 */
package app.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.filter.VisitModel;

import home.HomeBindingIds;

public abstract class PaymentSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView filterImage;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Current model for the layout; the subclass's setter assigns it and reads it when bindings run,
   * and a null value clears the bound texts.
   */
  public VisitModel mModel;

  /**
   * The five view references are stored as given, so callers pass views already found in the root
   * hierarchy; _localFieldCount goes straight to ViewDataBinding.
   */
  public PaymentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView filterImage, View divider, ImageView icon, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterImage = filterImage;
    this.divider = divider;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Deprecated
  public static PaymentSummaryBinding bindLegacy(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the payment_summary layout; the cast assumes the binding
    // returned for that view is of this type.
    return (PaymentSummaryBinding)bind(component, view, HomeBindingIds.payment_summary);
  }

  @Deprecated
  @NonNull
  public static PaymentSummaryBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; root may be null, in which case
    // nothing is attached.
    return (PaymentSummaryBinding)inflateInternal(inflater, HomeBindingIds.payment_summary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PaymentSummaryBinding inflateSimple(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and its root layout params are not
    // resolved against a parent.
    return (PaymentSummaryBinding)inflateInternal(inflater, HomeBindingIds.payment_summary, null, false, component);
  }

  @NonNull
  public static PaymentSummaryBinding bind(@NonNull View view) {
    // The non-deprecated entry points differ from the deprecated ones only by passing
    // DataBindingUtil's default component.
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateSimple(inflater, DataBindingUtil.getDefaultComponent());
  }
}
