/*
 * Shows the detail screen for one visit, whose order id comes from the launching intent, and wires
 * its views to a VisitDetailViewModel that loads the data and emits one-off events. onCreate
 * stores the order id on the view model first, then installs the toolbar, click listeners,
 * LiveData observers and keyboard-inset handling. Click handlers and observers mostly open bottom
 * sheets (pay now, QR code, scan or remote QR, unlock), other screens, or the checkout dialog. The
 * last loaded VisitDetail is read back from the view model by many handlers. The results of
 * several actions are posted on LiveEventBus channels so other screens can refresh.
 */
package com.galvito.visit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvito.appkit.base.BaseBottomSheetDialogFragment;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.appkit.component.nps.NpsView;
import com.galvito.appkit.component.support.Support;
import com.galvito.router.provider.IPaymentModuleProvider;
import com.galvito.serviceapi.bean.booking.RefundBean;
import com.galvito.serviceapi.bean.nps.NpsRequestBean;
import com.galvito.serviceapi.bean.order.OrderDetailBean;
import com.galvito.serviceapi.bean.visit.VisitPage;
import com.galvito.visit.model.VisitDetail;
import com.galvito.visit.model.VisitOrder;
import com.galvito.visit.widget.VisitOrderView;
import com.galvito.widget.toolbar.NavToolBar;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import lib.core.common.AmountFormatter;
import lib.core.common.ViewUtil;
import lib.core.kit.Navigator;
import lib.core.kit.analytics.AnalyticsTracker;
import lib.core.kit.util.ClipboardUtil;
import lib.core.kit.util.ColorUtil;
import lib.core.kit.util.CurrencyUtil;
import lib.core.kit.util.ScreenUtil;
import lib.core.kit.util.SpanBuilder;
import lib.core.kit.util.SpanUtil;
import lib.core.kit.util.ViewHelper;
import lib.core.kit.util.checkout.CheckoutDialog;
import lib.core.router.Router;
import lib.core.router.service.PaymentService;
import lib.core.ui.toast.ToastUtil;
import lib.core.visit.R;
import lib.core.visit.VisitDetailInsetsListener;
import lib.core.visit.databinding.ActivityVisitDetailBinding;
import lib.core.visit.navigation.VisitNavigator;
import lib.core.visit.viewmodel.VisitDetailViewModel;

@Route(path = "/visit/detail")
public final class VisitDetailActivity extends BaseViewModelActivity<ActivityVisitDetailBinding, VisitDetailViewModel> {
    
    /**
     * Layout resource returned by getPageLayoutId, which the base activity uses to build the
     * binding.
     */
    public final int layoutId = R.layout.activity_visit_detail;
    
    @Override
    public int getPageLayoutId() {
        return layoutId;
    }
    
    @Override
    public String getPageName() {
        return "visitdetail";
    }
    
    @Override
    public HashMap<String, Object> getExtraParams() {
        // The analytics page parameters always carry an "orderid" key, falling back to an empty
        // string before the intent extra has been stored or when it was absent.
        String orderId = getViewModel().getOrderId();
        return MapsKt.hashMapOf(new Pair<>("orderid", orderId != null ? orderId : ""));
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The order id must be set on the view model before the observers and listeners below read
        // it; a missing extra leaves it null, which several handlers check before acting.
        String orderId = getIntent().getStringExtra("orderId");
        
        getViewModel().setOrderId(orderId);
        
        getBinding().statusLayout.setShowing(false);
        
        setupToolbar();
        bindClickListeners();
        observeViewModel();
        // The listener is built with this activity so keyboard visibility can toggle the bottom
        // bar and scroll the NPS form.
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().visitDetailNps, new VisitDetailInsetsListener(this));

        getBinding().visitDetailNps.setNpsListener(new NpsView.OnSubmitListener() {
            @Override
            public void onSubmit(String score, String sactisfaction, String question, String additionalNote) {
                AnalyticsTracker.logEventWithDefaults(AnalyticsTracker.INSTANCE, "nps_click_submit", null, 2, null);
                NpsRequestBean npsRequestBean = new NpsRequestBean(score, sactisfaction, question, additionalNote);
                // On a successful submit the NPS card is removed and the scroll content is re-laid
                // out so the freed space closes up.
                getViewModel().submitNps(npsRequestBean, () -> {
                    getBinding().visitDetailNps.setVisibility(View.GONE);
                    getBinding().visitDetailContentView.requestLayout();
                    return Unit.INSTANCE;
                });
            }
        });
        
        NestedScrollView contentView = getBinding().visitDetailContentView;
        // The status page and loading layout both attach to the scrolling content, so loading and
        // error states replace the visit content rather than the toolbar.
        initStatusPage(contentView);
        
        setLoadingLayout(getBinding().visitDetailContentView, R.layout.layout_visit_detail_loading);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts the page of the last loaded visit on "changeVisitsTab" as the screen closes; if no
        // detail or no page was loaded, nothing is posted.
        VisitDetail detail = getViewModel().getVisitDetail().getValue();
        if (detail != null) {
            VisitPage page = detail.getPage();
            if (page != null) {
                LiveEventBus.get("changeVisitsTab").post(page);
            }
        }
    }
    
    public final void setupToolbar() {
        NavToolBar toolBar = getBinding().visitDetailToolbar;
        toolBar.setCenterText(getString(R.string.visit_detail_title));
        
        toolBar.setRightText(getString(R.string.visit_detail_help));
        toolBar.setRightTitleColor(ColorUtil.getColor(this, R.color.help_text));
        toolBar.setOnRightClickListener(view -> {
            AnalyticsTracker.logEventWithDefaults(AnalyticsTracker.INSTANCE, "visitdetail_click_help", null, 2, null);
            getContext();
            VisitNavigator.openHelp(this);
        });
    }
    
    /**
     * Attaches every click handler on the screen; handlers read the current view model values when
     * clicked, not when bound.
     */
    public final void bindClickListeners() {
        getBinding().visitDetailCopyWifi.setOnClickListener(view -> {
            getContext();
            String label = getString(R.string.on_going_visit_wifi_password);
            VisitDetail detail = getViewModel().getVisitDetail().getValue();
            // Falls back to an empty string so the copy and the success toast still happen when no
            // detail or password is loaded.
            String wifiPassword = "";
            if (detail != null && detail.getWifiPassword() != null) {
                wifiPassword = detail.getWifiPassword();
            }
            ClipboardUtil.copy(this, label, wifiPassword);
            ToastUtil.INSTANCE.showMessage(R.string.copy_success);
            AnalyticsTracker.logEventWithDefaults(AnalyticsTracker.INSTANCE, "visitdetail_click_copywifi", null, 2, null);
        });
        
        getBinding().visitDetailInvite.setOnClickListener(view -> {
            AnalyticsTracker.logEventWithDefaults(AnalyticsTracker.INSTANCE, "visitdetail_click_invite", null, 2, null);
            // The invite flow receives a callback that opens the QR code sheet when the invite
            // screen asks for it.
            VisitNavigator.showInvite(this, () -> {
                showQrCodeSheet();
                return Unit.INSTANCE;
            });
        });
        
        getBinding().visitDetailPayNow.setOnClickListener(view -> {
            showPayNowSheet();
        });
        
        getBinding().visitDetailOrderView.setOnItemButtonClick(new VisitOrderView.OnItemButtonClickListener() {
            @Override
            public void onItemButtonClick(VisitOrder item) {
                Integer title = item.getTitle();
                if (title != null && title == R.string.visit_order_number) {
                    copyOrderNo(item.getContent());
                } else if (title != null && title == R.string.visit_payment_detail) {
                    startPaymentDetail();
                }
            }
        });
        
        getBinding().visitDetailBottomAction.setOnSelectPaymentListener(new PaymentSelectAction());
        getBinding().visitDetailBottomAction.setOnCheckoutListener(view -> {
            // Checkout is blocked until a payment method is chosen; the check uses the view model
            // value, so a selection made elsewhere and written there counts.
            if (getViewModel().getPaymentMethod().getValue() == null) {
                ToastUtil.INSTANCE.showText(getString(R.string.select_payment_method_tip));
                return;
            }
            String orderId = getViewModel().getOrderId();
            if (orderId != null) {
                AnalyticsTracker.INSTANCE.logEvent("visitdetail_click_checkout", MapsKt.hashMapOf(new Pair<>("orderid", orderId)));
            }
            // The dialog gets two callbacks: the first opens the scan QR sheet (not remote) for
            // the current order id, the second starts checkout in the view model.
            CheckoutDialog.INSTANCE.show(this, () -> {
                String orderId2 = getViewModel().getOrderId();
                if (orderId2 != null) {
                    showQrSheet(orderId2, false);
                }
                return Unit.INSTANCE;
            }, () -> {
                getViewModel().checkout();
                return Unit.INSTANCE;
            });
        });
        
        getBinding().visitDetailBottomAction.setOnUnlockListener(view -> {
            AnalyticsTracker.logEventWithDefaults(AnalyticsTracker.INSTANCE, "visitdetail_click_unlock", null, 2, null);
            showUnlockSheet();
        });
        
        getBinding().visitDetailViewQrCode.setOnClickListener(view -> {
            String orderId = getViewModel().getOrderId();
            if (orderId != null) {
                AnalyticsTracker.logEventWithDefaults(AnalyticsTracker.INSTANCE, "visitdetail_click_viewqrcode", null, 2, null);
            }
            showQrCodeSheet();
        });
        
        // Runs after layout so the screen width is known; the name may use the screen width minus
        // 125dp, e.g. 1080px at density 3 gives 1080 - 375 = 705px.
        getBinding().visitDetailInventoryName.post(() -> {
            getContext();
            int width = ScreenUtil.getScreenWidth(this);
            getContext();
            int subtract = ViewUtil.dp2px(this, 125.0f);
            getBinding().visitDetailInventoryName.setMaxWidth(width - subtract);
        });
    }
    
    /**
     * Subscribes to the view model's streams for the activity's lifecycle; event observers skip
     * null content, so each stream only acts when it carries a value.
     */
    public final void observeViewModel() {
        getViewModel().getScanQrEvent().observe(this, event -> {
            String orderIdx = event.getContent();
            if (orderIdx != null) {
                // Scan and remote QR events share showQrSheet and differ only in the isRemote
                // flag, which picks the route.
                showQrSheet(orderIdx, false);
            }
        });
        
        getViewModel().getRemoteQrEvent().observe(this, event -> {
            String orderIdxx = event.getContent();
            if (orderIdxx != null) {
                showQrSheet(orderIdxx, true);
            }
        });
        
        getViewModel().getFeeRuleEvent().observe(this, event -> {
            if (event != null) {
                String uri = event.getContent();
                if (uri != null) {
                    AnalyticsTracker.logEventWithDefaults(AnalyticsTracker.INSTANCE, "visitdetail_click_feerules", null, 2, null);
                    getContext();
                    Navigator.INSTANCE.openFeeRule(
                            this,
                            uri
                    );
                }
            }
        });
        
        getViewModel().getSupportEvent().observe(this, event -> {
            if (event != null) {
                Support support = event.getContent();
                if (support != null) {
                    AnalyticsTracker.INSTANCE.logEvent("visitdetail_click_support", MapsKt.hashMapOf(new Pair<>("faqid", support.getId())));
                    getContext();
                    Navigator.INSTANCE.openFaq(
                            this,
                            support.getUrl()
                    );
                }
            }
        });
        
        getViewModel().getLocationEvent().observe(this, event -> {
            if (event != null && event.getContent() != null) {
                AnalyticsTracker.logEventWithDefaults(AnalyticsTracker.INSTANCE, "visitdetail_click_location", null, 2, null);
                getContext();
                // The location and inventory targets come from the last loaded detail, not from
                // the event; a null detail passes null ids to the navigator.
                VisitDetail detail = getViewModel().getVisitDetail().getValue();
                Navigator.INSTANCE.openLocation(
                        this,
                        detail != null ? detail.getSpaceId() : null
                );
            }
        });
        
        getViewModel().getInventoryEvent().observe(this, event -> {
            if (event != null && event.getContent() != null) {
                AnalyticsTracker.logEventWithDefaults(AnalyticsTracker.INSTANCE, "visitdetail_click_inventory", null, 2, null);
                getContext();
                VisitDetail detail = getViewModel().getVisitDetail().getValue();
                Navigator.INSTANCE.openInventory(
                        this,
                        detail != null ? detail.getInventoryId() : null
                );
            }
        });
        
        getViewModel().getRefundEvent().observe(this, event -> {
            if (event != null) {
                RefundBean refundBean = event.getContent();
                if (refundBean != null) {
                    getContext();
                    // Confirming the refund dialog requests a refund for the id of the shown
                    // RefundBean.
                    ViewHelper.showRefundDialog(this, refundBean, () -> {
                        getViewModel().requestRefund(refundBean.getId());
                        return Unit.INSTANCE;
                    });
                }
            }
        });
        
        getViewModel().getVisitDetail().observe(this, it -> {
            AppCompatTextView feeRule = getBinding().feeRule;
            // Renders the fee rule from the detail's currency, amount and original price in the
            // VisitFeeRuleText style.
            ViewHelper.bindFeeRuleWithDefaults(feeRule, it.getCurrency(), it.getAmount(), it.getOriginalPrice(), null, R.style.VisitFeeRuleText, 0, null, null, null, 488, null);
            
            CurrencyUtil currencyUtil = CurrencyUtil.INSTANCE;
            OrderDetailBean order = it != null ? it.getOrder() : null;
            String currencySymbol = currencyUtil.getSymbol(order != null ? order.getCurrency() : null);
            
            AmountFormatter formatter = AmountFormatter.INSTANCE;
            OrderDetailBean order1 = it != null ? it.getOrder() : null;
            String amountStr = formatter.format(order1 != null ? order1.getAmount() : null);
            
            AppCompatTextView amountView = getBinding().visitDetailAmount;
            // Builds "symbol amount" text and styles only the amount part, e.g. "$ 12.50" with
            // "12.50" in VisitAmountText; a missing order passes null currency and amount to the
            // formatters.
            SpanBuilder span = SpanUtil.with(amountView, currencySymbol + " " + amountStr);
            SpanBuilder.setStyleWithDefaults(span, amountStr, R.style.VisitAmountText, null, 4, null);
            span.apply();
            
            AppCompatTextView tv = getBinding().visitDetailInventoryName;
            // Passing null removes the end drawable, so the icon tracks isCanBooking on each
            // detail update.
            ViewUtil.setEndDrawable(tv, it.isCanBooking() ? Integer.valueOf(R.drawable.ic_can_booking) : null);
        });
        
        getViewModel().getNpsDetail().observe(this, detail -> {
            getBinding().visitDetailNps.bindDetail(detail);
        });
    }
    
    @Override
    public void bindViewModel() {
        // Exposes the view model to the data-binding layout, which binds the rest of the detail
        // fields.
        getBinding().setViewModel(getViewModel());
    }
    
    /**
     * Opens PaymentDetailActivity, adding the order as an "order" extra only when one is loaded,
     * then logs the click with the order id or an empty string.
     */
    public final void startPaymentDetail() {
        VisitDetail detail = getViewModel().getVisitDetail().getValue();
        OrderDetailBean orderDetailBean;
        if (detail != null) {
            orderDetailBean = detail.getOrder();
        }else{
            orderDetailBean = null;
        }
        Intent intent = new Intent(this, PaymentDetailActivity.class);
        if (orderDetailBean != null) {
            intent.putExtra("order", orderDetailBean);
        }
        startActivity(intent);
        AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
        Pair<String, Object>[] pairs = new Pair[1];
        String orderId = orderDetailBean != null ? orderDetailBean.getId() : null;
        if (orderId == null) {
            orderId = "";
        }
        
        pairs[0] = new Pair<>("orderid", orderId);
        tracker.logEvent("visitdetail_click_payment", MapsKt.hashMapOf(pairs));
    }
    
    /**
     * Does nothing unless a detail with a non-null id is loaded; bookings pay from the
     * booking-detail source, other visits as walk-ins.
     */
    public final void showPayNowSheet() {
        VisitDetail detail = getViewModel().getVisitDetail().getValue();
        if (detail != null) {
            String id = detail.getId();
            if (id != null) {
                String orderid = id;
                
                AnalyticsTracker.INSTANCE.logEvent("visitdetail_click_paynow", MapsKt.hashMapOf(new Pair<>("orderid", orderid)));
                PaymentService.PayFrom payFrom;
                if (detail.isBooking()) {
                    payFrom = PaymentService.PayFrom.BOOKING_DETAIL;
                } else {
                    payFrom = PaymentService.PayFrom.WALK_IN;
                }
                
                BaseBottomSheetDialogFragment fragment = ViewHelper.createPayNowSheet(this, orderid, payFrom);
                if (fragment != null) {
                    // After confirmation the detail is reloaded and the matching visits list is
                    // told to refresh: upcoming for bookings, previous otherwise, based on the
                    // detail captured when the sheet opened.
                    fragment.setOnConfirmListener((dialog, which) -> {
                        getViewModel().refreshDetail();
                        if (detail.isBooking()) {
                            LiveEventBus.get("refreshUpcoming").post(Boolean.TRUE);
                        } else {
                            LiveEventBus.get("refreshPrevious").post(Boolean.TRUE);
                        }
                    });
                    fragment.showOn(this);
                }
            }
        }
    }
    
    public final void showQrCodeSheet() {
        String orderIdxx = getViewModel().getOrderId();
        VisitDetail detail = getViewModel().getVisitDetail().getValue();
        // The sheet is built from the current order id and the booking id of the loaded detail,
        // either of which may be null.
        BaseBottomSheetDialogFragment fragment = ViewHelper.createQrCodeSheet(orderIdxx, detail != null ? detail.getBookingId() : null);
        if (fragment != null) {
            getContext();
            fragment.showOn(this);
        }
    }
    
    /**
     * Holds the sheet most recently built by showQrSheet or showUnlockSheet; each call replaces
     * it.
     */
    public BaseBottomSheetDialogFragment<?, ?> dialogFragment;

    public final void showQrSheet(String orderId, boolean isRemote) {

        // The route decides the sheet: "/qrcode/coremote" for remote, "/qrcode/coscan" otherwise;
        // the built object is cast to a bottom sheet.
        dialogFragment = (BaseBottomSheetDialogFragment<?, ?>) Router.buildWithDefaults(Router.INSTANCE, isRemote ? "/qrcode/coremote" : "/qrcode/coscan", null, 2, null);
        
        // The order id reaches the sheet only as the "orderId" argument; with a null id the sheet
        // gets no arguments.
        if (orderId != null) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            // This local refers to the same sheet as the field, typed as a Fragment to set its
            // arguments.
            Fragment dialogFragment = this.dialogFragment;
            if (dialogFragment != null) {
                dialogFragment.setArguments(bundle);
            }
        }

        if (dialogFragment != null) {
            // Closing a scan or remote QR sheet calls onSheetClosed; the unlock sheet gets no such
            // listener.
            dialogFragment.setOnCloseListener((dialog, which) -> {
                onSheetClosed();
            });
        }

        if (dialogFragment!=null){
            dialogFragment.showOn(this);
        }
    }
    
    public final void showUnlockSheet() {
        // The unlock sheet is built with no arguments, so it does not receive the order id.
        dialogFragment = (BaseBottomSheetDialogFragment<?, ?>) Router.buildWithDefaults(Router.INSTANCE, "/qrcode/unlock", null, 2, null);

        if (dialogFragment!=null){
            dialogFragment.showOn(this);
        }
    }
    
    public final void copyOrderNo(String orderId) {
        // Copies the given order number under the order-number label, then confirms with a toast
        // and logs the click.
        ClipboardUtil.copy(this, getString(R.string.visit_detail_order_no), orderId);
        ToastUtil.INSTANCE.showMessage(R.string.copy_success);
        AnalyticsTracker.logEventWithDefaults(AnalyticsTracker.INSTANCE, "visitdetail_click_copyorder", null, 2, null);
    }
    
    // Hides the bottom layout and scrolls the NPS form below the toolbar while the insets are visible.
    public static WindowInsetsCompat applyWindowInsets(VisitDetailActivity activity, View view, WindowInsetsCompat insets) {
        // Only the keyboard (IME) inset is checked; the scroll target is the NPS card's top minus
        // the toolbar height, e.g. Y 1200 and toolbar 150 scroll to 1050, keeping the form below
        // the toolbar.
        if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
            activity.getBinding().visitDetailBottomLayout.setVisibility(View.GONE);
            activity.getBinding().visitDetailContentView.smoothScrollTo(0, (int) activity.getBinding().visitDetailNps.getY() - activity.getBinding().visitDetailToolbar.getHeight());
        } else {
            activity.getBinding().visitDetailBottomLayout.setVisibility(View.VISIBLE);
        }
        // Returns the insets unchanged so they still reach other handlers.
        return insets;
    }
    
    
    /**
     * Callback given to the bottom action bar for payment selection; as a Function0, invoke must
     * return Unit.
     */
    private class PaymentSelectAction extends Lambda implements Function0 {
        PaymentSelectAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            invoke2();
            return Unit.INSTANCE;
        }
        
        private void invoke2() {
            // Without an order id or a payment provider nothing happens; otherwise the provider
            // opens method selection preset with the current method.
            String orderId = getViewModel().getOrderId();
            if (orderId != null) {
                AnalyticsTracker.INSTANCE.logEvent("visitdetail_click_selectpayment", MapsKt.hashMapOf(new Pair<>("orderid", orderId)));
                IPaymentModuleProvider service = PaymentService.INSTANCE.getProvider();
                if (service != null) {
                    IPaymentModuleProvider iPaymentModuleProvider = service;
                    getContext();
                    iPaymentModuleProvider.selectPaymentMethod(VisitDetailActivity.this, orderId, getViewModel().getPaymentMethod().getValue(), Boolean.FALSE, it -> {
                        // The chosen method is posted on "selectPaymentMethod" rather than written
                        // here, so it reaches the view model's payment method only through that
                        // bus.
                        LiveEventBus.get("selectPaymentMethod").post(it);
                        return Unit.INSTANCE;
                    });
                }
            }
        }
    }
}
