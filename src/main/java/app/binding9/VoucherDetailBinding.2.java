package app.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.galvito.voucher.widget.VoucherTermsView;
import com.galvito.widget.toolbar.NavToolBar;

import voucher2.PackageDetailViewModel;
import voucherres.LayoutIds;

public abstract class VoucherDetailBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatImageView logoImage;

  public final Group contentGroup;

  public final View dividerView;

  public final AppCompatImageView iconImage;

  public final MaterialButton actionButton;

  public final View spacerView;

  public final AppCompatTextView codeText;

  public final VoucherTermsView termsView;

  public final AppCompatTextView expiryText;

  public final NavToolBar toolBar;

  public final VoucherCardBinding voucherListItem;

  public final ConstraintLayout rootLayout;

  public PackageDetailViewModel viewModel;

  public VoucherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView logoImage, Group contentGroup,
      View dividerView, AppCompatImageView iconImage, MaterialButton actionButton,
      View spacerView, AppCompatTextView codeText, VoucherTermsView termsView,
      AppCompatTextView expiryText, NavToolBar toolBar, VoucherCardBinding voucherListItem,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.logoImage = logoImage;
    this.contentGroup = contentGroup;
    this.dividerView = dividerView;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.spacerView = spacerView;
    this.codeText = codeText;
    this.termsView = termsView;
    this.expiryText = expiryText;
    this.toolBar = toolBar;
    this.voucherListItem = voucherListItem;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(PackageDetailViewModel viewModel);

  @Deprecated
  public static VoucherDetailBinding inflateWithoutParent(LayoutInflater inflater,
      Object component) {
    return (VoucherDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.voucherDetail, null, false, component);
  }

  public static VoucherDetailBinding inflate(LayoutInflater inflater) {
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoucherDetailBinding inflateWithParent(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object component) {
    return (VoucherDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.voucherDetail, root, attachToParent, component);
  }

  public static VoucherDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent) {
    return inflateWithParent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoucherDetailBinding bindWithComponent(View view,
      Object component) {
    return (VoucherDetailBinding) ViewDataBinding.bind(component, view, LayoutIds.voucherDetail);
  }

  public static VoucherDetailBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
