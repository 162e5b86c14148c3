/*
 * Declares the typed view handles for the agreement_item layout and the static entry points that
 * create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * LayoutIds.agreement_item, and the bind overloads wrap a view that is already inflated. The data
 * binding runtime builds the concrete subclass, AgreementItemBindingImpl, which fills the final
 * fields through the constructor. Callers hand an ApplicationViewModel over through setViewModel.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvito.widget.textview.SpannableTextView;

import app.constants.LayoutIds;
import app.viewmodel.ApplicationViewModel;

public abstract class AgreementItemBinding extends ViewDataBinding {
  /**
   * Holds whatever setViewModel last stored, and is null before the first call.
   */
  public ApplicationViewModel mViewModel;

  @NonNull
  public final AppCompatCheckBox agreeCheckBox;

  @NonNull
  public final AppCompatTextView agreeText;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final SpannableTextView linkText;

  /**
   * Called by the concrete subclass with views it has already located in the inflated tree.
   * _localFieldCount tells the base class how many observable fields the subclass will track.
   */
  public AgreementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox agreeCheckBox, AppCompatTextView agreeText, LinearLayout itemLayout,
      AppCompatImageView iconImage, View dividerView, SpannableTextView linkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.agreeText = agreeText;
    this.itemLayout = itemLayout;
    this.iconImage = iconImage;
    this.dividerView = dividerView;
    this.linkText = linkText;
  }

  public abstract void setViewModel(@Nullable ApplicationViewModel viewModel);

  @NonNull
  public static AgreementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, so binding adapters registered through
    // DataBindingUtil still apply without the caller passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgreementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.agreement_item, root, attachToRoot, component);
  }

  @NonNull
  public static AgreementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgreementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the tree comes back detached and its
    // root layout params are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.agreement_item, null, false, component);
  }

  public static AgreementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgreementItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which generated binding to build for the given view.
    return (AgreementItemBinding)bind(component, view, LayoutIds.agreement_item);
  }
}
