package com.galvito.voucher;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.widget.recyclerview.PageRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import app.binding9.RecyclerPageBinding;
import app.display.ViewUtils;
import app.voucher.ui.PurchaseHistoryAdapter;
import kotlin.Unit;
import router.Router;
import voucher2.PurchaseHistoryViewModel;

import java.util.ArrayList;

/** /voucher/purchaseHistory: the user's voucher package purchases (PurchaseHistoryViewModel); a row opens its detail. */
@Route(path = "/voucher/purchaseHistory")
public final class PurchaseHistoryActivity extends BaseViewModelActivity<RecyclerPageBinding, PurchaseHistoryViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.recycler_page;
    }

    @Override
    public String getPageName() {
        return "purchasehistory";
    }

    @Override
    public void bindViewModel() {
        getBinding().setViewModel(getViewModel());
    }

    @Override
    public void initViews() {
        ViewUtils.setupToolbar(getBinding().toolBar, this, R.string.purchase_history_title);
        PurchaseHistoryAdapter adapter = new PurchaseHistoryAdapter(new ArrayList<>());
        adapter.setListener(data -> {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", data.getOrderId());
            Router.INSTANCE.navigate(this, bundle, null, "/voucher/purchaseDetail");
        });
        PageRecyclerView list = getBinding().recyclerView;
        list.setAdapter(new LRecyclerViewAdapter(adapter));
        list.setRefreshListener(false, it -> {
            getViewModel().loadPurchaseHistory(null);
            return Unit.INSTANCE;
        });
        list.setLoadMoreListener(it -> {
            getViewModel().loadPurchaseHistory(it);
            return Unit.INSTANCE;
        });
        getViewModel().onRelease();
    }
}
