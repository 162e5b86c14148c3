/*
 * Shows the ongoing-visit page by adding a header view, bound to OnGoingViewModel, above the list
 * adapter inherited from VisitsFragment. onViewCreated starts the view model's observing,
 * subscribes to its live data, then builds the header and attaches it. Header buttons and the
 * "more" dialog both route through handleMenuAction to checkout, unlock or support. One-shot error
 * and success events carry an order id that opens a QR bottom sheet on the coscan or coremote
 * route. The checkout-enabled value decides whether the empty state is allowed and whether retry
 * errors are shown.
 */
package com.galvito.visit.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvito.appkit.base.BaseBottomSheetDialogFragment;
import com.galvito.serviceapi.bean.order.PendingOrderPriceBean;
import com.galvito.serviceapi.bean.visit.VisitPage;
import com.galvito.widget.layout.button.MultiButtonLayout;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import router.Router;

import model.ActionButton;

import app.display.DisplayFormatter;
import app.display.OneShot;

import app.eventbus.EventBusOrder;

import app.analytics.Analytics;

import app.visit.dialog.ReceiptDialogs;

import java.util.List;

import app.databinding.FrameContainerBinding;
import app.databinding.InventoryRateBinding;
import app.databinding.FragmentVisitsBinding;

import support.CustomerSupport;

import app.util.NumberFormatUtil;

import permission.LocationPermissions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.visit2.VisitButtonType;
import app.visit2.VisitModel;

import visit.viewmodel.OnGoingViewModel;

import app.resources.StringIds;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

public final class OnGoingFragment extends VisitsFragment {
    /**
     * Created on first getValue and scoped to this fragment's own ViewModelStore, because
     * ownerProducer returns the fragment itself, so the view model is not shared with the
     * activity.
     */
    public final Lazy viewModelDelegate;

    public final OnGoingViewModel getOnGoingViewModel() {
        return (OnGoingViewModel) viewModelDelegate.getValue();
    }

    /**
     * Needs the view lifecycle owner, so it can only run once the view exists; onViewCreated calls
     * it after startObserving.
     */
    public final void observeViewModel() {
        OnGoingFragment owner = this;
        // The emitted Boolean is passed on but not used; any change just makes the root visible
        // and re-runs the empty-state check.
        getOnGoingViewModel().getCheckoutEnabled().observe(getViewLifecycleOwner(), isEnable -> {
            OnGoingFragment.onFooterVisibilityChanged(owner, (Boolean) isEnable);
        });
        // Error and success events both carry an order id: an error opens the coscan sheet and a
        // success opens the coremote sheet.
        getOnGoingViewModel().getErrorMessage().observe(getViewLifecycleOwner(), s -> {
            OnGoingFragment.onCoScanResult(owner, (OneShot) s);
        });
        getOnGoingViewModel().getSuccessEvent().observe(getViewLifecycleOwner(), s -> {
            OnGoingFragment.onCoRemoteResult(owner, (OneShot) s);
        });
        // forward the events to the list's view model
        getOnGoingViewModel().getFirstBooleanLiveData().observe(getViewLifecycleOwner(), booleanOneShot -> {
            owner.getViewModel().getFirstBooleanLiveData().setValue(booleanOneShot);
        });
    }

    public OnGoingFragment() {
        OnGoingFragment onGoingFragment = this;
        Function0<Fragment> ownerProducer = () -> onGoingFragment;
        // With a null factory producer, androidx falls back to the fragment's default ViewModel
        // factory.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(onGoingFragment, Reflection.getOrCreateKotlinClass(OnGoingViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                return viewModelStore;
            }
        }, null);
    }

    public View createHeaderView() {
        OnGoingFragment onGoingFragment = this;
        // Inflated with no parent, because the adapter's addHeaderView places the root itself.
        FrameContainerBinding headerBinding = FrameContainerBinding.inflate(LayoutInflater.from(getContext()));
        headerBinding.setViewModel(getOnGoingViewModel());
        headerBinding.setLifecycleOwner(getViewLifecycleOwner());
        InventoryRateBinding onGoingVisitView = headerBinding.visitSection;
        // A tap opens the detail page of whichever order the payment state holds at that moment.
        headerBinding.container.setOnClickListener(view -> OnGoingFragment.onHeaderClick(onGoingFragment, view));
        onGoingVisitView.buttonLayout.setOnMultiButtonListener(new MultiButtonLayout.MultiButtonListener() {
            @Override
            public void onItemClick(ActionButton item) {
                OnGoingFragment.this.handleMenuAction(item.getType());
            }

            @Override
            public void onMoreClick(List<ActionButton> list) {
                Analytics.trackEvent("myvisit_click_more");
                Context context = OnGoingFragment.this.requireContext();
                // The chosen dialog item takes the same path as a direct button tap.
                ReceiptDialogs.showOptionDialog(context, list, it -> {
                    OnGoingFragment.this.handleMenuAction(it.getType());
                    return Unit.INSTANCE;
                });
            }
        });
        // Each new price redraws the duration and amount in the header's inventory view.
        getOnGoingViewModel().getOrderPrice().observe(getViewLifecycleOwner(), obj -> {
            OnGoingFragment.onOrderPriceChanged(onGoingFragment, onGoingVisitView, (PendingOrderPriceBean) obj);
        });
        View root = headerBinding.getRoot();
        return root;
    }

    /**
     * Returns early when the fragment has no context, for example after detaching. The amount
     * shows the full amount only when businessFreeTrial is exactly TRUE; false or null shows
     * amountToBePaid instead. For example, with businessFreeTrial TRUE, amount 12.5 and
     * amountToBePaid 0, the header shows the formatted 12.5.
     */
    public static final void onOrderPriceChanged(OnGoingFragment this$0, InventoryRateBinding onGoingVisitView, PendingOrderPriceBean pendingOrderPriceBean) {
        Context it = this$0.getContext();
        if (it == null) {
            return;
        }
        String duration = DisplayFormatter.INSTANCE.formatPendingPrice(it, pendingOrderPriceBean);
        onGoingVisitView.inventoryView.setDuration(duration);
        String currency = DisplayFormatter.INSTANCE.nullToEmpty(pendingOrderPriceBean.getCurrency());
        String amount = Intrinsics.areEqual(pendingOrderPriceBean.getBusinessFreeTrial(), Boolean.TRUE) ? NumberFormatUtil.INSTANCE.formatTwoDecimals(pendingOrderPriceBean.getAmount()) : NumberFormatUtil.INSTANCE.formatTwoDecimals(pendingOrderPriceBean.getAmountToBePaid());
        onGoingVisitView.inventoryView.showAmount(currency, amount);
    }

    /**
     * Does nothing when the payment state is empty or has no order id; otherwise it passes the id
     * under the key "id" to the detail route.
     */
    public static final void onHeaderClick(OnGoingFragment this$0, View view) {
        Context context = this$0.getContext();
        if (context == null) {
            return;
        }
        VisitModel visitModel = (VisitModel) this$0.getOnGoingViewModel().getPaymentState().getValue();
        String orderId = visitModel == null ? null : visitModel.getOrderId();
        if (orderId == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", orderId);
        Router router = Router.INSTANCE;
        Router.navigateWithCallback$default(router, context, "/visit/detail", bundle, 0, null, null, 56, null);
    }

    /**
     * A null from take() means no order id, so no sheet opens.
     */
    public static final void onCoRemoteResult(OnGoingFragment this$0, OneShot it) {
        String str = (String) it.take();
        if (str == null) {
            return;
        }
        this$0.openQrSheet(str, true);
    }

    public static final void onCoScanResult(OnGoingFragment this$0, OneShot it) {
        String str = (String) it.take();
        if (str == null) {
            return;
        }
        this$0.openQrSheet(str, false);
    }

    /**
     * Visibility value 0 is View.VISIBLE; showEmptyState is inherited and decides what to show
     * next.
     */
    public static final void onFooterVisibilityChanged(OnGoingFragment this$0, Boolean isEnable) {
        FragmentVisitsBinding visitsBinding = this$0.getBinding();
        visitsBinding.rootLayout.setVisibility(0);
        this$0.showEmptyState();
    }

    /**
     * z selects the route: true opens coremote, false opens coscan. The router may return null, in
     * which case nothing is shown; arguments are attached only when both the id and the dialog are
     * non-null.
     */
    public final void openQrSheet(String str, boolean z) {
        BaseBottomSheetDialogFragment dialog = (BaseBottomSheetDialogFragment) Router.navigateForResult$default(Router.INSTANCE, z ? "/qrcode/coremote" : "/qrcode/coscan", null, 2, null);
        if (str != null) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", str);
            if (dialog != null) {
                dialog.setArguments(bundle);
            }
        }
        if (dialog != null) {
            dialog.show(getActivity());
        }
    }

    public final void openUnlockSheet() {
        BaseBottomSheetDialogFragment dialog = (BaseBottomSheetDialogFragment) Router.navigateForResult$default(Router.INSTANCE, "/qrcode/unlock", null, 2, null);
        if (dialog != null) {
            dialog.show(getActivity());
        }
    }

    /**
     * Compares against enum ordinals, so i must be a VisitButtonType ordinal. Any other value is
     * ignored.
     */
    public final void handleMenuAction(int i) {
        if (i == VisitButtonType.CHECK_OUT.ordinal()) {
            showCheckoutDialog();
            return;
        }
        if (i == VisitButtonType.RE_ENTER.ordinal()) {
            Analytics.trackEvent("myvisit_click_unlock");
            openUnlockSheet();
        } else if (i == VisitButtonType.REPORT.ordinal()) {
            Context context = getContext();
            if (context == null) {
                return;
            }
            CustomerSupport customerSupport = CustomerSupport.instance;
            VisitModel visitModel = (VisitModel) getOnGoingViewModel().getPaymentState().getValue();
            // A null URL is passed on when there is no payment state.
            customerSupport.openSupport(context, visitModel == null ? null : visitModel.getReportIssueUrl());
        }
    }

    /**
     * Hands two callbacks to LocationPermissions, which decides which of them runs. The first
     * opens the coscan sheet for the current order id, if there is one. The second logs the click
     * and asks the view model to check out.
     */
    public final void showCheckoutDialog() {
        LocationPermissions.INSTANCE.requestLocationPermissionFromActivity(requireActivity(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                VisitModel visitModel = (VisitModel) OnGoingFragment.this.getOnGoingViewModel().getPaymentState().getValue();
                if (visitModel != null) {
                    String orderId = visitModel.getOrderId();
                    if (orderId != null) {
                        OnGoingFragment.this.openQrSheet(orderId, false);
                    }
                }
                return Unit.INSTANCE;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Analytics.trackEvent("myvisit_click_checkout");
                OnGoingFragment.this.getOnGoingViewModel().onCheckOutClick();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public boolean isEmptyStateEnabled() {
        // The empty state is allowed only when checkout-enabled is explicitly false. A null value
        // gives false, and true gives false, so an active checkout header is never hidden behind
        // the empty text.
        Boolean bool = (Boolean) getOnGoingViewModel().getCheckoutEnabled().getValue();
        if (bool == null) {
            return false;
        }
        bool = Boolean.valueOf(!bool.booleanValue());
        return bool.booleanValue();
    }

    @Override
    public String getEmptyText() {
        String emptyText = getString(StringIds.visit_ongoing_no_results);
        return emptyText;
    }

    @Override
    public void refreshList() {
        // The refresh is posted on the "fetchPendingOrder" bus channel instead of being loaded
        // here; whatever listens on that channel performs the fetch.
        EventBusOrder eventBusOrder = new EventBusOrder(false, false, 3, null);
        LiveEventBus.get("fetchPendingOrder").post(eventBusOrder);
    }

    @Override
    public void showRetryError(Exception e, Function0<Unit> callBack) {
        // The retry error is suppressed while the value is null or true. It is shown only when no
        // checkout header is active.
        Boolean bool = (Boolean) getOnGoingViewModel().getCheckoutEnabled().getValue();
        if (bool == null) {
            return;
        }
        if (!bool.booleanValue()) {
            super.showRetryError(e, callBack);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Calls super first so the binding and adapter exist, then starts the view model before
        // subscribing to it. The header is added only when the adapter is non-null.
        super.onViewCreated(view, savedInstanceState);
        getOnGoingViewModel().startObserving();
        observeViewModel();
        View headerView = createHeaderView();
        LRecyclerViewAdapter adapter = getAdapter();
        if (adapter != null) {
            adapter.addHeaderView(headerView);
        }
    }

    @Override
    public VisitPage getPageType() {
        return VisitPage.ONGOING;
    }
}
