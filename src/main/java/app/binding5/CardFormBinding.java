/*
 * Abstract data-binding class for the card entry layout: it exposes the title text, the card input
 * widget, the toolbar and the card-add view model. Its factories follow the same pattern as the
 * other bindings. The overloads without a component pass the default one to the deprecated
 * variants, which give the layout id to the data-binding runtime and cast the result.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvito.widget.toolbar.NavToolBar;
import com.stripe.android.view.CardMultilineWidget;

import resources.LayoutIds;

import payment.vm.CardAddViewModel;

public abstract class CardFormBinding extends ViewDataBinding {

  public final AppCompatTextView titleText;

  public final CardMultilineWidget cardWidget;

  public final NavToolBar toolbar;

  /**
   * Set through the subclass's setViewModel, which also marks it dirty and schedules a rebind;
   * writing the field directly schedules nothing.
   */
  public CardAddViewModel viewModel;

  public CardFormBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView,
      CardMultilineWidget cardMultilineWidget, NavToolBar navToolBar) {
    super(obj, view, i);
    this.titleText = appCompatTextView;
    this.cardWidget = cardMultilineWidget;
    this.toolbar = navToolBar;
  }

  @Deprecated
  public static CardFormBinding bindView(View view, Object v) {
    return (CardFormBinding) bind(v, view, LayoutIds.CARD_FORM);
  }

  @Deprecated
  public static CardFormBinding inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
      boolean z, Object obj) {
    return (CardFormBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.CARD_FORM, viewGroup, z,
        obj);
  }

  @Deprecated
  public static CardFormBinding inflateDefault(LayoutInflater layoutInflater, Object obj) {
    // A null parent with attach false returns an unattached root with no parent-derived layout
    // parameters, which the caller must add itself.
    return (CardFormBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.CARD_FORM, null, false,
        obj);
  }

  public static CardFormBinding bind(View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static CardFormBinding inflate(LayoutInflater layoutInflater) {
    return inflateDefault(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Assigning a model through this method is what makes the title background, card callback and
   * back button follow it.
   */
  public abstract void setViewModel(CardAddViewModel cardAddViewModel);

  public static CardFormBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
      boolean z) {
    return inflateView(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }
}
