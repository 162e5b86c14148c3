/*
 * Shows one voucher package's details and runs its purchase flow. onCreate reads the bundle id and
 * city from the intent and hands the id to the view model. It then sets up the toolbar and
 * subscribes to the view model's live data, which drive the rest of the screen. Package detail
 * fills the price and voucher card, a success result opens the payment fragment, a failure shows a
 * dialog, a payment status opens the add-card screen, and message events are logged. The purchase
 * button compares the city code from the sticky "homeData" event with the intent's city and asks
 * for confirmation when they differ. The static handlers receive the activity as their first
 * argument and work through its binding and view model.
 */
package com.galvito.voucher;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.appkit.component.country.CountryModel;
import com.galvito.appkit.model.HomeData;
import com.galvito.serviceapi.bean.payment.PaymentStatusBean;
import com.galvito.serviceapi.bean.voucher.PurchaseVoucherCheckOrderBean;
import com.galvito.voucher.widget.VoucherExpandView;
import com.galvito.widget.toolbar.NavToolBar;

import app.analytics.Analytics;

import app.binding9.VoucherDetailBinding;

import app.ui.dialog.ListDialog.Builder;

import app.display.OneShot;
import app.display.PaymentDialogKt;
import app.modules.PaymentModuleRouter;
import app.voucher.util.VoucherAmountKt;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import support.CustomerSupport;

import voucher2.PackageDetailViewModel;

import voucher.VoucherItem;
import voucher.VoucherPackageDetailModel;


/**
 * activity for voucher package section.
 */
@Route(path = "/voucher/voucherPackageDetail")
public final class VoucherPackageDetailActivity
    extends BaseViewModelActivity<VoucherDetailBinding, PackageDetailViewModel> {

  /**
   * Set only by onHomeDataReceived, so it stays null until a "homeData" event arrives;
   * onPurchaseClick compares it with the intent city's code.
   */
  public String countryCode;
  /**
   * Read from the intent extra "city"; it may be null, and the purchase and dialog code then use a
   * null code and a null name.
   */
  public CountryModel city;
  public final int layoutId = R.layout.voucher_detail;

  @Override
  public int getLayoutId() {
    return layoutId;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Both extras are read once here; a missing "voucherBundleId" passes null to the view model,
    // and trackPurchaseError later logs that as an empty string.
    String bundleId = getIntent().getStringExtra("voucherBundleId");
    city = getIntent().getParcelableExtra("city");
    getViewModel().setBundleId(bundleId);
    setupToolbar();
    observeViewModel();
    attachView(getBinding().detailLayout, View.NO_ID);
    attachLayout(getBinding().detailLayout, R.layout.skeleton_voucher_package_detail);
  }

  public final void setupToolbar() {
    NavToolBar toolbar = getBinding().toolBar;
    toolbar.setCenterText(getString(R.string.voucher_package_detail_title));
    toolbar.setBackClickListener((view) -> onBackClick(this, view));
  }

  @Override
  public void bindViewModel() {
    getBinding().setViewModel(getViewModel());
  }

  /**
   * Every stream is observed with this activity as lifecycle owner, and each one routes its value
   * to one static handler below.
   */
  public final void observeViewModel() {
    getViewModel().getPackageDetail()
        .observe(this,
            (model) -> updateVoucherUi(this, model));
    getViewModel().getPaymentStatus()
        .observe(this,
            (oneShot) -> handlePaymentStatus(this, oneShot));
    getViewModel().getPurchaseFailure()
        .observe(this,
            (oneShot) -> showCheckOrderDialog(this, oneShot));
    getViewModel().getPurchaseSuccess()
        .observe(this,
            (oneShot) -> navigateToPurchase(this, oneShot));
    getViewModel().getMessage()
        .observe(this,
            (oneShot) -> trackPurchaseError(this, oneShot));

    // observeSticky also delivers a "homeData" event posted before this screen subscribed, so
    // countryCode can be filled in right away.
    LiveEventBus.get("homeData", HomeData.class)
        .observeSticky(this,
            (homeData ->
                onHomeDataReceived(this, homeData)));
  }


  @Override
  public void initViews() {
    super.initViews();
    getBinding().actionButton.setOnClickListener((view) -> onPurchaseClick(this, view));
    // The terms view's "more" action opens the terms link through MoreClickAction.
    getBinding().termsView.setMoreClick(new MoreClickAction());
  }

  public final void showDialog(String title,
      String message) {
    Builder builder = new Builder(getActivity());
    if (title != null) {
      builder.setTitle(title);
    }
    if (message != null) {
      builder.setMessage(message);
    }
    builder.setTitleGravity(Gravity.CENTER);
    builder.setMessageGravity(Gravity.CENTER);
    builder.setLayoutType(Builder.LayoutType.LIST);
    builder.addAccentItemRes(R.string.dialog_i_know, (dialog, index) -> onDialogDismiss(dialog, index));
    builder.build().show();
  }

  /**
   * Confirming with the "buy" item continues the purchase, while cancel only records an event; the
   * screen view is tracked each time the dialog is shown.
   */
  public final void showChangeCityDialog(String title) {
    new Builder(getActivity())
        .setTitle(title)
        .setTitleGravity(Gravity.CENTER)
        .setLayoutType(Builder.LayoutType.LIST)
        .addAccentItemRes(R.string.dialog_buy, (dialog, index) -> onChangeCityConfirm(this, dialog, index))
        .addItemRes(R.string.profile_cancel1, (dialog, index) -> onChangeCityCancel(dialog, index))
        .build()
        .show();
    Analytics.trackScreen$default(Analytics.instance, "buyvoucher_changecity", null, 2, null);

  }


  @Override
  public String getPageName() {
    return "buyvoucher_detail";
  }

  /**
   * Only checks that take() yields a non-null bean before opening the add-card screen; the bean's
   * contents are not read.
   */
  public static final void handlePaymentStatus(VoucherPackageDetailActivity this$0,  OneShot ss) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    if (ss != null
        && (PaymentStatusBean) ss.take() != null
    ) {
      PaymentDialogKt.openAddCard(this$0.getActivity());
    }
  }

  /**
   * Shows the failure bean's title and message in the centered dialog; a null OneShot or an empty
   * take() shows nothing.
   */
  public static final void showCheckOrderDialog(VoucherPackageDetailActivity this$0, OneShot ss) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    if (ss != null) {
      PurchaseVoucherCheckOrderBean switchStart =
          (PurchaseVoucherCheckOrderBean) ss.take();
      if (switchStart != null) {
        this$0.showDialog(switchStart.getTitle(), switchStart.getMessage());
      }
    }
  }

  /**
   * Packs the check-order bean and the view model's selected payment method into a Bundle and
   * opens the payment fragment with the PURCHASE_VOUCHER entry point.
   */
  public static final void navigateToPurchase(VoucherPackageDetailActivity this$0, OneShot oneShot
  ) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    if (oneShot != null) {
      PurchaseVoucherCheckOrderBean switchStart =
          (PurchaseVoucherCheckOrderBean) oneShot.take();
      if (switchStart != null) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("purchaseVoucherCheckOrder",
            switchStart);
        bundle.putParcelable("paymentMethod",
            this$0.getViewModel().getSelectedPaymentMethod());
        PaymentDialogKt.openPaymentFragment(this$0,
            PaymentModuleRouter.PaymentEntryPoint.PURCHASE_VOUCHER, bundle);
      }
    }
  }

  public static final void onBackClick(VoucherPackageDetailActivity this$0, View it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.finish();
  }

  /**
   * Example: countryCode "A" and city code "B" differ, so the change-city dialog appears; if both
   * are equal, or both are null because no event or city exists, clickPurchase runs directly.
   */
  public static final void onPurchaseClick(VoucherPackageDetailActivity this$0, View it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    if (!Intrinsics.areEqual(this$0.countryCode, this$0.city == null ? null : this$0.city.getCode())) {
      String message = this$0.getString(R.string.dialog_change_city_to_buy_same, new Object[]{this$0.city == null ? null : this$0.city.getName()});
      Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.dialo\u2026same, countryModel?.name)");
      // The message is also pushed into the message stream, so trackPurchaseError logs it as
      // error_code before the dialog opens.
      this$0.getViewModel().getMessage().setValue(new OneShot(message));
      this$0.showChangeCityDialog(message);
    } else {
      ((PackageDetailViewModel) this$0.getViewModel()).clickPurchase();
    }
  }

  /**
   * The user accepted buying despite the city mismatch, so the same clickPurchase that a matching
   * city would trigger runs after the confirm event.
   */
  public static final void onChangeCityConfirm(VoucherPackageDetailActivity this$0,
      DialogInterface dialog, int index) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Analytics.trackEvent$default(Analytics.instance, "buyvoucher_changecity_click_confirm", null, 2, null);
    this$0.getViewModel().clickPurchase();
  }

  public static final void onChangeCityCancel(DialogInterface dialog,
      int index) {
    Analytics.trackEvent$default(Analytics.instance, "buyvoucher_changecity_click_cancel", null, 2, null);
  }

  public static final void onDialogDismiss(DialogInterface dialog, int index) {
  }

  /**
   * Logs "buyvoucher_detail_click_purchase", built from getPageName(), with the bundle id (null
   * becomes "") and the message string as error_code.
   */
  public static final void trackPurchaseError(final VoucherPackageDetailActivity this$0, OneShot oneShot) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    if (oneShot != null) {
      String errorCode = (String) oneShot.take();
      if (errorCode != null) {
        Map params = new HashMap();
        String bundleId = this$0.getViewModel().getBundleId();
        if (bundleId == null) {
          bundleId = "";
        }
        params.put("bundleid", bundleId);
        params.put("error_code", errorCode);
        Analytics.instance
            .trackEvent(this$0.getPageName() + "_click_purchase", params);
      }
    }
  }

  /**
   * homeData must be non-null, because getCity() is called on it directly.
   */
  public static final void onHomeDataReceived(VoucherPackageDetailActivity this$0, final HomeData homeData) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.countryCode = homeData.getCity();
  }

  /**
   * model must be non-null, because getVoucher() is called on it directly; the voucher card is
   * only filled when the model carries a voucher.
   */
  public static final void updateVoucherUi(VoucherPackageDetailActivity this$0, VoucherPackageDetailModel model) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    VoucherItem voucher = model.getVoucher();
    if (voucher != null) {
      AppCompatTextView amount = this$0.getBinding().voucherCard.amountText;
      Intrinsics.checkNotNullExpressionValue(amount, "binding.packageDetailVoucher.voucherListAmount");
      VoucherAmountKt.bindAmount(amount, voucher);
      VoucherExpandView expand = this$0.getBinding().voucherCard.expandView;
      Intrinsics.checkNotNullExpressionValue(expand, "binding.packageDetailVoucher.voucherListExpand");
      expand.setData(voucher.getFirstInfo(), voucher.getSecondInfo(), false, false);
    }
    // The price text is set even when the voucher is null, styled with the voucher price style and
    // colors for the current and original amounts.
    AppCompatTextView appCompatTextView = this$0.getBinding().amountText;
    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.packageDetailAmount");
    PaymentDialogKt.setPriceText$default(appCompatTextView, model.getCurrencySign(), model.getAmount(),
        model.getOriginalAmount(), null, Integer.valueOf(R.style.VoucherPriceText),
        Integer.valueOf(R.color.voucher_price_color), null, Integer.valueOf(R.color.voucher_original_price_color), null, null, null, 1864,
        null);
    // The content group becomes visible only here, after the first detail has been bound.
    this$0.getBinding().contentGroup.setVisibility(View.VISIBLE);
  }

  /**
   * Function0 callback for the terms "more" click that opens the current package's terms link.
   */
  private final class MoreClickAction extends Lambda implements Function0 {

    @Override
    public Object invoke() {
      CustomerSupport customerSupport = CustomerSupport.instance;
      AppCompatActivity appCompatActivity = VoucherPackageDetailActivity.this;
      // Reads the latest package detail at click time; before any detail has loaded, openUrl
      // receives a null link.
      VoucherPackageDetailModel value = getViewModel().getPackageDetail()
          .getValue();
      customerSupport.openUrl(appCompatActivity,
          value == null ? null : value.getTermsLink());
      return Unit.INSTANCE;
    }

    MoreClickAction(){
      super(0);
    }
  }

}
