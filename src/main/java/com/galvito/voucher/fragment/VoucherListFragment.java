/*
 * Shows one page-by-page voucher list, filtered by the status passed in its arguments, and turns
 * taps into selection, terms links or a "use now" check. Two ViewModels work together: the
 * fragment's own loads pages, holds the selected voucher and reports check results, while an
 * activity-scoped one shared with the host holds home data, the chosen voucher id and an enabled
 * flag. onViewCreated must apply the status before it builds the adapter and observers, because
 * both read it. A failed check leads to a change-profile dialog, the card-add screen or nothing,
 * and a passed check goes to the location screen.
 */
package com.galvito.voucher.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;

import com.galvito.appkit.base.BaseViewModelFragment;
import com.galvito.appkit.model.HomeData;
import com.galvito.router.provider.IPaymentModuleProvider;
import com.galvito.serviceapi.bean.voucher.ReasonCode;
import com.galvito.voucher.VoucherListActivity;
import com.galvito.widget.recyclerview.PageRecyclerView;

import app.voucher.ui.SelectableVoucherAdapter;
import app.voucher.ui.VoucherListAdapter;
import app.analytics.Analytics;
import app.display.OneShot;
import app.binding9.PageListBinding;
import app.dialog.BottomDialog;
import com.github.jdsjlzx.view.LoadingFooter;
import voucher.VoucherCheckModel;
import voucher.VoucherItem;
import app.modules.PaymentModuleRouter;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import res.ColorRes;
import res.DrawableIds;
import res.LayoutIds;
import res.StringIds;
import refresh.PagedResult;
import router.Router;
import app.widget2.StateLayout;
import deeplink.VoucherListStatus;
import support.CustomerSupport;
import app.util.ViewExtensionsKt2;
import toast.ToastUtil;
import voucher2.VoucherListFragmentViewModel;
import voucher2.VoucherListViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class VoucherListFragment extends BaseViewModelFragment<PageListBinding, VoucherListFragmentViewModel> implements VoucherListAdapter.VoucherListener {
    public static final Companion companion = new Companion(null);
    /**
     * Wraps the voucher adapter so the list can add its load-more footer; it is replaced each time
     * setupRecyclerView runs.
     */
    public LRecyclerViewAdapter adapter;
    /**
     * Resolved on first use through the activity's store and factory, so the same instance is
     * shared with the host activity. Reading it before the fragment is attached fails.
     */
    public final Lazy<VoucherListViewModel> viewModelDelegate;

    public VoucherListFragment() {
        super();
        Lazy createViewModelLazy;
        createViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VoucherListViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityViewModelFactoryProvider(this));
        viewModelDelegate = createViewModelLazy;
    }

    /**
     * Runs when the dialog button is pressed: logs the chosen type, shows a toast and opens the
     * location screen with checkPassed false. This means only the "city" type forwards profile
     * data.
     */
    public static final void onChangeProfileConfirmed(String type, VoucherListFragment fragment, VoucherCheckModel it, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(type, "$type");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "$data");
        Analytics.instance.trackEvent("change_profile_change_now", MapsKt.hashMapOf(new Pair("value", type)));
        ToastUtil.instance.show(StringIds.voucher_change_toast);
        fragment.openLocation(it, type, false);
    }

    /**
     * Static accessors that let the anonymous callbacks below reach both ViewModels through the
     * fragment instance.
     */
    public static final VoucherListViewModel profileViewModelOf(VoucherListFragment fragment) {
        return fragment.getProfileViewModel();
    }

    public static final VoucherListFragmentViewModel voucherViewModelOf(VoucherListFragment fragment) {
        return (VoucherListFragmentViewModel) fragment.getViewModel();
    }

    @Override
    public void showRetryError(Exception e, Function0<Unit> callBack) {
        Intrinsics.checkNotNullParameter(e, "e");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        super.showRetryError(e, callBack);
        PageListBinding pageListBinding = (PageListBinding) getBinding();
        PageRecyclerView pageRecyclerView = null;
        if (pageListBinding != null) {
            pageRecyclerView = pageListBinding.pageList;
        }
        if (pageRecyclerView != null) {
            pageRecyclerView.setVisibility(4);
        }
        updateChangeEnabled();
    }

    @Override
    public void bindViewModel() {
        PageListBinding pageListBinding = (PageListBinding) getBinding();
        if (pageListBinding != null) {
            pageListBinding.setPageViewModel((VoucherListFragmentViewModel) getViewModel());
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_voucher_list;
    }

    @Override
    public void onVoucherClick(VoucherItem voucher) {
        ((VoucherListFragmentViewModel) getViewModel()).getSelectedVoucher().setValue(voucher);
        Context context = getContext();
        VoucherListActivity voucherListActivity = null;
        if (context instanceof VoucherListActivity) {
            voucherListActivity = (VoucherListActivity) context;
        }
        if (voucherListActivity != null) {
            Pair[] pairArr = new Pair[1];
            String voucherId = "";
            if (voucher != null) {
                String id = voucher.getId();
                if (id != null) {
                    voucherId = id;
                }
            }
            pairArr[0] = new Pair("voucherid", voucherId);
            voucherListActivity.logPageEvent("_click_voucher", MapsKt.hashMapOf(pairArr));
        }
    }

    /**
     * Called for each new page result: it clears the status view, shows the list again (it was
     * hidden on error) and hands the result to the list. The enabled flag is recomputed only for
     * the APPLICABLE status, since updateChangeEnabled can set true only there.
     */
    public static final void onVoucherListChanged(VoucherListFragment fragment, PagedResult<VoucherItem> pagedResult) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.hideStatusView();
        PageListBinding pageListBinding = (PageListBinding) fragment.getBinding();
        PageRecyclerView pageRecyclerView = null;
        if (pageListBinding != null) {
            pageRecyclerView = pageListBinding.pageList;
        }
        if (pageRecyclerView != null) {
            pageRecyclerView.setVisibility(0);
        }
        PageListBinding pageListBinding2 = (PageListBinding) fragment.getBinding();
        PageRecyclerView pageRecyclerView2 = null;
        if (pageListBinding2 != null) {
            pageRecyclerView2 = pageListBinding2.pageList;
        }
        if (pageRecyclerView2 != null) {
            pageRecyclerView2.setPageResult(pagedResult);
        }
        if (((VoucherListFragmentViewModel) fragment.getViewModel()).getVoucherStatus() == VoucherListStatus.APPLICABLE) {
            fragment.updateChangeEnabled();
        }
    }

    /**
     * Copies the selection into the shared ViewModel. A null selection sets the "not selected"
     * text and a null id, and a real selection clears that text and sets its id.
     */
    public static final void onSelectedVoucherChanged(VoucherListFragment fragment, VoucherItem voucherItem) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (voucherItem == null) {
            fragment.getProfileViewModel().getVoucherIdResult().setValue(fragment.getString(StringIds.voucher_not_selected));
        } else {
            fragment.getProfileViewModel().getVoucherIdResult().setValue("");
        }
        fragment.getProfileViewModel().setVoucherId(voucherItem != null ? voucherItem.getId() : null);
    }

    /**
     * Shows the empty state only when the one-shot event still holds a value. Any non-null value,
     * true or false, shows it. The empty text follows the current status, and a null or unlisted
     * status uses the generic text. The confirm button is hidden (GONE).
     */
    public static final void onLoadingStateChanged(VoucherListFragment fragment, OneShot oneShot) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (oneShot != null) {
            Boolean take = (Boolean) oneShot.take();
            if (take != null) {
                take.booleanValue();
                StateLayout stateLayout = fragment.getStatusView();
                if (stateLayout != null) {
                    VoucherListStatus voucherStatus = ((VoucherListFragmentViewModel) fragment.getViewModel()).getVoucherStatus();
                    String string;
                    // Null maps to -1 and unmapped statuses to 0, so both fall to the default
                    // branch.
                    switch (voucherStatus == null ? -1 : WhenMappings.$EnumSwitchMapping$0[voucherStatus.ordinal()]) {
                        case 1:
                            string = fragment.getString(StringIds.voucher_empty_applicable);
                            break;
                        case 2:
                            string = fragment.getString(StringIds.voucher_empty_expired);
                            break;
                        case 3:
                            string = fragment.getString(StringIds.voucher_empty_non_applicable);
                            break;
                        case 4:
                            string = fragment.getString(StringIds.voucher_empty_used);
                            break;
                        default:
                            string = fragment.getString(StringIds.voucher_empty);
                            break;
                    }
                    Intrinsics.checkNotNullExpressionValue(string, "when (viewModel.voucherP\u2026  }\n                    }");
                    stateLayout.setDefaultEmptyText(string);
                    stateLayout.setEmptyConfirmVisibility(8);
                    stateLayout.showEmpty();
                }
            }
        }
    }

    /**
     * Reloads from the first page (null cursor) only when the shared message equals this list's
     * status name. For example, the message "USED" reloads only the fragment showing USED.
     */
    public static final void onVoucherStatusChanged(VoucherListFragment fragment, String str) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        VoucherListStatus voucherStatus = ((VoucherListFragmentViewModel) fragment.getViewModel()).getVoucherStatus();
        if (Intrinsics.areEqual(voucherStatus == null ? null : voucherStatus.name(), str)) {
            ((VoucherListFragmentViewModel) fragment.getViewModel()).getMyVouchers(null);
        }
    }

    /**
     * Receives the result of a "use now" check started from the list adapter and hands it to
     * handleVoucherReason.
     */
    public static final void onUseCheckResult(VoucherListFragment fragment, VoucherCheckModel voucherCheckModel) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(voucherCheckModel, "it");
        fragment.handleVoucherReason(voucherCheckModel);
    }

    /**
     * Builds a bottom dialog with the change icon, the given title and content resources and one
     * "change now" button. type and the check model are captured so the button can open the
     * location screen for that case.
     */
    public final void showChangeDialog(int titleResId, int contentResId, final VoucherCheckModel voucherCheckModel, final String type) {
        final VoucherListFragment fragment = this;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        BottomDialog.Builder icon = new BottomDialog.Builder(requireContext).setIcon(DrawableIds.ic_change);
        String string = requireContext().getString(titleResId);
        Intrinsics.checkNotNullExpressionValue(string, "requireContext().getString(titleResId)");
        BottomDialog.Builder title = icon.setTitle(string);
        String string2 = requireContext().getString(contentResId);
        Intrinsics.checkNotNullExpressionValue(string2, "requireContext().getString(contentResId)");
        BottomDialog.Builder message = title.setMessage(string2);
        String string3 = requireContext().getString(StringIds.voucher_change_now);
        Intrinsics.checkNotNullExpressionValue(string3, "requireContext().getStri\u2026tring.voucher_change_now)");
        message.setButton(string3, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                VoucherListFragment.onChangeProfileConfirmed(type, fragment, voucherCheckModel, dialogInterface, which);
            }
        }).build().show();
    }

    /**
     * Resolving the lazy here keeps every caller on the single activity-scoped instance.
     */
    public final VoucherListViewModel getProfileViewModel() {
        return (VoucherListViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * A passed check goes to the location screen with checkPassed true, which lets profile data
     * through. Otherwise the reason code picks the path: CITY, PROFILE and ALL each log a screen
     * event and show a dialog with their own texts and type ("city", "profile", "both").
     * NO_CREDIT_CARD asks the payment module to check the payment method. A null or unmapped
     * reason does nothing.
     */
    public final void handleVoucherReason(VoucherCheckModel voucherCheckModel) {
        if (voucherCheckModel.getResult()) {
            openLocation(voucherCheckModel, "", true);
            return;
        }
        ReasonCode reasonCode = voucherCheckModel.getReasonCode();
        // Null becomes -1 and unmapped codes 0, so neither matches 1 to 4.
        int reason = reasonCode == null ? -1 : WhenMappings.$EnumSwitchMapping$1[reasonCode.ordinal()];
        if (reason == 1) {
            trackChangeProfile("city");
            showChangeDialog(StringIds.change_city_title, StringIds.change_city_content, voucherCheckModel, "city");
            return;
        }
        if (reason != 2) {
            if (reason != 3) {
                if (reason != 4) {
                    return;
                }
                final IPaymentModuleProvider paymentProvider = PaymentModuleRouter.instance.getPaymentProvider();
                // Without a payment module provider the no-card case ends silently.
                if (paymentProvider == null) {
                    return;
                }
                final Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The payment module decides when to run this callback. When it runs, it navigates
                // to the card-add route.
                paymentProvider.checkPaymentMethod(requireContext, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        openCardAdd();
                        return Unit.INSTANCE;
                    }

                    public final void openCardAdd() {
                        Router router = Router.INSTANCE;
                        Context context = VoucherListFragment.this.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        Router.navigateWithCallback$default(router, context, "/payment/cardAdd", null, 0, null, null, 60, null);
                    }
                });
                return;
            }
            trackChangeProfile("both");
            showChangeDialog(StringIds.change_both_title, StringIds.change_both_content, voucherCheckModel, "both");
            return;
        }
        trackChangeProfile("profile");
        showChangeDialog(StringIds.change_profile_title, StringIds.change_profile_content, voucherCheckModel, "profile");
    }

    @Override
    public void onCodeSelected(String url) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Context context2 = getContext();
        VoucherListActivity voucherListActivity = null;
        if (context2 instanceof VoucherListActivity) {
            voucherListActivity = (VoucherListActivity) context2;
        }
        if (voucherListActivity != null) {
            VoucherListActivity.logEvent(voucherListActivity, "_click_viewterms", null, 2, null);
        }
        CustomerSupport.instance.openUrl(context, url);
    }

    /**
     * Every observer is bound to the view lifecycle, so this must run after the view exists and
     * the observers stop when it is destroyed. Each one only forwards to a static handler above.
     */
    public final void observeViewModel() {
        ((VoucherListFragmentViewModel) getViewModel()).getVouchers().observe(getViewLifecycleOwner(), pagedResult -> VoucherListFragment.onVoucherListChanged(this, (PagedResult) pagedResult));
        ((VoucherListFragmentViewModel) getViewModel()).getSelectedVoucher().observe(getViewLifecycleOwner(), voucherItem -> VoucherListFragment.onSelectedVoucherChanged(this, (VoucherItem) voucherItem));
        ((VoucherListFragmentViewModel) getViewModel()).getEmptyListEvent().observe(getViewLifecycleOwner(), oneShot -> VoucherListFragment.onLoadingStateChanged(this, (OneShot) oneShot));
        // This observer watches the shared ViewModel, so a message posted by the host or another
        // list can trigger a reload here.
        getProfileViewModel().getMessage().observe(getViewLifecycleOwner(), message -> VoucherListFragment.onVoucherStatusChanged(this, (String) message));
        ((VoucherListFragmentViewModel) getViewModel()).getUseNowResult().observe(getViewLifecycleOwner(), checkModel -> VoucherListFragment.onUseCheckResult(this, (VoucherCheckModel) checkModel));
    }

    /**
     * needsProfile stays true only for the "city" type or a passed check. For example, type
     * "profile" with checkPassed false sends only city_code and voucher_id, while type "city" also
     * adds profile_id and profile_type when home data has a non-empty profile id.
     */
    public final void openLocation(VoucherCheckModel voucherCheckModel, String type, boolean checkPassed) {
        boolean needsProfile = true;
        boolean includeProfile = false;
        if (!Intrinsics.areEqual(type, "city") && !checkPassed) {
            needsProfile = false;
        }
        // The profile is passed on only when it has an id
        if (needsProfile) {
            HomeData homeData = getProfileViewModel().getHomeData();
            CharSequence profileId = homeData == null ? null : homeData.getProfileId();
            includeProfile = profileId != null && profileId.length() != 0;
        }
        // The city code and voucher id come from the check model and are always added, whether or
        // not the profile is included.
        Bundle bundle = new Bundle();
        if (includeProfile) {
            HomeData homeData2 = getProfileViewModel().getHomeData();
            bundle.putString("profile_id", homeData2 == null ? null : homeData2.getProfileId());
            HomeData homeData3 = getProfileViewModel().getHomeData();
            bundle.putString("profile_type", homeData3 != null ? homeData3.getProfileType() : null);
        }
        bundle.putString("city_code", voucherCheckModel.getCityCode());
        bundle.putString("voucher_id", voucherCheckModel.getVoucherId());
        Router router = Router.INSTANCE;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Router.navigateWithCallback$default(router, requireContext, "/voucher/location", bundle, 0, null, null, 56, null);
    }

    /**
     * Without a binding or list view there is nothing to set up. APPLICABLE lists get the
     * selectable adapter, which has no use-now callback. Every other or null status gets the plain
     * adapter, whose use-now starts a server check with the shared home data.
     */
    public final void setupRecyclerView() {
        VoucherListAdapter voucherListAdapter;
        PageListBinding pageListBinding = (PageListBinding) getBinding();
        if (pageListBinding == null) {
            return;
        }
        PageRecyclerView pageRecyclerView = pageListBinding.pageList;
        if (pageRecyclerView == null) {
            return;
        }
        VoucherListStatus voucherStatus = ((VoucherListFragmentViewModel) getViewModel()).getVoucherStatus();
        if ((voucherStatus == null ? -1 : WhenMappings.$EnumSwitchMapping$0[voucherStatus.ordinal()]) == 1) {
            voucherListAdapter = new SelectableVoucherAdapter(new ArrayList());
        } else {
            voucherListAdapter = new VoucherListAdapter(new ArrayList(), new Function1<String, Unit>() {
                @Override
                public Unit invoke(String str) {
                    onUseNow(str);
                    return Unit.INSTANCE;
                }

                // A null voucher id is ignored. Otherwise the tap is logged and the check result
                // comes back through useNowResult to handleVoucherReason.
                public final void onUseNow(String str) {
                    if (str == null) {
                        return;
                    }
                    Analytics.instance.trackEvent("vouchers_click_use_now", MapsKt.hashMapOf(new Pair("voucher_id", str)));
                    VoucherListFragment.voucherViewModelOf(VoucherListFragment.this).useNowCheck(VoucherListFragment.profileViewModelOf(VoucherListFragment.this).getHomeData(), str);
                }
            });
        }
        // The fragment receives voucher clicks and terms links from either adapter type.
        voucherListAdapter.setListener(this);
        this.adapter = new LRecyclerViewAdapter(voucherListAdapter);
        pageRecyclerView.setAdapter(this.adapter);
        LoadingFooter loadingFooter = new LoadingFooter(requireContext(), null, 0);
        // Blank hints keep the footer text-free, while its bottom height still leaves space below
        // the last item.
        loadingFooter.setNoMoreHint(" ");
        loadingFooter.setLoadingHint(" ");
        loadingFooter.setBottomHeight(16.0f);
        pageRecyclerView.setLoadMoreFooter(loadingFooter, true);
        // Refresh always reloads from the first page with a null cursor. Load-more passes on the
        // cursor string the list supplies, so the ViewModel can fetch the next page.
        pageRecyclerView.setRefreshListener(false, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                VoucherListFragment.voucherViewModelOf(VoucherListFragment.this).getMyVouchers(null);
                return Unit.INSTANCE;
            }
        });
        pageRecyclerView.setLoadMoreListener(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                VoucherListFragment.voucherViewModelOf(VoucherListFragment.this).getMyVouchers(it);
                return Unit.INSTANCE;
            }
        });
        Context context = getContext();
        if (context == null) {
            return;
        }
        PageListBinding pageListBinding2 = (PageListBinding) getBinding();
        ViewGroup viewGroup = pageListBinding2 != null ? pageListBinding2.rootLayout : null;
        if (viewGroup == null) {
            return;
        }
        // The list background is set here, and hideStatusView later switches it to the content
        // background.
        viewGroup.setBackgroundColor(ViewExtensionsKt2.resolveColor(context, ColorRes.list_background));
    }

    /**
     * Creates the status view over the footer only when none exists yet, so calling it after
     * onViewCreated does not build a second one.
     */
    public final void setupStatusView() {
        PageListBinding pageListBinding = (PageListBinding) getBinding();
        View view = null;
        if (pageListBinding != null) {
            view = pageListBinding.footerView;
        }
        if (view == null) {
            return;
        }
        if (getStatusView() == null) {
            initStatusView(view);
        }
    }

    public final void trackChangeProfile(String str) {
        Analytics.instance.trackScreen("change_profile", MapsKt.hashMapOf(new Pair("value", str)));
    }

    /**
     * Writes into the shared ViewModel's loading LiveData, which this code uses as an enabled
     * flag. It is true only for a non-empty list with APPLICABLE status whose last load is not
     * marked failed. For example, 3 items, APPLICABLE and loadFailed null give true, while 0 items
     * gives false.
     */
    public final void updateChangeEnabled() {
        MutableLiveData<Boolean> loading = getProfileViewModel().getLoading();
        PagedResult pagedResult = (PagedResult) ((VoucherListFragmentViewModel) getViewModel()).getVouchers().getValue();
        boolean enabled = false;
        List<?> list;
        int size;
        if (pagedResult != null && (list = pagedResult.getItems()) != null) {
            size = list.size();
        } else {
            size = 0;
        }
        if (size > 0 && ((VoucherListFragmentViewModel) getViewModel()).getVoucherStatus() == VoucherListStatus.APPLICABLE && !Intrinsics.areEqual(((VoucherListFragmentViewModel) getViewModel()).getLoadFailed().getValue(), Boolean.TRUE)) {
            enabled = true;
        }
        loading.setValue(Boolean.valueOf(enabled));
    }

    @Override
    public void onResume() {
        super.onResume();
        updateChangeEnabled();
        if (((VoucherListFragmentViewModel) getViewModel()).getVoucherStatus() == VoucherListStatus.AVAILABLE) {
            ((VoucherListFragmentViewModel) getViewModel()).getMyVouchers(null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        PageListBinding pageListBinding = (PageListBinding) getBinding();
        View statusView = pageListBinding == null ? null : pageListBinding.footerView;
        if (statusView != null) {
            initStatusView(statusView);
        }
        Bundle arguments = getArguments();
        VoucherListStatus voucherStatus = (VoucherListStatus) (arguments == null ? null : arguments.getSerializable("voucherPage"));
        ((VoucherListFragmentViewModel) getViewModel()).applySelection(voucherStatus, getProfileViewModel().getBookingId(), getProfileViewModel().getBookingPreview());
        setupRecyclerView();
        observeViewModel();
        setupStatusView();
    }

    @Override
    public void hideStatusView() {
        super.hideStatusView();
        Context context = getContext();
        if (context == null) {
            return;
        }
        PageListBinding pageListBinding = (PageListBinding) getBinding();
        ViewGroup viewGroup = pageListBinding != null ? pageListBinding.rootLayout : null;
        if (viewGroup == null) {
            return;
        }
        viewGroup.setBackgroundColor(ViewExtensionsKt2.resolveColor(context, ColorRes.content_background));
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * A null status adds no arguments, so the new fragment later reads a null status.
         */
        public final VoucherListFragment newInstance(VoucherListStatus voucherListStatus) {
            VoucherListFragment voucherListFragment = new VoucherListFragment();
            if (voucherListStatus != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("voucherPage", voucherListStatus);
                voucherListFragment.setArguments(bundle);
            }
            return voucherListFragment;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * The tables map enum ordinals to the small case numbers used by the switches. Each table is
     * sized to its enum, and any value not listed stays 0, which reaches the default path.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;
        public static final int[] $EnumSwitchMapping$1;

        static {
            int[] statusMapping = new int[VoucherListStatus.values().length];
            statusMapping[VoucherListStatus.APPLICABLE.ordinal()] = 1;
            statusMapping[VoucherListStatus.EXPIRED.ordinal()] = 2;
            statusMapping[VoucherListStatus.NON_APPLICABLE.ordinal()] = 3;
            statusMapping[VoucherListStatus.USED.ordinal()] = 4;
            $EnumSwitchMapping$0 = statusMapping;
            int[] reasonMapping = new int[ReasonCode.values().length];
            reasonMapping[ReasonCode.CITY.ordinal()] = 1;
            reasonMapping[ReasonCode.PROFILE.ordinal()] = 2;
            reasonMapping[ReasonCode.ALL.ordinal()] = 3;
            reasonMapping[ReasonCode.NO_CREDIT_CARD.ordinal()] = 4;
            $EnumSwitchMapping$1 = reasonMapping;
        }
    }
}
