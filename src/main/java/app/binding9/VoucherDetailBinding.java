/*
 * Abstract data-binding class for the voucher_detail layout. It holds the detail screen's views, a
 * nested VoucherCardBinding for the card, and two model slots: one for a VoucherDetailViewModel
 * and one for a PackageDetailViewModel, each with its own abstract setter. Some fields are second
 * names for the same objects: voucherListItem is voucherCard and rootLayout is detailLayout. The
 * static factories inflate or bind LayoutIds.voucher_detail through ViewDataBinding, either with a
 * given component or with DataBindingUtil's default one.
 */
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
import com.galvito.voucher.widget.VoucherOrderDetailView;
import com.galvito.voucher.widget.VoucherTermsView;
import com.galvito.widget.toolbar.NavToolBar;

import res.LayoutIds;

import viewmodel.VoucherDetailViewModel;
import voucher2.PackageDetailViewModel;

public abstract class VoucherDetailBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final AppCompatTextView amountText;
    public final View bottomDivider;
    public final Group contentGroup;
    public final ConstraintLayout detailLayout;
    public final AppCompatTextView expiryText;
    public final VoucherOrderDetailView orderDetailView;
    public final AppCompatTextView statusChip;
    public final AppCompatTextView statusText;
    public final View spacerView;
    public final VoucherTermsView termsView;
    public final AppCompatTextView titleText;
    public final NavToolBar toolBar;
    public final View topDivider;
    /**
     * Set only through the VoucherDetailViewModel overload implemented by the subclass.
     */
    public VoucherDetailViewModel viewModel;
    public final VoucherCardBinding voucherCard;
    // the package detail's views (PackageDetailViewModel): the card is voucherCard, the content layout detailLayout
    public final AppCompatImageView logoImage;
    public final View dividerView;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView codeText;
    public final VoucherCardBinding voucherListItem;
    public final ConstraintLayout rootLayout;
    /**
     * Set only through the PackageDetailViewModel overload implemented by the subclass.
     */
    public PackageDetailViewModel packageViewModel;

    /**
     * The parameter order differs from the field order, so callers must pass views in exactly this
     * sequence; a swap of two views of the same type would compile without error.
     */
    public VoucherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout detailLayout, Group contentGroup, View topDivider, VoucherOrderDetailView orderDetailView, AppCompatTextView statusText, View bottomDivider, VoucherTermsView termsView, AppCompatTextView titleText, NavToolBar toolBar, MaterialButton actionButton, View spacerView, VoucherCardBinding voucherCard, AppCompatTextView amountText, AppCompatTextView statusChip, AppCompatTextView expiryText,
            AppCompatImageView logoImage, View dividerView, AppCompatImageView iconImage, AppCompatTextView codeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailLayout = detailLayout;
        this.contentGroup = contentGroup;
        this.topDivider = topDivider;
        this.orderDetailView = orderDetailView;
        this.statusText = statusText;
        this.bottomDivider = bottomDivider;
        this.termsView = termsView;
        this.titleText = titleText;
        this.toolBar = toolBar;
        this.actionButton = actionButton;
        this.spacerView = spacerView;
        this.voucherCard = voucherCard;
        this.amountText = amountText;
        this.statusChip = statusChip;
        this.expiryText = expiryText;
        this.logoImage = logoImage;
        this.dividerView = dividerView;
        this.iconImage = iconImage;
        this.codeText = codeText;
        // Same object as voucherCard, not a second card.
        this.voucherListItem = voucherCard;
        // Same object as detailLayout, so changes to either field's view affect both.
        this.rootLayout = detailLayout;
    }

    public abstract void setViewModel(VoucherDetailViewModel viewModel);

    /**
     * Overloads are chosen by static type, so a call with a bare null argument will not compile
     * unless the null is cast to one model type.
     */
    public abstract void setViewModel(PackageDetailViewModel viewModel);

    @Deprecated
    public static VoucherDetailBinding inflateWithoutParent(LayoutInflater inflater, Object component) {
        return (VoucherDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.voucher_detail, null, false, component);
    }

    @Deprecated
    public static VoucherDetailBinding inflateWithParent(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object component) {
        return (VoucherDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.voucher_detail, root, attachToParent, component);
    }

    @Deprecated
    public static VoucherDetailBinding bindWithComponent(View view, Object component) {
        return (VoucherDetailBinding) ViewDataBinding.bind(component, view, LayoutIds.voucher_detail);
    }

    /**
     * Uses the default binding component.
     */
    public static VoucherDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoucherDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (VoucherDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.voucher_detail, root, attachToRoot, component);
    }

    public static VoucherDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoucherDetailBinding inflate(LayoutInflater inflater, Object component) {
        return (VoucherDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.voucher_detail, (ViewGroup) null, false, component);
    }

    public static VoucherDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoucherDetailBinding bind(View view, Object component) {
        return (VoucherDetailBinding) ViewDataBinding.bind(component, view, LayoutIds.voucher_detail);
    }
}
