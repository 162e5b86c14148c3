/*
 * Abstract data-binding class for the button layout: it holds typed references to the layout's
 * views and a payment view model, and offers static factories that inflate or bind that layout.
 * The bind and inflate overloads that take no component pass the default binding component to the
 * deprecated variants. Those variants give the layout id to the data-binding runtime and cast the
 * binding it returns. The concrete subclass fills the view fields and pushes view-model data into
 * orderInfoText.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.galvito.widget.toolbar.NavToolBar;

import resources.LayoutIds;

import payment.vm.PaymentViewModel;

public abstract class ButtonBinding extends ViewDataBinding {

  public final MaterialButton button;

  public final AppCompatTextView orderInfoText;

  public final AppCompatTextView secondaryText;

  public final AppCompatTextView tertiaryText;

  public final AppCompatImageView iconView;

  public final NavToolBar toolbar;

  /**
   * Starts null and is written by setViewModel in the subclass; a null value leaves the bound text
   * null.
   */
  public PaymentViewModel viewModel;

  /**
   * View references arrive already resolved by the subclass; the int is passed straight to the
   * base class as its count of observed local fields.
   */
  public ButtonBinding(Object obj, View view, int i,
      MaterialButton materialButton, AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3,
      AppCompatImageView appCompatImageView,
      NavToolBar navToolBar) {
    super(obj, view, i);
    this.button = materialButton;
    this.orderInfoText = appCompatTextView;
    this.secondaryText = appCompatTextView2;
    this.tertiaryText = appCompatTextView3;
    this.iconView = appCompatImageView;
    this.toolbar = navToolBar;
  }

  @Deprecated
  public static ButtonBinding bindView(View view, Object v) {
    return (ButtonBinding) bind(v, view, LayoutIds.BUTTON);
  }

  @Deprecated
  public static ButtonBinding inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
      boolean z, Object obj) {
    return (ButtonBinding) ViewDataBinding
        .inflateInternal(layoutInflater, LayoutIds.BUTTON, viewGroup, z, obj);
  }

  @Deprecated
  public static ButtonBinding inflateDefault(LayoutInflater layoutInflater, Object obj) {
    return (ButtonBinding) ViewDataBinding
        .inflateInternal(layoutInflater, LayoutIds.BUTTON, null, false, obj);
  }

  public static ButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
      boolean z) {
    return inflateView(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind, so assigning the public
   * field directly does not refresh the views.
   */
  public abstract void setViewModel(PaymentViewModel paymentViewModel);

  public static ButtonBinding bind(View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static ButtonBinding inflate(LayoutInflater layoutInflater) {
    return inflateDefault(layoutInflater, DataBindingUtil.getDefaultComponent());
  }
}
