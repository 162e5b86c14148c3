/*
 * Abstract data-binding class for a layout with three text views, a container, an icon, an action
 * text and a toolbar, plus a personal-payment view model variable. It stores the view references
 * and exposes the usual static factories. The subclass that the runtime returns resolves the views
 * and applies the view model. The bind and inflate overloads without a component hand the default
 * component to the deprecated variants. Those variants pass the layout id to the data-binding
 * runtime and cast its result.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvito.widget.toolbar.NavToolBar;

import resources.LayoutIds;

import payment.vm.PersonalPaymentViewModel;

public abstract class ProfileBinding extends ViewDataBinding {

  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  public final AppCompatTextView thirdText;

  public final RelativeLayout container;

  public final AppCompatImageView iconView;

  public final AppCompatTextView actionText;

  public final NavToolBar toolbar;

  /**
   * Starts null, and no code in this class assigns it.
   */
  public PersonalPaymentViewModel viewModel;

  /**
   * All seven view references are final and are set only here; the int goes to the base class as
   * the count of observed local fields.
   */
  public ProfileBinding(Object obj, View view, int i,
      AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView2,
      AppCompatTextView appCompatTextView3,
      RelativeLayout relativeLayout, AppCompatImageView appCompatImageView,
      AppCompatTextView appCompatTextView4,
      NavToolBar navToolBar) {
    super(obj, view, i);
    this.firstText = appCompatTextView;
    this.secondText = appCompatTextView2;
    this.thirdText = appCompatTextView3;
    this.container = relativeLayout;
    this.iconView = appCompatImageView;
    this.actionText = appCompatTextView4;
    this.toolbar = navToolBar;
  }

  @Deprecated
  public static ProfileBinding bindView(View view, Object v) {
    return (ProfileBinding) bind(v, view, LayoutIds.PROFILE);
  }

  @Deprecated
  public static ProfileBinding inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
      boolean z, Object obj) {
    // When z is true the inflated root is attached to viewGroup; when it is false, viewGroup only
    // supplies layout parameters.
    return (ProfileBinding) ViewDataBinding
        .inflateInternal(layoutInflater, LayoutIds.PROFILE, viewGroup, z, obj);
  }

  @Deprecated
  public static ProfileBinding inflateDefault(LayoutInflater layoutInflater, Object obj) {
    // A null parent with attach false yields an unattached root with no parent-derived layout
    // parameters.
    return (ProfileBinding) ViewDataBinding
        .inflateInternal(layoutInflater, LayoutIds.PROFILE, null, false, obj);
  }

  public static ProfileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
      boolean z) {
    return inflateView(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(PersonalPaymentViewModel personalPaymentViewModel);

  public static ProfileBinding bind(View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProfileBinding inflate(LayoutInflater layoutInflater) {
    return inflateDefault(layoutInflater, DataBindingUtil.getDefaultComponent());
  }
}
