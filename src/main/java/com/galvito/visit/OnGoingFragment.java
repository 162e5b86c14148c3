/*
 * A visits tab for the visit in progress. It adds a header card that shows the current visit's
 * status colour and price, a "more" menu and a checkout button, and it drives that card from
 * OnGoingViewModel LiveData. The view loads the ongoing visit, then observes it. The scan events
 * open QR bottom sheets, and the ongoing state is copied into the base list state. Error and empty
 * views are allowed only once the view model reports no ongoing visit, so a visible visit card is
 * never covered by them. The CheckoutAction and ScanAction callbacks reach back into this fragment
 * through its static accessors.
 */
package com.galvito.visit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvito.appkit.base.BaseBottomSheetDialogFragment;
import com.galvito.serviceapi.bean.order.PendingOrderPriceBean;
import com.galvito.serviceapi.bean.visit.VisitPage;

import app.shared.common.AmountFormatter;
import app.shared.common.DensityUtils;
import app.shared.kit.analytics.Analytics;
import app.shared.kit.util.PriceFormatter;
import app.shared.kit.util.Resource;
import app.shared.kit.util.TextSpanner;
import app.shared.kit.util.TextSpans;
import app.shared.kit.util.dialog.CheckoutPrompt;
import app.shared.kit.util.event.FetchPendingOrderEvent;
import app.shared.kit.util.event.UserSession;
import app.shared.router.RouteNavigator;
import app.shared.visit.R;
import app.shared.visit.adapter.VisitMenuAdapter;
import app.shared.visit.databinding.DialogVisitMoreBinding;
import app.shared.visit.databinding.FragmentVisitsBinding;
import app.shared.visit.databinding.HeaderOnGoingVisitBinding;
import app.shared.visit.databinding.LayoutOnGoingVisitBinding;
import app.shared.visit.model.OngoingVisitInfo;
import app.shared.visit.viewmodel.OnGoingViewModel;
import app.shared.widget.view.LineDivider;
import app.shared.widget.view.dialog.MenuDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class OnGoingFragment extends VisitsFragment {

    /**
     * Lazy holder for the OnGoingViewModel. The instance is created on the first getValue, which
     * getViewModel2 calls.
     */
    public final Lazy viewModel;

    public OnGoingFragment() {
        // The store comes from ViewModelStoreProvider wrapping a FragmentProvider for this
        // fragment. The null factory producer leaves the default factory in use.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OnGoingViewModel.class),
                new ViewModelStoreProvider(new FragmentProvider(this)), null);
    }

    /**
     * Static bridge used by CheckoutAction and ScanAction to reach the view model from outside the
     * fragment.
     */
    public static final OnGoingViewModel getViewModelOf(OnGoingFragment fragment) {
        return fragment.getViewModel2();
    }

    /**
     * Static bridge used by ScanAction to open the QR sheet.
     */
    public static final void openQrCodeFor(OnGoingFragment fragment, String orderId, boolean isRemote) {
        fragment.openQrCode(orderId, isRemote);
    }

    @Override
    public void showLoadError(Exception e, Function0<Unit> callBack) {
        // areEqual(..., false) is true only when the value is exactly false. While the value is
        // null (not yet loaded) or true, the load error is swallowed and the visit header stays
        // visible.
        if (Intrinsics.areEqual(getViewModel2().getHasOngoingVisit().getValue(), false)) {
            super.showLoadError(e, callBack);
        }
    }

    @Override
    public boolean isEmptyActionEnabled() {
        // Follows the same rule as showLoadError: the empty-state action is offered only once the
        // view model has reported that there is no ongoing visit.
        return Intrinsics.areEqual(getViewModel2().getHasOngoingVisit().getValue(),false);
    }

    /**
     * A scan event without an order id is ignored. Otherwise a local scan sheet opens (isRemote
     * false selects "/qrcode/coscan").
     */
    private static void onScanRequested(final OnGoingFragment fragment, Resource resource) {
        String orderId = (String) resource.getContent();
        if (orderId != null) {
            fragment.openQrCode(orderId,false);
        }
    }

    /**
     * The same as onScanRequested, but isRemote true selects "/qrcode/coremote".
     */
    private static void onRemoteScanRequested(final OnGoingFragment fragment, Resource resource) {
        String orderId = (String) resource.getContent();
        if (orderId != null) {
            fragment.openQrCode(orderId,true);
        }
    }

    /**
     * Copies the ongoing-visit loading state into the base view model's list state, so the shared
     * list UI shows the loading and error states for this tab.
     */
    private static void forwardPageState(OnGoingFragment fragment, Resource resource) {
        fragment.getViewModel().getListState().setValue(resource);
    }

    /**
     * A null context means the fragment is detached, so the colour resource cannot be resolved and
     * the update is skipped.
     */
    private static void applyStatusColor(OnGoingFragment fragment, LayoutOnGoingVisitBinding onGoingVisitView, OngoingVisitInfo status) {
        Context context = fragment.getContext();
        if (context != null) {
            onGoingVisitView.myVisitStatus.setTextColor(context.getColor(status.getStatusColor()));
        }
    }

    /**
     * Fills the description line, then builds the amount as the symbol, a space and the formatted
     * amount. Only the amount part gets the VisitAmountText style. For example, a symbol "€" and
     * an amount formatted as "12.50" give "€ 12.50", with "12.50" styled.
     */
    private static void applyVisitAmount(OnGoingFragment fragment, LayoutOnGoingVisitBinding onGoingVisitView, PendingOrderPriceBean price) {
        Context context = fragment.getContext();
        if (context != null) {
            PriceFormatter formatter = PriceFormatter.INSTANCE;
            String s = formatter.formatPriceDesc(context, price);
            onGoingVisitView.myVisitPriceDesc.setText(s);

            String symbol = formatter.getCurrencySymbol(price.getCurrency());
            String value = AmountFormatter.INSTANCE.format(price.getAmount());
            TextSpanner spanner = TextSpans.span(onGoingVisitView.myVisitAmount, symbol + " " + value);
            TextSpanner.applyAppearance(spanner, value, R.style.VisitAmountText, null, 4, null);
            spanner.build();
        }
    }

    /**
     * The emitted value is ignored: any emission makes the content visible and re-evaluates the
     * empty state, which depends on hasOngoingVisit through isEmptyActionEnabled.
     */
    private static void onLoadingFinished(OnGoingFragment fragment, Boolean it) {
        ((FragmentVisitsBinding) fragment.getViewBinding()).contentLayout.setVisibility(View.VISIBLE);
        fragment.refreshEmptyState();
    }

    public final OnGoingViewModel getViewModel2() {
        return (OnGoingViewModel) viewModel.getValue();
    }

    /**
     * The route is chosen by isRemote. Arguments are attached only for a non-null order id, and
     * nothing is shown if the router returns no fragment.
     */
    public final void openQrCode(String orderId, boolean isRemote) {
        String path = (isRemote ? "/qrcode/coremote" : "/qrcode/coscan");
        BaseBottomSheetDialogFragment dialogFragment = (BaseBottomSheetDialogFragment) RouteNavigator.buildFragment(RouteNavigator.INSTANCE, path, null, 2, null);
        if (orderId != null) {
            Bundle args = new Bundle();
            args.putString("orderId", orderId);
            if (dialogFragment != null) {
                dialogFragment.setArguments(args);
            }
        }
        if (dialogFragment != null) {
            dialogFragment.showIn(getActivity());
        }
    }

    /**
     * The observers are bound to the view lifecycle owner, so they stop on view destruction. This
     * must run after the view exists, which is why onViewCreated calls it.
     */
    public final void observeViewModel2() {
        final OnGoingFragment fragment = this;
        getViewModel2().getHasOngoingVisit().observe(getViewLifecycleOwner(), it -> {
            onLoadingFinished(fragment,it);
        });

        getViewModel2().getScanEvent().observe(getViewLifecycleOwner(),it -> {
            onScanRequested(fragment,it);
        });

        getViewModel2().getRemoteScanEvent().observe(getViewLifecycleOwner(),it -> {
            onRemoteScanRequested(fragment,it);
        });

        getViewModel2().getOngoingState().observe(getViewLifecycleOwner(),it -> {
            forwardPageState(fragment,it);
        });
    }

    @Override
    public VisitPage getVisitPage() {
        return VisitPage.ONGOING;
    }

    /**
     * Opens the unlock QR sheet. It does nothing if the route yields no fragment.
     */
    public final void showUnlockQr() {
        BaseBottomSheetDialogFragment dialogFragment = (BaseBottomSheetDialogFragment) RouteNavigator.buildFragment(RouteNavigator.INSTANCE,"/qrcode/unlock",null,2,null);
        if (dialogFragment != null) {
            dialogFragment.showIn(getActivity());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The load is started before the observers attach. LiveData still delivers the latest
        // value on observe, so an early result is not lost.
        getViewModel2().loadOngoingVisit();
        observeViewModel2();
        View header = createHeaderView();
        // The header is attached only when the base class exposes an adapter wrapper. Otherwise
        // the card is built but never shown.
        com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter adapter = getAdapterWrapper();
        if (adapter != null) {
            adapter.addHeaderView(header);
        }
    }

    public View createHeaderView() {
        HeaderOnGoingVisitBinding mHeaderBinding = HeaderOnGoingVisitBinding.inflate(LayoutInflater.from(getContext()));
        mHeaderBinding.setViewModel(getViewModel2());
        // Lets the binding's view model expressions refresh as its LiveData changes, tied to the
        // fragment's lifecycle.
        mHeaderBinding.setLifecycleOwner(this);
        final LayoutOnGoingVisitBinding onGoingVisitView = mHeaderBinding.onGoingVisit;

        final OnGoingFragment fragment = this;
        // Opens the visit detail for the current order. It silently does nothing when there is no
        // current visit, no order id or no context.
        mHeaderBinding.onGoingVisitCard.setOnClickListener(v -> {
            OngoingVisitInfo status = (OngoingVisitInfo) fragment.getViewModel2().getCurrentVisit().getValue();
            if (status != null) {
                String orderId = status.getOrderId();
                if (orderId != null) {
                    Context context = fragment.getContext();
                    if (context != null) {
                        Bundle args = new Bundle();
                        args.putString("orderId", orderId);
                        RouteNavigator.navigate(RouteNavigator.INSTANCE, context,"/visit/detail", args,0,null,24,null);
                    }
                }
            }
        });

        // Builds a fresh menu dialog on every tap, listing the current visit's menu items.
        onGoingVisitView.myVisitMore.setOnClickListener(v -> {
            Analytics.track(Analytics.INSTANCE, "myvisit_click_more", null, 2, null);
            Context context = fragment.getContext();
            if (context != null) {
                DialogVisitMoreBinding moreMenuBinding = DialogVisitMoreBinding.inflate(LayoutInflater.from(context));

                MenuDialog.Builder builder = new MenuDialog.Builder(context);
                builder.setTitle(R.string.visit_more);
                builder.setIcon(R.drawable.visit_more_icon);
                builder.setContentView(moreMenuBinding.getRoot());
                final MenuDialog dialog = builder.build();

                moreMenuBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                int dividerColor = ContextCompat.getColor(context, R.color.visit_divider);
                moreMenuBinding.recyclerView.addItemDecoration(new LineDivider(dividerColor, DensityUtils.dp2px(context, 0.5f),false));

                OngoingVisitInfo value = (OngoingVisitInfo) fragment.getViewModel2().getCurrentVisit().getValue();
                // A missing visit or a missing item list gives an empty menu rather than a null
                // adapter list.
                List<Integer> menuItems = value == null ? null : value.getMenuItems();
                moreMenuBinding.recyclerView.setAdapter(new VisitMenuAdapter(menuItems == null ? new ArrayList<>() : menuItems) {
                    @Override
                    public void onBindViewHolder(VisitMenuAdapter.ViewHolder holder, int position) {
                        super.onBindViewHolder(holder, position);
                        holder.getTitle().setOnClickListener(v -> {
                            dialog.dismiss();
                            // Every item dismisses the dialog, but only the item whose displayed
                            // text equals the unlock string logs an event and opens the unlock QR
                            // sheet. The match is by visible text.
                            if (Intrinsics.areEqual(holder.getTitle().getText().toString(), context.getString(R.string.visit_unlock))) {
                                Analytics.track(Analytics.INSTANCE, "myvisit_click_unlock", null, 2, null);
                                fragment.showUnlockQr();
                            }
                        });
                    }
                });
                dialog.show();
            }
        });

        // The checkout prompt gets ScanAction, which opens the scan QR for the current order, and
        // CheckoutAction, which runs the view model checkout.
        onGoingVisitView.myVisitCheckout.setOnClickListener(v -> CheckoutPrompt.show(CheckoutPrompt.INSTANCE, this,new ScanAction(fragment),null,new CheckoutAction(fragment),4,null));

        // Recolours the status text each time the current visit changes.
        getViewModel2().getCurrentVisit().observe(getViewLifecycleOwner(),it -> {
            applyStatusColor(fragment,onGoingVisitView,it);
        });

        // Redraws the price description and the amount each time the price info changes.
        getViewModel2().getPriceInfo().observe(getViewLifecycleOwner(),it -> {
            applyVisitAmount(fragment,onGoingVisitView,it);
        });
        View headerView = mHeaderBinding.getRoot();
        return headerView;
    }

    @Override
    public String getDefaultEmptyText() {
        String string = getString(R.string.visit_ongoing_no_results);
        return string;
    }

    @Override
    public void reloadData() {
        UserSession session = UserSession.INSTANCE;
        // Asks for the pending order to be fetched again by posting an event on the
        // "fetchPendingOrder" bus channel rather than reloading the list directly.
        LiveEventBus
                .get("fetchPendingOrder")
                .post(new FetchPendingOrderEvent(false,false,3,null));
    }
}
