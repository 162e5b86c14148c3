package com.galvito.voucher;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.widget.recyclerview.PageRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import app.binding9.RecyclerPageBinding;
import app.display.ViewUtils;
import app.widget2.StateLayout;
import app.voucher.ui.PurchaseHistoryAdapter;
import kotlin.Unit;
import router.Router;
import voucher2.PurchaseHistoryViewModel;

import java.util.ArrayList;

/** /voucher/purchaseHistory: the user's voucher package purchases (PurchaseHistoryViewModel), or its empty text; a row opens its detail. */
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
        // With no purchase, the list's place shows the view model's empty text, as the voucher lists do
        StateLayout status = new StateLayout.Builder(this).attachTo(list).build();
        status.setEmptyConfirmVisibility(View.GONE);
        getViewModel().getMessageLiveData().observe(this, message -> {
            String text = message.take();
            if (text != null) {
                status.setDefaultEmptyText(text);
                status.showEmpty();
            }
        });
        getViewModel().getSecondBooleanLiveData().observe(this, ready -> status.showContent());
        getViewModel().onRelease();
    }
}
