/*
 * Screen that shows a visit's rating form or its saved rating summary, and submits new ratings.
 * The order id from the launching intent goes to the view model. The categories stream fills an
 * editable RateVisitView. The rate-info stream fills the same view with a read-only summary under
 * a different toolbar title. RateVisitView reports whether every item is valid, which enables or
 * disables the rate button. A click submits the current categories, and the submitted stream
 * closes the screen with a success toast and result.
 */
package com.galvito.visit.ui;

import android.os.Bundle;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.visit.widget.RateVisitView;
import com.galvito.widget.toolbar.NavToolBar;

import app.analytics.Analytics;

import app.resources.ViewIds;
import app.resources.LayoutIds;
import app.resources.StringIds;

import app.display.ViewUtils;

import java.util.List;

import app.databinding.RateVisitBinding;

import toast.ToastUtil;

import app.visit2.RatingDetailItem;

import app.visit2.RateVisitItem;

import visit.viewmodel.RateVisitViewModel;

@Route(path = "/visit/rate")
public final class RateVisitActivity extends BaseViewModelActivity<RateVisitBinding, RateVisitViewModel> {

    public final int layoutId = LayoutIds.activityRateVisit;

    @Override
    public String getPageName() {
        return "rate";
    }

    @Override
    public void bindViewModel() {
        this.getBinding().setViewModel(this.getViewModel());
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void initViews() {
        super.initViews();
        NavToolBar navToolBar = getBinding().toolBar;
        ViewUtils.setupToolbar(navToolBar, this, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadVisitFromIntent();
        observeViewModel();
        ConstraintLayout constraintLayout = getBinding().rootLayout;
        attachView(constraintLayout, ViewIds.rateVisitContainer);
        ScrollView scrollView = getBinding().scrollView;
        attachLayout(scrollView, LayoutIds.rateVisitScrollContent);
    }

    public final void loadVisitFromIntent() {
        // getStringExtra yields null when the launching intent carries no "id" extra, and that
        // null is passed on unchanged.
        String stringExtra = getIntent().getStringExtra("id");
        getViewModel().setOrderId(stringExtra);
    }

    public final void observeViewModel() {
        getViewModel().getCategoriesLiveData().observe(this, list -> {
            setToolbarTitle(StringIds.rateVisitTitle);
            setRateItems(list);
        });
        getViewModel().getRateInfoLiveData().observe(this, list -> {
            setToolbarTitle(StringIds.rateDetailTitle);
            setSummaryItems(list);
        });
        getBinding().rateButton.setOnClickListener(view -> {
            // These are the same item objects the rating rows edit in place, so they carry the
            // user's latest stars and comments; before any categories arrive the value is null and
            // the click does nothing.
            List<RateVisitItem> value = getViewModel().getCategoriesLiveData().getValue();
            if (value != null) {
                Analytics.trackEvent("rate_click_submit");
                getViewModel().submitRating(value);
            }
        });
        getViewModel().getSubmittedLiveData().observe(this, submitted -> {
            ToastUtil.INSTANCE.show(getString(StringIds.rateSubmitSuccess));
            // -1 is Activity.RESULT_OK, telling the caller the rating went through before the
            // screen closes.
            setResult(-1);
            finish();
        });
    }

    public final void setToolbarTitle(int i) {
        getBinding().toolBar.setCenterText(getString(i));
    }

    public final void setSummaryItems(List<RatingDetailItem> list) {
        getBinding().rateView.renderSummary(list);
    }

    public final void setRateItems(List<RateVisitItem> list) {
        getBinding().rateView.renderRatings(list);
        // Installed again on every categories emission, replacing the previous listener; the
        // button's enabled state then follows the validity RateVisitView computes over the whole
        // list after each user rating or comment change.
        getBinding().rateView.setRateVisitListener(new RateVisitView.OnRateEnabledListener() {
            @Override
            public void onEnabledChanged(boolean enabled) {
                RateVisitActivity.this.getBinding().rateButton.setEnabled(enabled);
            }
        });
    }
}
