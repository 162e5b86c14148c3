/*
 * Abstract data-binding base for the voucher card layout, holding its seven views and the country
 * entry mData that a concrete subclass reads when rebinding. The constructor receives the views
 * already resolved by a subclass, in a fixed parameter order, and stores them. The static inflate
 * and bind methods pass the layout id and a binding component to the data-binding runtime. The
 * overloads without a component use the default one from DataBindingUtil.
 */
package app.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;
import voucher.CountryData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class VoucherCardBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Not final and not set by the constructor: it stays null until a subclass setter assigns it.
   */
  public CountryData mData;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ChipGroup tagGroup;

  @NonNull
  public final AppCompatTextView titleText;

  public VoucherCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, MaterialButton actionButton, ConstraintLayout contentLayout,
      ShapeableImageView imageView, ChipGroup tagGroup, AppCompatTextView priceText,
      ChipGroup categoryGroup) {
    // _localFieldCount is the number of observable fields the runtime tracks; StampCardBinding
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.tagGroup = tagGroup;
    this.priceText = priceText;
    this.categoryGroup = categoryGroup;
  }

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final ChipGroup categoryGroup;

  @Deprecated
  public static VoucherCardBinding2 inflateLegacy(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VoucherCardBinding2>inflateInternal(inflater, LayoutIds.voucherCardLayout, root, attachToRoot, component);
  }

  public static VoucherCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component, so callers need no component of their own.
    return inflateLegacy(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoucherCardBinding2 inflateLegacy(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VoucherCardBinding2>inflateInternal(inflater, LayoutIds.voucherCardLayout, null, false, component);
  }

  public static VoucherCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflateLegacy(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoucherCardBinding2 bindLegacy(@NonNull View view, @Nullable Object component) {
    // The runtime's bind returns a general binding for the given layout id, hence the cast to this
    // class.
    return (VoucherCardBinding2)bind(component, view, LayoutIds.voucherCardLayout);
  }

  public static VoucherCardBinding2 bind(@NonNull View view) {
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }
}
