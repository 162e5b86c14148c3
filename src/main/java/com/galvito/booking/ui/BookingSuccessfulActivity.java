/*
 * Shows the confirmation screen after a booking or payment, reached through the "/booking/success"
 * route. onCreate reads the payment source and the booking bean from the intent and logs the
 * purchase when a tracking provider is available. It adapts the spacer margin, icon, title and
 * button visibility to the source, then wires the clicks, asks the view model for notice info and
 * observes the result. The paymentSource and bookingSuccess fields drive the page name, the
 * tracking parameters and the click navigation. Rating is launched with request code 10001, and a
 * successful result hides the rate button.
 */
package com.galvito.booking.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.Analytics;
import app.binding4.BookingSuccessBinding;
import app.modules.MainModuleRouter;
import app.modules.PaymentModuleRouter.PaymentEntryPoint;
import bookingres.DrawableIds;
import app.resid.LayoutIds;
import bookingres.StringIds;
import app.util.ViewExtensionsKt;

import booking.vm.BookingSuccessfulViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.router.provider.IAppsFlyerModuleProvider;
import com.galvito.serviceapi.bean.booking.NoticeInfoBean;
import com.galvito.serviceapi.bean.payment.BookingSuccessBean;

import router.Router;

import java.io.Serializable;
import java.util.HashMap;

import support.CustomerSupport;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

@Route(path = "/booking/success")
public final class BookingSuccessfulActivity extends BaseViewModelActivity<BookingSuccessBinding, BookingSuccessfulViewModel> {

    public static final Companion Companion = new Companion(null);

    /**
     * Null when the intent carries no BookingSuccessBean under "booking_success".
     */
    public BookingSuccessBean bookingSuccess;
    /**
     * Null when the "paymentSource" extra is missing or has another type. A null source yields the
     * "bsuccess" page name, hides the rate button and makes the view click only close the screen.
     */
    public PaymentEntryPoint paymentSource;

    @Override
    public int getLayoutId() {
        return LayoutIds.ACTIVITY_BOOKING_SUCCESSFUL;
    }

    /**
     * setupViews reads paymentSource, so initBookingData has to run before it.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initBookingData();
        bindClickListeners();
        loadBookingInfo();
        setupViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            // 10001 is the request code that onRateClick passes when it opens the rating page; a
            // successful rating hides the rate button.
            if (requestCode == 10001) { // Rate Visit Page Request Code
                View btnRate = ((BookingSuccessBinding) this.getBinding()).secondaryButton;
                Intrinsics.checkNotNullExpressionValue(btnRate, "binding.secondaryButton");
                btnRate.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The home, view-booking, refer and rate actions map to actionButton, primaryButton,
     * contentText and secondaryButton respectively.
     */
    public final void bindClickListeners() {
        ((BookingSuccessBinding) this.getBinding()).actionButton.setOnClickListener(v -> onHomeClick(BookingSuccessfulActivity.this, v));
        ((BookingSuccessBinding) this.getBinding()).primaryButton.setOnClickListener(v -> onViewClick(BookingSuccessfulActivity.this, v));
        ((BookingSuccessBinding) this.getBinding()).contentText.setOnClickListener(v -> onReferClick(BookingSuccessfulActivity.this, v));
        ((BookingSuccessBinding) this.getBinding()).secondaryButton.setOnClickListener(v -> onRateClick(BookingSuccessfulActivity.this, v));
    }

    public final void loadBookingInfo() {
        this.getViewModel().loadNoticeInfo();
    }

    public final void initBookingData() {
        Intent intent = getIntent();
        Serializable serializableExtra = intent.getSerializableExtra("paymentSource");
        // A missing or mistyped extra leaves paymentSource null instead of throwing.
        paymentSource = serializableExtra instanceof PaymentEntryPoint ? (PaymentEntryPoint) serializableExtra : null;

        Parcelable parcelableExtra = getIntent().getParcelableExtra("booking_success");
        this.bookingSuccess = parcelableExtra instanceof BookingSuccessBean ? (BookingSuccessBean) parcelableExtra : null;

        // The provider can be absent, and then no purchase is logged; bookingSuccess and
        // paymentSource may both be null at this point.
        IAppsFlyerModuleProvider appsFlyerProvider = MainModuleRouter.instance.getAppsFlyerProvider();
        if (appsFlyerProvider != null) {
            appsFlyerProvider.logPurchase(BookingSuccessfulActivity.this, bookingSuccess, paymentSource);
        }

        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        ViewGroup.LayoutParams layoutParams = ((BookingSuccessBinding) this.getBinding()).spacer.getLayoutParams();

        // For any other parameter type marginLayoutParams stays null, and the margin assignments
        // below are skipped.
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            marginLayoutParams = (ConstraintLayout.LayoutParams) layoutParams;
        }

        BookingSuccessBean bookingSuccessBean = this.bookingSuccess;
        if (bookingSuccessBean != null) {
            String string;
            // CONFIRM_BOOKING gets a 24 dp spacer, the confirm icon and the booking-success title.
            // Every other source, including null, gets 80 dp, the payment icon and the
            // payment-success title.
            if (paymentSource == PaymentEntryPoint.CONFIRM_BOOKING) {
                if (marginLayoutParams != null) {
                    marginLayoutParams.topMargin = ViewExtensionsKt.dpToPx(BookingSuccessfulActivity.this, 24.0f);
                }
                ((BookingSuccessBinding) getBinding()).iconImage.setImageResource(DrawableIds.ICON_CONFIRM);
                string = getResources().getString(StringIds.BOOKING_SUCCESS_TITLE);
            } else {
                if (marginLayoutParams != null) {
                    marginLayoutParams.topMargin = ViewExtensionsKt.dpToPx(BookingSuccessfulActivity.this, 80.0f);
                }
                ((BookingSuccessBinding) getBinding()).iconImage.setImageResource(DrawableIds.ICON_PAYMENT);
                string = getResources().getString(StringIds.PAYMENT_SUCCESS);
            }
            // The title is stored on the bean, which is handed to the binding below.
            bookingSuccessBean.setTitle(string);
        }

        ((BookingSuccessBinding) this.getBinding()).spacer.setLayoutParams(marginLayoutParams);
        ((BookingSuccessBinding) this.getBinding()).setBookingSuccess(this.bookingSuccess);
        if (this.paymentSource == PaymentEntryPoint.WALK_IN) {
            ((BookingSuccessBinding) this.getBinding()).primaryButton.setVisibility(View.GONE);
        } else {
            ((BookingSuccessBinding) this.getBinding()).primaryButton.setVisibility(View.VISIBLE);
        }
    }

    public void initObservers() {

    }

    @Override
    public String getPageName() {
        // For example, WALK_IN yields "psuccess", so a rate click is tracked as
        // "psuccess_click_rate_this_visit"; null or BOOKING yields "bsuccess".
        return paymentSource == PaymentEntryPoint.CONFIRM_BOOKING ? "brequest" : paymentSource == PaymentEntryPoint.WALK_IN ? "psuccess" : "bsuccess";
    }

    public final void setupViews() {
        // The observer is tied to this activity's lifecycle, so notice updates stop when the
        // activity is destroyed.
        BookingSuccessfulActivity bookingSuccessfulActivity = this;
        ((BookingSuccessfulViewModel) this.getViewModel()).getNoticeInfoLiveData().observe(
                bookingSuccessfulActivity,
                noticeInfoBean -> onNoticeChanged(bookingSuccessfulActivity, noticeInfoBean)
        );

        View btnRate = ((BookingSuccessBinding) this.getBinding()).secondaryButton;
        Intrinsics.checkNotNullExpressionValue(btnRate, "binding.secondaryButton");
        // The rate button is shown only for walk-in payments, and the view-booking button is shown
        // for every other source.
        btnRate.setVisibility(paymentSource == PaymentEntryPoint.WALK_IN ? View.VISIBLE : View.GONE);
        View bookingViewBooking = ((BookingSuccessBinding) this.getBinding()).primaryButton;
        Intrinsics.checkNotNullExpressionValue(bookingViewBooking, "binding.primaryButton");
        bookingViewBooking.setVisibility(paymentSource != PaymentEntryPoint.WALK_IN ? View.VISIBLE : View.GONE);
        if (this.paymentSource == PaymentEntryPoint.WALK_IN) {
            ((BookingSuccessBinding) this.getBinding()).primaryButton.setVisibility(View.GONE);
            return;
        }

        ((BookingSuccessBinding) this.getBinding()).primaryButton.setVisibility(View.VISIBLE);
    }

    @Override
    public HashMap<String, Object> getTrackParams() {

        PaymentEntryPoint paymentSource = this.paymentSource;
        String orderId;
        // Walk-in payments never report an order number. Other sources report it only when it is
        // non-blank; otherwise the base class parameters are returned.
        if (paymentSource == PaymentEntryPoint.WALK_IN) {
            orderId = null;
        } else {
            BookingSuccessBean bookingSuccess = this.bookingSuccess;
            orderId = bookingSuccess != null ? bookingSuccess.getOrderId() : null;
        }

        if (orderId != null && !StringsKt.isBlank(orderId)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("order_number", orderId);
            return map;
        }

        return super.getTrackParams();
    }

    /**
     * Prefixes the event name with the page name, so the same suffix becomes a different event for
     * each payment source.
     */
    public final void trackEvent(String str, HashMap<String, Object> hashMap) {
        Analytics.trackEvent(getPageName() + str, hashMap);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static void trackEventDefault(BookingSuccessfulActivity bookingSuccessfulActivity, String str, HashMap hashMap, int i, Object obj) {
        // Bit 2 replaces the map with null. Every caller here passes 2 with a null map, so these
        // events go out without parameters.
        if ((i & 2) != 0) {
            hashMap = null;
        }
        bookingSuccessfulActivity.trackEvent(str, hashMap);
    }

    /**
     * Runs for each notice the view model emits after loadBookingInfo. A null jump URL or type is
     * stored as an empty string.
     */
    public static final void onNoticeChanged(BookingSuccessfulActivity activity, NoticeInfoBean it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        it.setRoundingRadius(10);
        activity.getBinding().setNoticeInfo(it);

        BookingSuccessfulViewModel bookingSuccessfulViewModel = activity.getViewModel();
        String jumpUrl = it.getJumpUrl();
        if (jumpUrl == null) {
            jumpUrl = "";
        }
        // The jump URL is stored through setCountryCode and later passed to openSupport by
        // onReferClick, so a missing URL disables the refer action.
        bookingSuccessfulViewModel.setCountryCode(jumpUrl);
        BookingSuccessfulViewModel viewModel = activity.getViewModel();
        String type = it.getType();
        if (type == null) {
            type = "";
        }
        // The notice type is stored through setLanguage and sent as the "type" parameter of the
        // refer event.
        viewModel.setLanguage(type);
    }

    /**
     * Tracks the click and opens the main tab screen without finishing this activity.
     */
    public static final void onHomeClick(BookingSuccessfulActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        trackEventDefault(activity, "_click_home", null, 2, null);

        Bundle bundle = new Bundle();
        bundle.putInt("change_tab", 0);

        Router router = Router.INSTANCE;
        Router.navigateWithCallback$default(router, activity, "/tab/main", bundle, 603979776, null, null, 48, null);
    }

    public static final void onViewClick(BookingSuccessfulActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");

        trackEventDefault(activity, "_click_view", null, 2, null);

        PaymentEntryPoint paymentSource = activity.paymentSource;
        // Only the booking sources open the visit detail. For WALK_IN or null, the click just
        // closes this screen.
        if (paymentSource == PaymentEntryPoint.BOOKING || paymentSource == PaymentEntryPoint.CONFIRM_BOOKING) {
            Bundle bundle = new Bundle();
            BookingSuccessBean bookingSuccess = activity.bookingSuccess;
            if (bookingSuccess != null) {
                String orderId = bookingSuccess.getOrderId();
                // A null id is left out of the bundle rather than stored as null.
                if (orderId != null) bundle.putString("id", orderId);
            }
            BookingSuccessBean bookingSuccessBean = activity.bookingSuccess;
            if (bookingSuccessBean != null) {
                String bookingId = bookingSuccessBean.getBookingId();
                if (bookingId != null) bundle.putString("bookId", bookingId);
            }
            Router instance = Router.INSTANCE;
            Router.navigateWithCallback$default(instance, activity, "/visit/detail", bundle, 0, null, null, 56, null);
        }
        // Runs for every source, after any navigation has been started.
        activity.finish();
    }

    public static final void onReferClick(BookingSuccessfulActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // A blank value, including the empty string stored when the notice had no jump URL, makes
        // the click do nothing.
        boolean hasCountryCode = !StringsKt.isBlank(activity.getViewModel().getCountryCode());

        if (hasCountryCode) {

            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("type", activity.getViewModel().getLanguage());

            activity.trackEvent("_click_refer", map);

            CustomerSupport customerSupport = CustomerSupport.INSTANCE;
            customerSupport.openSupport(activity, activity.getViewModel().getCountryCode());
        }
    }

    public static final void onRateClick(BookingSuccessfulActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");

        trackEventDefault(activity, "_click_rate_this_visit", null, 2, null);

        Bundle bundle = new Bundle();

        // The order id comes from the "orderId" intent extra, not from bookingSuccess; a missing
        // extra puts null under "id".
        String stringExtra = activity.getIntent().getStringExtra("orderId");
        bundle.putString("id", stringExtra);

        Router instance = Router.INSTANCE;

        // 10001 is the request code that onActivityResult checks before hiding the rate button
        // after a successful rating.
        Router.navigateWithCallback$default(instance, activity, "/visit/rate", bundle, 0, 10001, null, 40, null);
    }
}
