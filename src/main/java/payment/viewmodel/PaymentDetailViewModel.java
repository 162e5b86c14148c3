/*
 * Turns a VisitPaymentDetail into display state for a payment detail screen and reports support
 * clicks. updatePaymentDetail works in a fixed order. It derives a boolean flag and a (label,
 * value) title pair from the payment method type, then sets a note flag from whether the card text
 * is empty, then publishes the detail itself. onSupportClick logs an analytics event and emits the
 * support link wrapped in OneShot. All five LiveData holders are created lazily on the first
 * getter call, and each getter returns that same instance afterwards.
 */
package payment.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.galvito.appkit.component.support.Support;
import com.galvito.serviceapi.bean.payment.MethodType;
import com.galvito.visit.model.VisitPaymentDetail;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import kotlin.collections.MapsKt;

import app.analytics.Analytics;

import app.resources.StringIds;

import app.display.OneShot;

import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PaymentDetailViewModel extends BaseViewModel {
    @NotNull
    public final Application app;

    @NotNull
    public final Lazy detailLiveData$delegate;

    @NotNull
    public final Lazy loadingLiveData$delegate;

    @NotNull
    public final Lazy noteLiveData$delegate;

    @NotNull
    public final Lazy supportLiveData$delegate;

    @NotNull
    public final Lazy titleLiveData$delegate;

    /**
     * Only the Lazy wrappers are built here, and no MutableLiveData exists until its getter is
     * first called. Kotlin's default lazy is synchronized, so concurrent first calls still share
     * one instance.
     */
    public PaymentDetailViewModel(@NotNull Application app) {
        super(app);
        Lazy supportLazy, detailLazy, titleLazy, loadingLazy, noteLazy;
        Intrinsics.checkNotNullParameter(app, "app");
        this.app = app;
        supportLazy = LazyKt.lazy(PaymentDetailViewModel$supportLiveData$2.INSTANCE);
        this.supportLiveData$delegate = supportLazy;
        detailLazy = LazyKt.lazy(PaymentDetailViewModel$detailLiveData$2.INSTANCE);
        this.detailLiveData$delegate = detailLazy;
        titleLazy = LazyKt.lazy(PaymentDetailViewModel$titleLiveData$2.INSTANCE);
        this.titleLiveData$delegate = titleLazy;
        loadingLazy = LazyKt.lazy(PaymentDetailViewModel$loadingLiveData$2.INSTANCE);
        this.loadingLiveData$delegate = loadingLazy;
        noteLazy = LazyKt.lazy(PaymentDetailViewModel$noteLiveData$2.INSTANCE);
        this.noteLiveData$delegate = noteLazy;
    }

    public final void updatePaymentDetail(@NotNull VisitPaymentDetail visitPaymentDetail) {
        Intrinsics.checkNotNullParameter(visitPaymentDetail, "visitPaymentDetail");
        // Company name and card text are read up front for every type, including APP and CARD.
        // Their values are only used by the business and card branches.
        String companyName = visitPaymentDetail.getPaymentMethod().getMethod().getCompany().getName();
        String description = visitPaymentDetail.getPaymentMethod().getCard();
        MethodType methodType = visitPaymentDetail.getPaymentMethod().getMethod().getType();
        // A null type, or any type not listed below, leaves the flag and title untouched, so
        // observers keep whatever an earlier call set.
        if (methodType != null) {
            // Business methods set the flag to true; every other method sets it to false.
            switch (methodType) {
                case APP:
                    getLoadingLiveData3().setValue(Boolean.FALSE);
                    MutableLiveData<Pair<String, String>> titleLiveData = getTitleLiveData2();
                    String string = this.app.getString(StringIds.payment_personal);
                    Intrinsics.checkNotNullExpressionValue(string, "app.getString(R.string.payment_personal)");
                    // For APP the second title element is the app's own name rather than card
                    // text.
                    titleLiveData.setValue(new Pair<>(string, visitPaymentDetail.getPaymentMethod().getMethod().getApp().getName()));
                    break;
                case COMPANY:
                case CORPORATE_CARD_USER:
                    getLoadingLiveData3().setValue(Boolean.TRUE);
                    MutableLiveData<Pair<String, String>> titleLiveData2 = getTitleLiveData2();
                    String string2 = this.app.getString(StringIds.payment_business);
                    Intrinsics.checkNotNullExpressionValue(string2, "app.getString(R.string.payment_business)");
                    titleLiveData2.setValue(new Pair<>(string2, companyName));
                    break;
                case CARD:
                    getLoadingLiveData3().setValue(Boolean.FALSE);
                    MutableLiveData<Pair<String, String>> titleLiveData3 = getTitleLiveData2();
                    String string3 = this.app.getString(StringIds.payment_personal);
                    Intrinsics.checkNotNullExpressionValue(string3, "app.getString(R.string.payment_personal)");
                    titleLiveData3.setValue(new Pair<>(string3, description));
                    break;
                case INDIVIDUAL_BUSINESS:
                    getLoadingLiveData3().setValue(Boolean.TRUE);
                    // Unlike the other branches, no localized label is used, and the title is
                    // (company name, card text).
                    getTitleLiveData2().setValue(new Pair<>(companyName, description));
                    break;
            }
        }
        // True only when the card text is empty: "" gives true and any non-empty card gives false.
        // It is set for every type, including a null type.
        getNoteLiveData().setValue(visitPaymentDetail.getPaymentMethod().getCard().length() == 0);
        // Published last, so by the time detail observers run, the flag, title and note already
        // hold this detail's values.
        getDetailLiveData().setValue(visitPaymentDetail);
    }

    @NotNull
    public final MutableLiveData<VisitPaymentDetail> getDetailLiveData() {
        return (MutableLiveData) this.detailLiveData$delegate.getValue();
    }

    @NotNull
    public final MutableLiveData<Boolean> getNoteLiveData() {
        return (MutableLiveData) this.noteLiveData$delegate.getValue();
    }

    @NotNull
    public final MutableLiveData<Boolean> getLoadingLiveData3() {
        return (MutableLiveData) this.loadingLiveData$delegate.getValue();
    }

    @NotNull
    public final MutableLiveData<OneShot<String>> getSupportLiveData() {
        return (MutableLiveData) this.supportLiveData$delegate.getValue();
    }

    @NotNull
    public final MutableLiveData<Pair<String, String>> getTitleLiveData2() {
        return (MutableLiveData) this.titleLiveData$delegate.getValue();
    }

    public final void onSupportClick(@NotNull Support support) {
        Map params;
        Intrinsics.checkNotNullParameter(support, "support");
        Analytics analytics = Analytics.instance;
        // The event's only parameter is faqid, carrying the support entry's id.
        params = MapsKt.mapOf(new Pair<>("faqid", support.getId()));
        analytics.trackEvent("paymentdetail_click_support", params);
        // A new OneShot wraps the link on each click, so every click emits its own value.
        getSupportLiveData().setValue(new OneShot<>(support.getLink()));
    }
}
