package app.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
    public VoucherDetailViewModel viewModel;
    public final VoucherCardBinding voucherCard;

    public VoucherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout detailLayout, Group contentGroup, View topDivider, VoucherOrderDetailView orderDetailView, AppCompatTextView statusText, View bottomDivider, VoucherTermsView termsView, AppCompatTextView titleText, NavToolBar toolBar, MaterialButton actionButton, View spacerView, VoucherCardBinding voucherCard, AppCompatTextView amountText, AppCompatTextView statusChip, AppCompatTextView expiryText) {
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
    }

    public abstract void setViewModel(VoucherDetailViewModel viewModel);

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
