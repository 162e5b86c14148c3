/*
 * Gives typed access to the fourteen views of the voucherCard layout and holds the one VoucherItem
 * variable, expandModel, that the layout binds. The static methods either inflate the layout or
 * attach to a root already inflated from it. The data binding library returns the concrete
 * subclass, which is cast to this type here. setExpandModel is left abstract for that subclass to
 * implement.
 */
package app.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.galvito.voucher.widget.VoucherExpandView;
import com.galvito.widget.stamp.StampView;

import voucher.VoucherItem;
import voucherres.LayoutIds;

public abstract class VoucherCardBinding extends ViewDataBinding {
  public final Chip statusChip;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView titleText;

  /**
   * A constraint layout helper rather than a visible widget, exposed in the same way as the other
   * fields.
   */
  public final Barrier contentBarrier;

  public final AppCompatTextView amountText;

  public final View divider;

  public final AppCompatTextView dateText;

  public final VoucherExpandView expandView;

  public final AppCompatImageView iconImage;

  public final Space spacer;

  public final StampView stampView;

  public final AppCompatTextView codeText;

  public final AppCompatTextView expiryText;

  public final AppCompatTextView valueText;

  /**
   * Assigning this field directly does not go through setExpandModel.
   */
  public VoucherItem expandModel;

  /**
   * Several parameters share the AppCompatTextView type, so a subclass that passes them out of
   * order still compiles but wires the wrong widget to each field.
   */
  public VoucherCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip statusChip, ConstraintLayout rootLayout, AppCompatTextView titleText,
      Barrier contentBarrier, AppCompatTextView amountText, View divider,
      AppCompatTextView dateText, VoucherExpandView expandView, AppCompatImageView iconImage,
      Space spacer, StampView stampView, AppCompatTextView codeText, AppCompatTextView expiryText,
      AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusChip = statusChip;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.contentBarrier = contentBarrier;
    this.amountText = amountText;
    this.divider = divider;
    this.dateText = dateText;
    this.expandView = expandView;
    this.iconImage = iconImage;
    this.spacer = spacer;
    this.stampView = stampView;
    this.codeText = codeText;
    this.expiryText = expiryText;
    this.valueText = valueText;
  }

  public abstract void setExpandModel(VoucherItem expandModel);

  @Deprecated
  public static VoucherCardBinding inflateWithoutParent(LayoutInflater inflater,
      Object component) {
    // Inflated without a container, so the card root receives no container LayoutParams and
    // callers must add it themselves.
    return (VoucherCardBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.voucherCard, null, false, component);
  }

  public static VoucherCardBinding inflate(LayoutInflater inflater) {
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoucherCardBinding inflateWithParent(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object component) {
    // With attachToParent true the card is added to root at once; with false, root only supplies
    // LayoutParams.
    return (VoucherCardBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.voucherCard, root, attachToParent, component);
  }

  public static VoucherCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent) {
    return inflateWithParent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoucherCardBinding bindWithComponent(View view,
      Object component) {
    // The view should be the root of an inflated voucherCard layout, since a binding of another
    // type would fail the cast.
    return (VoucherCardBinding) ViewDataBinding.bind(component, view, LayoutIds.voucherCard);
  }

  public static VoucherCardBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
