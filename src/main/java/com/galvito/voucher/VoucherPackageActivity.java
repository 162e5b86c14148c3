/*
 * Lists voucher packages for purchase in a paged list filtered by a chosen country, with links to
 * package details and purchase history. setupRecyclerView ties an initially empty adapter to
 * PackageListViewModel through refresh and load-more callbacks, which call getVoucherPackageList
 * with a null or a given cursor. The country picker's CountrySelectListener updates the view
 * model's default country and reloads the list the same way. initViews attaches the placeholder
 * and wires the name and code texts to the picker and to purchase history. Every analytics event
 * here is prefixed with the page name "buyvoucher".
 */
package com.galvito.voucher;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.appkit.component.country.CountryModel;
import com.galvito.widget.recyclerview.PageRecyclerView;
import com.galvito.widget.toolbar.NavToolBar;

import app.voucher.ui.VoucherPackageAdapter;
import app.analytics.Analytics;
import app.binding9.CountryPageBinding;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.view.LoadingFooter;
import dialog.BaseDialog;
import voucher.CountryData;
import router.Router;
import voucher2.PackageListViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

@Route(path = "/voucher/voucherPackage")
public final class VoucherPackageActivity extends BaseViewModelActivity<CountryPageBinding, PackageListViewModel> {
    public final int layoutId = R.layout.country_page;

    @Override
    public void bindViewModel() {
        getBinding().setViewModel(getViewModel());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        setupRecyclerView();
        setupPlaceholder();
        // Runs after setupRecyclerView, so the list and its listeners are in place before the view
        // model is reset.
        getViewModel().reset();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public final void setupRecyclerView() {
        // The adapter is built over this empty list; nothing in this activity adds to it directly.
        final ArrayList mutableListOf = new ArrayList();
        PageRecyclerView pageRecyclerView = getBinding().recyclerView;
        boolean z = false;
        VoucherPackageAdapter voucherPackageAdapter = new VoucherPackageAdapter(mutableListOf);
        pageRecyclerView.setAdapter(new LRecyclerViewAdapter(voucherPackageAdapter));
        LoadingFooter loadMoreView = new LoadingFooter(getActivity(), (AttributeSet) null, 0);
        // Single-space hints keep the footer from showing text, while the footer keeps a bottom
        // height of 12.
        loadMoreView.setNoMoreHint(" ");
        loadMoreView.setLoadingHint(" ");
        loadMoreView.setBottomHeight(12.0f);
        pageRecyclerView.setLoadMoreFooter(loadMoreView, true);
        PageRecyclerView pageRecyclerView2 = pageRecyclerView;

        final class RefreshListener extends Lambda implements Function1 {
            public RefreshListener() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((String) o);
                return Unit.INSTANCE;
            }

            /**
             * Pull-to-refresh ignores its argument and asks for the first page with a null cursor.
             */
            public final void invoke(String it) {
                getViewModel().getVoucherPackageList(null);
            }
        }

        final class LoadMoreListener extends Lambda implements Function1 {
            public LoadMoreListener() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((String) o);
                return Unit.INSTANCE;
            }

            /**
             * Load-more passes the string it receives straight through as the cursor for the next
             * page.
             */
            public final void invoke(String it) {
                getViewModel().getVoucherPackageList(it);
            }
        }

        pageRecyclerView2.setRefreshListener(z, new RefreshListener());
        pageRecyclerView.setLoadMoreListener(new LoadMoreListener());
        voucherPackageAdapter.setListener(new VoucherPackageAdapter.PackageClickListener() {
            @Override
            public void onPackageClick(CountryData data) {
                HashMap<String, Object> map = new HashMap<>();
                String bundleId = data.getBundleId();
                // A missing bundle id is logged as an empty string, while the navigation bundle
                // below carries the raw value, which may be null.
                map.put("bundleid", bundleId == null ? "" : bundleId);
                Analytics.trackEvent(getPageName() + "_click_buy", map);
                Bundle bundle = new Bundle();
                bundle.putString("voucherBundleId", data.getBundleId());
                // The default country currently set by the picker is passed along under the key
                // "city".
                bundle.putParcelable("city", (Parcelable) getViewModel().getDefaultCountry().getValue());
                Context context = pageRecyclerView2.getContext();
                Router.INSTANCE.navigate(context, bundle, null, "/voucher/voucherPackageDetail");
            }
        });
        attachLayout(pageRecyclerView2, R.layout.voucherPackageLoading);
    }

    public final void setupToolbar() {
        NavToolBar build = getBinding().toolBar;
        build.setCenterText(getString(R.string.countryTitle));
        build.setBackClickListener(view -> VoucherPackageActivity.onBackClick(this, view));
    }

    public static final void onBackClick(VoucherPackageActivity activity, View view) {
        activity.finish();
    }

    public final void showCountryPicker() {
        List<CountryModel> countries = getViewModel().getCountries();
        // No dialog is shown until the view model has a country list. The listener gets the same
        // list the dialog shows, so its selection flags change those same objects.
        if (countries != null) {
            BaseDialog countryPickerDialog = new BaseDialog(getActivity(), new VoucherPackageActivity$CountrySelectListener(countries, this));
            countryPickerDialog.setCountries(countries);
            countryPickerDialog.show();
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        View placeholder = getBinding().placeholder;
        attachView(placeholder, View.NO_ID);
        // Tapping the name text opens the country picker; tapping the code text opens purchase
        // history.
        getBinding().nameText.setOnClickListener((view) -> VoucherPackageActivity.onCityClick(this, view));
        getBinding().codeText.setOnClickListener((view) -> VoucherPackageActivity.onHistoryClick(this, view));
    }

    public final void setupPlaceholder() {
    }

    public static final void onCityClick(VoucherPackageActivity activity, View view) {
        // Logs "buyvoucher_click_city" before opening the picker.
        Analytics.trackEvent$default(Analytics.instance, activity.getPageName() + "_click_city", null, 2, null);
        activity.showCountryPicker();
    }

    public static final void onHistoryClick(VoucherPackageActivity activity, View view) {
        Analytics.trackEvent$default(Analytics.instance, activity.getPageName() + "_click_history", null, 2, null);
        // Navigates with no extras, unlike package clicks, which pass a bundle.
        Router.INSTANCE.navigate(activity.getActivity(), null, null, "/voucher/purchaseHistory");
    }

    @Override
    public String getPageName() {
        // Fixed name used as the prefix of every analytics event on this screen.
        return "buyvoucher";
    }
}
