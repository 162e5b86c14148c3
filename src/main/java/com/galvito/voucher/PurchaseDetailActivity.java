package com.galvito.voucher;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;

import app.binding9.VoucherDetailBinding;
import app.display.ViewUtils;
import viewmodel.VoucherDetailViewModel;

/** /voucher/purchaseDetail: a voucher package purchase (its orderId): status, voucher, order lines and terms. */
@Route(path = "/voucher/purchaseDetail")
public final class PurchaseDetailActivity extends BaseViewModelActivity<VoucherDetailBinding, VoucherDetailViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.voucher_detail;
    }

    @Override
    public String getPageName() {
        return "purchasedetail";
    }

    @Override
    public void bindViewModel() {
        getBinding().setViewModel(getViewModel());
    }

    @Override
    public void initViews() {
        ViewUtils.setupToolbar(getBinding().toolBar, this, R.string.purchase_detail_title);
        // the package's layout: a purchase made is not bought again from here
        getBinding().actionButton.setVisibility(View.GONE);
        getViewModel().loadPurchaseDetail(getIntent().getStringExtra("orderId"));
    }
}
