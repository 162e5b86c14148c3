/*
 * Shows one page of the user's visits as a paged list, with a shimmer skeleton while loading and
 * an empty state that leads to the nearby tab; subclasses choose the page and how it reloads. Row
 * buttons and the more-options dialog both pass an action type into handleAction, which either
 * opens a screen directly or asks the view model, whose LiveData answers come back through the
 * observers set in observeViewModel. For example, cancelling first fetches cancel info, the
 * observer then shows a refund dialog, and that dialog's confirm action finally cancels the
 * booking. The needsRefresh flag, set by activity results and reset on every resume, decides
 * whether onResume reloads from the first page.
 */
package com.galvito.visit.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import model.ActionButton;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvito.appkit.base.BaseBottomSheetDialogFragment;
import com.galvito.appkit.base.LazyViewModelFragment;
import com.galvito.router.provider.ITabModuleProvider;
import com.galvito.serviceapi.bean.booking.CheckStatus;
import com.galvito.serviceapi.bean.booking.RefundBean;
import com.galvito.serviceapi.bean.booking.RefundStatus;
import com.galvito.serviceapi.bean.booking.VisitRefundBean;
import com.galvito.serviceapi.bean.visit.VisitPage;
import com.galvito.visit.detail.VisitDetailActivity;
import com.galvito.visit.model.ReceiptInfo;
import com.galvito.visit.ui.InviteAttendeesActivity;
import com.galvito.visit.ui.RateVisitActivity;
import com.galvito.widget.recyclerview.PageRecyclerView;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import refresh.PagedResult;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import deeplink.FromSource;

import router.Router;

import app.analytics.Analytics;

import app.modules.PaymentModuleRouter;
import app.modules.TabModuleRouter;

import app.resources.ColorIds;
import app.resources.LayoutIds;
import app.resources.StringIds;

import com.ethanhua.skeleton.Skeleton;

import app.display.OneShot;
import app.display.PaymentDialogKt;

import app.ui.MultiButtonAdapter;

import app.visit.dialog.ReceiptDialogs;

import app.databinding.BindingBase;
import app.databinding.FragmentVisitsBinding;

import support.CustomerSupport;

import app.util.ViewExtensionsKt2;

import app.base.BaseViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.visit2.CheckRefundDetail;
import app.visit2.VisitButtonType;
import app.visit2.VisitModel;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import visit.viewmodel.VisitsViewModel;

import com.github.jdsjlzx.view.LoadingFooter;

import app.widget2.StateLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply getPageType and refreshList, and may override getEmptyText and
 * isEmptyStateEnabled.
 */
public abstract class VisitsFragment extends LazyViewModelFragment<FragmentVisitsBinding> implements MultiButtonAdapter.Listener {
    /**
     * Built with a store provider chain that returns this fragment's own store and no factory
     * producer, so the default factory builds a VisitsViewModel scoped to this fragment.
     */
    public final Lazy viewModelLazy;
    /**
     * Null until onCreate registers it; detail and invite screens launched through it report back
     * to onParentResult.
     */
    public ActivityResultLauncher<Intent> startActivityLaunch;
    /**
     * Wraps the MultiButtonAdapter with header support; assigned in setupRecycler and also handed
     * to the skeleton.
     */
    public LRecyclerViewAdapter adapter;
    // When set, the list scrolls to the top and reloads on the next resume.
    public boolean needsRefresh = true;
    /**
     * Registered in the constructor; results from the rating screen go to onRateResult.
     */
    public final ActivityResultLauncher<Intent> rateLauncher;

    public VisitsFragment() {
        super(LayoutIds.fragment_visits);
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VisitsViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), null);
        final VisitsFragment fragment = this;
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new StartActivityForResult(), result -> onRateResult(fragment, result));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026)\n            }\n        }");
        this.rateLauncher = launcher;
    }

    /**
     * Clears the status view first, then shows the empty state only when bookings have loaded, the
     * subclass allows it and the list has zero items. A null value, meaning nothing has loaded
     * yet, or any item leaves the status view hidden. Its confirm button opens the nearby tab.
     */
    public void showEmptyState() {
        hideStatusView();
        PagedResult<VisitModel> pagedResult = (PagedResult) getViewModel().getBookings().getValue();
        if (pagedResult != null && isEmptyStateEnabled() && pagedResult.getItems().size() == 0) {
            StateLayout stateLayout = getStatusView();
            if (stateLayout != null) {
                stateLayout.setDefaultEmptyText(getEmptyText());
                String string = getString(StringIds.visit_view_spaces_nearby);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.visit_view_spaces_nearby)");
                stateLayout.setDefaultEmptyConfirmText(string);
                final VisitsFragment fragment = this;
                stateLayout.setEmptyConfirmListener(view -> openNearbyTab(fragment, view));
                stateLayout.showEmpty();
            }
        }
    }

    /**
     * Runs when cancel info arrives after cancelBooking. The dialog's cancel action is a
     * RefundCancelAction, so the booking is cancelled only once the user confirms there. A null
     * event, a null payload from take() or a detached fragment shows nothing.
     */
    public static final void showRefundDialog(VisitsFragment this$0, OneShot it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it != null) {
            RefundBean refundBean = (RefundBean) it.take();
            if (refundBean != null) {
                Context this_showRefundDialog = this$0.getContext();
                if (this_showRefundDialog != null) {
                    Intrinsics.checkNotNullExpressionValue(this_showRefundDialog, "this");
                    PaymentDialogKt.showRefundDialog(this_showRefundDialog, refundBean, new RefundCancelAction(this$0, refundBean));
                }
            }
        }
    }

    /**
     * Routes the receipt fetched by requestReceipt to a dialog chosen by its status, tagged with
     * the visits list as source; nothing is shown while the fragment has no context.
     */
    public static final void showReceipt(VisitsFragment this$0, OneShot it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ReceiptInfo receiptInfo = (ReceiptInfo) it.take();
        if (receiptInfo != null) {
            Context this_showReceipt = this$0.getContext();
            if (this_showReceipt != null) {
                Intrinsics.checkNotNullExpressionValue(this_showReceipt, "this");
                ReceiptDialogs.routeByReceiptStatus(this_showReceipt, receiptInfo, FromSource.VISITS_LIST);
            }
        }
    }

    /**
     * Invite verification yields an order id, and the invite screen opens through
     * startActivityLaunch, so its result feeds onParentResult just like the detail screen's.
     */
    public static final void openInvite(VisitsFragment this$0, String it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Context requireContext = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        this$0.startActivityLaunch.launch(new Intent(requireContext, InviteAttendeesActivity.class).putExtra("orderId", it));
    }

    /**
     * Answers checkRequestRefund from handleRefund. An EFFECTIVE check opens the refund request
     * route with the order id under "id"; any other status shows the failure dialog with the
     * returned message and email. Without a context, the EFFECTIVE branch does nothing, while the
     * failure branch uses requireContext and throws.
     */
    public static final void handleRefundStatus(VisitsFragment this$0, CheckRefundDetail it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it.getStatus() == CheckStatus.EFFECTIVE) {
            Context this_handleRefundStatus = this$0.getContext();
            if (this_handleRefundStatus != null) {
                Bundle bundle = new Bundle();
                bundle.putString("id", it.getOrderId());
                Router.navigateWithCallback$default(Router.INSTANCE, this_handleRefundStatus, "/visit/request/refund", bundle, 0, null, null, 56, null);
                return;
            }
            return;
        }
        Context requireContext = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        ReceiptDialogs.showRefundFailedDialog(requireContext, it.getMessage(), it.getEmail());
    }

    /**
     * Each bookings emission hides loading, makes the list visible again after showRetryError hid
     * it, hands the list the page and posts visitCountRefresh on the event bus.
     */
    public static final void onVisitsLoaded(VisitsFragment this$0, PagedResult it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismissLoading();
        this$0.getBinding().pageRecyclerView.setVisibility(0);
        this$0.getBinding().pageRecyclerView.setPageResult(it);
        LiveEventBus.get("visitCountRefresh").post(Boolean.TRUE);
    }

    /**
     * Only the presence of the event matters: any non-null payload, true or false, ends loading
     * and rechecks the empty state.
     */
    public static final void refreshAfterUpdate(VisitsFragment this$0, OneShot it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it != null) {
            Boolean bool = (Boolean) it.take();
            if (bool != null) {
                bool.booleanValue();
                this$0.hideLoading();
                this$0.showEmptyState();
            }
        }
    }

    /**
     * Any non-null loading event, true or false, makes the subclass reload through refreshList.
     */
    public static final void onStatusChanged(VisitsFragment this$0, OneShot it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it != null) {
            Boolean bool = (Boolean) it.take();
            if (bool != null) {
                bool.booleanValue();
                this$0.refreshList();
            }
        }
    }

    /**
     * Decides whether the onResume that follows this result reloads. needsRefresh is recomputed
     * only when this fragment's page equals the parent MyVisitFragment's current page: true for
     * UPCOMING, ONGOING and PENDING, false for any other page. If the pages differ, the flag keeps
     * the true set by the last resume. Example: returning from details on the current UPCOMING
     * page gives true, so onResume scrolls to the top and loads page "0".
     */
    public static final void onParentResult(VisitsFragment this$0, ActivityResult result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        VisitPage pageType = this$0.getPageType();
        Fragment parentFragment = this$0.getParentFragment();
        VisitPage visitPage = null;
        MyVisitFragment parentFragment2 = parentFragment instanceof MyVisitFragment ? (MyVisitFragment) parentFragment : null;
        if (parentFragment2 != null) {
            visitPage = parentFragment2.getCurrentVisitPage();
        }
        if (pageType == visitPage) {
            this$0.needsRefresh = this$0.getPageType() == VisitPage.UPCOMING || this$0.getPageType() == VisitPage.ONGOING || this$0.getPageType() == VisitPage.PENDING;
        }
    }

    /**
     * Text for the empty state; subclasses override it.
     */
    public String getEmptyText() {
        return "";
    }

    /**
     * Close listener for the payment sheet opened by payNow. It posts refreshUpcoming for bookings
     * and refreshPrevious otherwise, whatever the dialog or close code.
     */
    public static final void onBookingDialogClosed(VisitModel mData, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(mData, "$mData");
        if (mData.isBooking()) {
            LiveEventBus.get("refreshUpcoming").post(Boolean.TRUE);
        } else {
            LiveEventBus.get("refreshPrevious").post(Boolean.TRUE);
        }
    }

    /**
     * Inflates the header binding with no parent and returns its root for addHeaderView in
     * setupRecycler.
     */
    private View createHeaderView() {
        ViewDataBinding mHeaderBinding = BindingBase.inflate(LayoutInflater.from(getContext()));
        Intrinsics.checkNotNullExpressionValue(mHeaderBinding, "inflate(LayoutInflater.from(context))");
        View u = mHeaderBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(u, "mHeaderBinding.root");
        return u;
    }

    public final LRecyclerViewAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * Only fetches cancel info for the booking; the cancellation itself waits for the refund
     * dialog that showRefundDialog opens. A null booking id skips both the analytics event and the
     * request.
     */
    public final void cancelBooking(VisitModel visitModel) {
        String bookingId = visitModel.getBookingId();
        if (bookingId != null) {
            Analytics.instance.trackEvent("myvisit_click_cancelbooking", MapsKt.mapOf(new Pair<>("bookingid", bookingId)));
            getViewModel().getCancelInfo(bookingId);
        }
    }

    /**
     * Static bridge that OptionSelectAction uses to reach handleAction.
     */
    public static final void dispatchMoreAction(VisitsFragment fragment, int action, VisitModel visitModel) {
        fragment.handleAction(action, visitModel);
    }

    /**
     * The first call creates the view model through viewModelLazy; later calls return the same
     * instance.
     */
    public VisitsViewModel getViewModel() {
        return (VisitsViewModel) this.viewModelLazy.getValue();
    }

    /**
     * A refund with status REQUEST_REFUND is checked first through the view model, whose answer
     * reaches handleRefundStatus. A null refund or any other status goes straight to the refund
     * detail route with the order id under "id".
     */
    public final void handleRefund(VisitModel visitModel) {
        VisitRefundBean refund = visitModel.getRefund();
        if ((refund != null ? refund.getStatus() : null) == RefundStatus.REQUEST_REFUND) {
            getViewModel().checkRequestRefund(visitModel.getOrderId());
            return;
        }
        Context requireContext = getContext();
        if (requireContext != null) {
            Bundle bundle = new Bundle();
            bundle.putString("id", visitModel.getOrderId());
            Router.navigateWithCallback$default(Router.INSTANCE, requireContext, "/visit/request/refund_detail", bundle, 0, null, null, 56, null);
        }
    }

    /**
     * Confirm action of the empty state: logs the click and, when a tab provider is registered,
     * asks it to switch the hosting activity's tab.
     */
    public static final void openNearbyTab(VisitsFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Analytics.trackEvent$default(Analytics.instance, "myvisit_click_checknearby", null, 2, null);
        ITabModuleProvider provider = TabModuleRouter.instance.getTabProvider();
        if (provider != null) {
            FragmentActivity requireActivity = this$0.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            provider.selectTab(requireActivity, 1);
        }
    }

    /**
     * Requires an order id. The payment sheet's entry point is BOOKING when the visit is a booking
     * and WALK_IN otherwise. If a sheet is returned, closing it posts the matching list refresh
     * through onBookingDialogClosed.
     */
    public final void payNow(VisitModel visitModel) {
        String orderId = visitModel.getOrderId();
        if (orderId != null) {
            Analytics.instance.trackEvent("myvisit_click_paynow", MapsKt.mapOf(new Pair<>("orderid", orderId)));
            FragmentActivity this_payNow = getActivity();
            if (this_payNow != null) {
                Intrinsics.checkNotNullExpressionValue(this_payNow, "this");
                BaseBottomSheetDialogFragment dialog = PaymentDialogKt.showPaymentFragment$default(this_payNow, visitModel.isBooking() ? PaymentModuleRouter.PaymentEntryPoint.BOOKING : PaymentModuleRouter.PaymentEntryPoint.WALK_IN, orderId, null, null, 24, null);
                if (dialog != null) {
                    dialog.setOnCloseListener((dialogInterface, i) -> onBookingDialogClosed(visitModel, dialogInterface, i));
                }
            }
        }
    }

    /**
     * The rating screen launches even when the order id is null; only the analytics event depends
     * on it.
     */
    public final void rateVisit(final VisitModel mData) {
        String orderId = mData.getOrderId();
        if (orderId != null) {
            Analytics.instance.trackEvent("myvisit_click_rate_this_visit", MapsKt.mapOf(new Pair<>("orderid", orderId)));
        }
        Intent intent = new Intent(requireActivity(), RateVisitActivity.class);
        this.rateLauncher.launch(intent.putExtra("id", mData.getOrderId()));
    }

    /**
     * The receipt comes back to showReceipt through the receipt LiveData.
     */
    public final void requestReceipt(VisitModel visitModel) {
        getViewModel().getReceipt(visitModel.getOrderId());
    }

    /**
     * Clearing needsRefresh makes the resume that follows this result skip its reload; a RESULT_OK
     * (-1) outcome posts refreshPrevious on the event bus instead.
     */
    public static final void onRateResult(VisitsFragment this$0, ActivityResult result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.needsRefresh = false;
        if (result.getResultCode() == -1) {
            LiveEventBus.get("refreshPrevious").post(Boolean.TRUE);
        }
    }

    /**
     * Analytics needs the order id, but the QR pass is requested regardless with both ids; a null
     * dialog shows nothing.
     */
    public final void showBookingPass(VisitModel visitModel) {
        String orderId = visitModel.getOrderId();
        if (orderId != null) {
            Analytics.instance.trackEvent("myvisit_click_viewqrcode", MapsKt.mapOf(new Pair<>("orderid", orderId)));
        }
        BaseBottomSheetDialogFragment dialog = PaymentDialogKt.openQrEntryPass(visitModel.getOrderId(), visitModel.getBookingId());
        if (dialog != null) {
            dialog.showIn(requireActivity());
        }
    }

    /**
     * Maps an action int to a button type by comparing it with each listed VisitButtonType
     * ordinal, so ActionButton types must follow that enum's order. An int that matches none of
     * the listed types does nothing. For example, the ordinal of PAY routes to payNow.
     */
    public final void handleAction(int action, VisitModel visitModel) {
        if (action == VisitButtonType.INVITE_ATTENDEES.ordinal()) {
            Analytics.trackEvent$default(Analytics.instance, "myvisit_click_invite", null, 2, null);
            getViewModel().inviteVerify(visitModel.getOrderId());
        } else if (action == VisitButtonType.REFUND.ordinal()) {
            handleRefund(visitModel);
        } else if (action == VisitButtonType.CANCEL_BOOKING.ordinal()) {
            cancelBooking(visitModel);
        } else if (action == VisitButtonType.BOOKING_PASS.ordinal()) {
            showBookingPass(visitModel);
        } else if (action == VisitButtonType.RECEIPT.ordinal()) {
            requestReceipt(visitModel);
        } else if (action == VisitButtonType.PAY.ordinal()) {
            payNow(visitModel);
        } else if (action == VisitButtonType.REPORT.ordinal()) {
            // Unlike the other tracked branches, the report event is sent even without an order
            // id; the report page opens only while a context is attached.
            String orderId;
            Analytics.instance.trackEvent("myvisit_click_report", MapsKt.mapOf(new Pair<>("orderid", (orderId = visitModel.getOrderId()) == null ? "" : orderId)));
            Context context = getContext();
            if (context != null) {
                CustomerSupport.instance.openReport(context, visitModel.getReportIssueUrl());
            }
        }
    }

    @Override
    public BaseViewModel createViewModel() {
        VisitsViewModel viewModel = getViewModel();
        viewModel.setVisitPage(getPageType());
        getBinding().setViewModel(viewModel);
        return viewModel;
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        Context context = getContext();
        if (context != null) {
            getBinding().rootLayout.setBackgroundColor(ViewExtensionsKt2.resolveColor(context, ColorIds.visit_list_background));
        }
    }

    /**
     * Subclasses return false to keep showEmptyState from showing the empty view.
     */
    public boolean isEmptyStateEnabled() {
        return true;
    }

    // Loading is triggered from onResume.
    @Override
    public void loadData() {}

    /**
     * Called for every non-null loading event from the view model.
     */
    public abstract void refreshList();

    /**
     * Builds the list: a MultiButtonAdapter that starts empty with this fragment as listener,
     * wrapped to hold a header view; a footer with blank hints and a bottom height of 12; and
     * refresh and load-more callbacks that both pass the page key to getMyBookings.
     */
    public final void setupRecycler() {
        PageRecyclerView recyclerView = getBinding().pageRecyclerView;
        ArrayList<VisitModel> arrayList = new ArrayList<>();
        MultiButtonAdapter adapter2 = new MultiButtonAdapter(arrayList);
        adapter2.setListener(this);
        LRecyclerViewAdapter adapter3 = new LRecyclerViewAdapter(adapter2);
        this.adapter = adapter3;
        adapter3.addHeaderView(createHeaderView());
        recyclerView.setAdapter(this.adapter);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        LoadingFooter bVar = new LoadingFooter(requireContext, null, 0);
        bVar.setNoMoreHint(" ");
        bVar.setLoadingHint(" ");
        bVar.setBottomHeight(12.0f);
        recyclerView.setLoadMoreFooter(bVar, true);
        recyclerView.setRefreshListener(false, new RefreshAction());
        recyclerView.setLoadMoreListener(new LoadMoreAction());
        // White background while the skeleton shows; dismissLoading swaps in the list colour.
        getBinding().rootLayout.setBackgroundColor(-1);
        // Shows 20 shimmering placeholder rows over the adapter and registers the skeleton's hide
        // method through setDisposable.
        setDisposable(Skeleton.bind(recyclerView).adapter(this.adapter).shimmer(true).count(20).frozen(false).duration(2000).angle(15).show()::hide);
    }

    /**
     * Pull-to-refresh callback; the String it receives is the page key passed on to getMyBookings.
     */
    private final class RefreshAction extends Lambda implements Function1 {
        RefreshAction() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((String) o);
            return Unit.INSTANCE;
        }

        public final void invoke(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            VisitsFragment.this.getViewModel().getMyBookings(it);
        }
    }

    /**
     * Load-more callback; forwards the page key the list supplies, as onResume does with "0" for
     * the first page.
     */
    private final class LoadMoreAction extends Lambda implements Function1 {
        LoadMoreAction() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((String) o);
            return Unit.INSTANCE;
        }

        public final void invoke(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            VisitsFragment.this.getViewModel().getMyBookings(it);
        }
    }

    /**
     * Every observer is tied to the view lifecycle, so it is removed when the view is destroyed
     * and attached anew each time onViewCreated runs.
     */
    private void observeViewModel() {
        final VisitsFragment fragment = this;
        getViewModel().getBookings().observe(getViewLifecycleOwner(), pagedResult -> onVisitsLoaded(fragment, pagedResult));
        getViewModel().getEmptyState().observe(getViewLifecycleOwner(), oneShot -> refreshAfterUpdate(fragment, oneShot));
        getViewModel().getLoading().observe(getViewLifecycleOwner(), oneShot -> onStatusChanged(fragment, oneShot));
        getViewModel().getCancelInfo().observe(getViewLifecycleOwner(), oneShot -> showRefundDialog(fragment, oneShot));
        getViewModel().getReceiptInfo().observe(getViewLifecycleOwner(), oneShot -> showReceipt(fragment, oneShot));
        getViewModel().getInviteOrderId().observe(getViewLifecycleOwner(), string -> openInvite(fragment, string));
        getViewModel().getRefundCheck().observe(getViewLifecycleOwner(), checkRefundDetail -> handleRefundStatus(fragment, checkRefundDetail));
    }

    /**
     * The page this fragment lists; compared with the parent's current page in onParentResult and
     * set on the view model in createViewModel.
     */
    public abstract VisitPage getPageType();

    @Override
    public void showRetryError(Exception e, Function0<Unit> callBack) {
        Intrinsics.checkNotNullParameter(e, "e");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        super.showRetryError(e, callBack);
        getBinding().pageRecyclerView.setVisibility(4);
    }

    @Override
    public void onEdit(VisitModel mData) {
        Intrinsics.checkNotNullParameter(mData, "mData");
        String orderId = mData.getOrderId();
        if (orderId != null && getContext() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("id", orderId);
            Intent intent = new Intent(requireActivity(), VisitDetailActivity.class);
            intent.putExtras(bundle);
            ActivityResultLauncher<Intent> launcher = this.startActivityLaunch;
            if (launcher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("startActivityLaunch");
                launcher = null;
            }
            launcher.launch(intent);
            String status;
            Analytics.instance.trackEvent("myvisit_click_visitdetail",
                    MapsKt.mapOf(new Pair<>("orderid", orderId), new Pair<>("status", (status = mData.getStatus()) == null ? "" : status)));
        }
    }

    @Override
    public void onSelectAll(VisitModel mData, List<ActionButton> list) {
        Intrinsics.checkNotNullParameter(mData, "mData");
        Intrinsics.checkNotNullParameter(list, "list");
        Analytics.trackEvent$default(Analytics.instance, "myvisit_click_more", null, 2, null);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        ReceiptDialogs.showOptionDialog(requireContext, list, new OptionSelectAction(mData));
    }

    /**
     * Holds the row's visit so the dialog's one-argument callback can apply the chosen button to
     * it.
     */
    private final class OptionSelectAction extends Lambda implements Function1 {
        private final VisitModel visitModel;

        OptionSelectAction(VisitModel visitModel) {
            super(1);
            this.visitModel = visitModel;
        }

        @Override
        public Object invoke(Object o) {
            invoke((ActionButton) o);
            return Unit.INSTANCE;
        }

        public final void invoke(ActionButton it) {
            Intrinsics.checkNotNullParameter(it, "it");
            VisitsFragment.dispatchMoreAction(VisitsFragment.this, it.getType(), this.visitModel);
        }
    }

    @Override
    public void onItemSelected(VisitModel mData, ActionButton item) {
        Intrinsics.checkNotNullParameter(mData, "mData");
        Intrinsics.checkNotNullParameter(item, "item");
        handleAction(item.getType(), mData);
    }

    @Override
    public void onDelete(VisitModel mData) {
        Intrinsics.checkNotNullParameter(mData, "mData");
        rateVisit(mData);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final VisitsFragment fragment = this;
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new StartActivityForResult(), result -> onParentResult(fragment, result));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026G\n            }\n        }");
        this.startActivityLaunch = registerForActivityResult;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.needsRefresh) {
            getBinding().pageRecyclerView.scrollToPosition(0);
            getViewModel().getMyBookings("0");
        }
        this.needsRefresh = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View view2 = getBinding().emptyView;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.visitStatus");
        initStatusView(view2);
        setupRecycler();
        observeViewModel();
    }
}
