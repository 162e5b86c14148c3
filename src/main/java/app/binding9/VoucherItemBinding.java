/*
 * Gives typed access to the six views of the voucherItem layout and holds the PurchaseHistoryModel
 * variable that the layout binds. The factories inflate or bind through the data binding library
 * and cast the result. VoucherItemBindingImpl receives the model through setItemModel and writes
 * it into the views. No abstract setter is declared here, so callers holding only this type set
 * the model through setVariable.
 */
package app.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import voucher.PurchaseHistoryModel;
import voucherres.LayoutIds;

public abstract class VoucherItemBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final ConstraintLayout rootLayout;

  public final ShapeableImageView coverImage;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView valueText;

  public final AppCompatTextView statusText;

  /**
   * Written by setItemModel in the subclass, which also marks it dirty; a direct assignment does
   * not.
   */
  public PurchaseHistoryModel itemModel;

  /**
   * The subclass passes a local field count of zero because it tracks no observable fields.
   */
  public VoucherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, ConstraintLayout rootLayout, ShapeableImageView coverImage,
      AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.statusText = statusText;
  }

  @Deprecated
  public static VoucherItemBinding inflateWithoutParent(LayoutInflater inflater,
      Object component) {
    // Inflated with no parent, so the row root gets no container LayoutParams.
    return (VoucherItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.voucherItem, null, false, component);
  }

  public static VoucherItemBinding inflate(LayoutInflater inflater) {
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoucherItemBinding inflateWithParent(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object component) {
    // When attachToParent is false, root only supplies LayoutParams and the caller adds the row
    // later.
    return (VoucherItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.voucherItem, root, attachToParent, component);
  }

  public static VoucherItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent) {
    return inflateWithParent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoucherItemBinding bindWithComponent(View view,
      Object component) {
    // The view should be the root of an inflated voucherItem layout, or the cast fails.
    return (VoucherItemBinding) ViewDataBinding.bind(component, view, LayoutIds.voucherItem);
  }

  public static VoucherItemBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
