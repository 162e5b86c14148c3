package app.display;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvito.appkit.base.BaseBottomSheetDialogFragment;
import com.galvito.appkit.model.BookingPreview;
import com.galvito.router.provider.IPaymentModuleProvider;
import com.galvito.serviceapi.bean.booking.PendingBookingBean;
import com.galvito.serviceapi.bean.booking.RefundBean;
import com.galvito.serviceapi.bean.notification.TabBarType;
import com.galvito.serviceapi.bean.order.PendingOrderBean;
import com.galvito.serviceapi.bean.order.PendingOrderProductBean;
import com.galvito.serviceapi.bean.payment.ActivatedStatus;
import com.galvito.serviceapi.bean.payment.PaymentMethodBean;
import com.galvito.serviceapi.bean.payment.PaymentStatusBean;
import com.galvito.serviceapi.bean.payment.VerifyStatus;
import com.galvito.serviceapi.bean.visit.VisitPage;

import app.analytics.Analytics;
import app.base.MainApplication;
import common.ColorIds;
import support.CustomerSupport;
import common.DrawableRes;
import common.StringRes;
import app.ui.dialog.ListDialog;
import app.eventbus.Defaults;
import app.modules.PaymentModuleRouter;
import router.Router;
import tip.Tip;
import tip.TipBuilder;
import app.util.DecimalUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;

public final class PaymentDialogKt {
   public static final void showConfirmDialog(Context context, String title, String message, Function0<Unit> callBack) {
      (new ListDialog.Builder(context)).setIconRes(DrawableRes.ic_limit_reached).setTitle(title).setTitleGravity(17).setMessage(message).setMessageGravity(17).setCancelable(false).disableAnimation().setLayoutType(ListDialog.Builder.LayoutType.LIST).addAccentItemRes(StringRes.limit_reached_confirm, (dialog, which) -> {
         onConfirmClick(callBack, dialog, which);
      }).addItemRes(StringRes.limit_reached_cancel, (dialog, which) -> {
         onDialogNegative(dialog, which);
      }).build().show();
   }

   public static final void onConfirmClick(Function0 callBack, DialogInterface dialog, int which) {
      Analytics.trackEvent$default(Analytics.instance, "limitreached_click_personal", null, 2, null);
      callBack.invoke();
   }

   public static final Dialog createCheckoutDialog(Context context, PendingOrderBean order) {
      Dialog dialog = null;
      String message;
      if (order.getCheckoutMethod() == PendingOrderBean.CheckOutMethod.AUTO) {
         Object[] formatArgs = new Object[1];
         PendingOrderProductBean product = order.getProduct();
         formatArgs[0] = product != null ? product.getName() : null;
         message = context.getString(StringRes.auto_checkout_dialog_desc, formatArgs);
      } else {
         message = context.getString(StringRes.unpaid_dialog_desc);
      }

      IPaymentModuleProvider provider = PaymentModuleRouter.instance.getPaymentProvider();
      if (provider != null) {
         String currency = order.getCurrency();
         String currencyText = currency == null ? "" : currency;
         BigDecimal amountToBePaid = order.getAmountToBePaid();
         BigDecimal amount = amountToBePaid == null ? BigDecimal.ZERO : amountToBePaid;
         dialog = provider.showPaymentConfirmDialog(context, message, currencyText, amount, () -> {
            CustomerSupport.instance.openPayment(context, order.getId());
            return Unit.INSTANCE;
         });
      }

      return dialog;
   }

   public static final BaseBottomSheetDialogFragment<?, ?> openPaymentFragment(FragmentActivity activity, PaymentModuleRouter.PaymentEntryPoint source, Bundle bundle) {
      Router router = Router.INSTANCE;
      BaseBottomSheetDialogFragment paymentFrg = null;
      Object found = Router.navigateForResult$default(router, "/payment/pay", null, 2, null);
      if (found instanceof BaseBottomSheetDialogFragment) {
         paymentFrg = (BaseBottomSheetDialogFragment)found;
      }

      bundle.putSerializable("paymentSource", source);
      if (paymentFrg != null) {
         paymentFrg.setArguments(bundle);
      }

      if (paymentFrg != null) {
         paymentFrg.showIn(activity);
      }

      return paymentFrg;
   }

   public static final BaseBottomSheetDialogFragment<?, ?> showPaymentFragment(FragmentActivity activity, PaymentModuleRouter.PaymentEntryPoint source, String orderId, BookingPreview bookingPreview, String voucherId) {
      Bundle bundle = new Bundle();
      if (orderId != null) {
         bundle.putString("orderId", orderId);
      }

      if (bookingPreview != null) {
         bundle.putParcelable("bookingPreview", bookingPreview);
      }

      if (voucherId != null) {
         bundle.putString("voucher_id", voucherId);
      }

      return openPaymentFragment(activity, source, bundle);
   }

   // Parameters whose bit is set in mask fall back to null.
   public static BaseBottomSheetDialogFragment showPaymentFragment$default(FragmentActivity activity, PaymentModuleRouter.PaymentEntryPoint source, String orderId, BookingPreview bookingPreview, String voucherId, int mask, Object marker) {
      return showPaymentFragment(activity, source, (mask & 4) != 0 ? null : orderId, (mask & 8) != 0 ? null : bookingPreview, (mask & 16) != 0 ? null : voucherId);
   }

   public static final int getTabIndex(String tabBarSelected) {
      if (Intrinsics.areEqual(tabBarSelected, TabBarType.LOCATIONS.name())) {
         return 1;
      } else if (Intrinsics.areEqual(tabBarSelected, TabBarType.MY_VISITS.name())) {
         return 2;
      } else if (Intrinsics.areEqual(tabBarSelected, TabBarType.NOTIFICATIONS.name())) {
         return 3;
      } else {
         return Intrinsics.areEqual(tabBarSelected, TabBarType.ME.name()) ? 4 : 0;
      }
   }

   public static final boolean hasNoProfileId(PaymentMethodBean $this$hasNoProfileId) {
      return $this$hasNoProfileId.getProfileId() == null;
   }

   public static final BaseBottomSheetDialogFragment<?, ?> openQrEntryPass(String orderId, String bookId) {
      BaseBottomSheetDialogFragment qrEntryPassFrg = (BaseBottomSheetDialogFragment)Router.navigateForResult$default(Router.INSTANCE, "/qrcode/entrypass", null, 2, null);
      Bundle bundle = new Bundle();
      if (bookId != null) {
         bundle.putString("bookId", bookId);
      }

      if (orderId != null) {
         bundle.putString("orderId", orderId);
      }

      if (qrEntryPassFrg != null) {
         qrEntryPassFrg.setArguments(bundle);
      }

      if (qrEntryPassFrg != null) {
         qrEntryPassFrg.setOnConfirmListener((dialog, which) -> {
            postOngoingVisitsTab(dialog, which);
         });
      }

      return qrEntryPassFrg;
   }

   public static final void postOngoingVisitsTab(DialogInterface dialog, int which) {
      Defaults defaults = Defaults.instance;
      LiveEventBus.get("changeVisitsTab").post(VisitPage.ONGOING);
   }

   public static final String getPaymentStatusText(ActivatedStatus activatedStatus, VerifyStatus verifiedStatus) {
      String text = "";
      String string;
      if (activatedStatus == ActivatedStatus.ACTIVATED) {
         Application application = MainApplication.Companion.getInstance();
         if (application == null) {
            return text;
         }
         string = application.getString(StringRes.payment_activated);
         if (string == null) {
            return text;
         }
      } else if (verifiedStatus == VerifyStatus.VERIFIED) {
         Application application = MainApplication.Companion.getInstance();
         if (application == null) {
            return text;
         }
         string = application.getString(StringRes.payment_verified);
         if (string == null) {
            return text;
         }
      } else {
         Application application = MainApplication.Companion.getInstance();
         if (application == null) {
            return text;
         }
         string = application.getString(StringRes.payment_unverified);
         if (string == null) {
            return text;
         }
      }
      text = string;
      return text;
   }

   public static final BaseBottomSheetDialogFragment<?, ?> openQrCheckin(PaymentStatusBean paymentStatusBean, String voucherId) {
      BaseBottomSheetDialogFragment qrCheckinFrg = (BaseBottomSheetDialogFragment)Router.navigateForResult$default(Router.INSTANCE, "/qrcode/checkin", null, 2, null);
      Bundle bundle = new Bundle();
      bundle.putParcelable("paymentStatus", paymentStatusBean);
      if (voucherId != null) {
         bundle.putString("voucher_id", voucherId);
      }

      if (qrCheckinFrg != null) {
         qrCheckinFrg.setArguments(bundle);
      }

      if (qrCheckinFrg != null) {
         qrCheckinFrg.setOnCloseListener((dialog, which) -> {
            postVisitCountRefresh(dialog, which);
         });
      }

      return qrCheckinFrg;
   }

   // voucherId falls back to null when bit 2 is set in mask.
   public static BaseBottomSheetDialogFragment openQrCheckin$default(PaymentStatusBean paymentStatusBean, String voucherId, int mask, Object marker) {
      return openQrCheckin(paymentStatusBean, (mask & 2) != 0 ? null : voucherId);
   }

   public static final void postVisitCountRefresh(DialogInterface dialog, int which) {
      Defaults defaults = Defaults.instance;
      LiveEventBus.get("visitCountRefresh").post(Boolean.TRUE);
   }

   public static final LocalDate today() {
      LocalDate date = LocalDate.now();
      return date;
   }

   public static final String getVerifyStatusText(VerifyStatus verifiedStatus) {
      String text = "";
      String string;
      if (verifiedStatus == VerifyStatus.VERIFIED) {
         Application application = MainApplication.Companion.getInstance();
         if (application == null) {
            return text;
         }
         string = application.getString(StringRes.verified);
         if (string == null) {
            return text;
         }
      } else {
         Application application = MainApplication.Companion.getInstance();
         if (application == null) {
            return text;
         }
         string = application.getString(StringRes.payment_unverified);
         if (string == null) {
            return text;
         }
      }
      text = string;
      return text;
   }

   public static final Tip showDismissibleTip(int stringId, View rootView) {
      Tip tip = TipBuilder.bind(rootView).setText(stringId).setPersistent(false).setDuration(1000).show();
      return tip;
   }

   public static final Tip showPersistentTip(int stringId, View rootView) {
      Tip tip = TipBuilder.bind(rootView).setText(stringId).setPersistent(true).setOffset(20).setDuration(1000).show();
      return tip;
   }

   public static final int findVersionIndex(long currentVersion, List<Integer> versionList) {
      int index = 0;
      Iterator<Integer> iterator = versionList.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         int nextIndex = index + 1;
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         int version = ((Number)item).intValue();
         if (currentVersion >= (long)version) {
            return index;
         }
         index = nextIndex;
      }

      return -1;
   }

   public static final void openUrlIfNotEmpty(Context context, String url) {
      boolean notEmpty = false;
      if (url.length() > 0) {
         notEmpty = true;
      }

      if (notEmpty) {
         CustomerSupport.instance.openUrl(context, url);
      }

   }

   public static final BigDecimal hoursToMinutes(BigDecimal $this$hoursToMinutes) {
      BigDecimal result = $this$hoursToMinutes.multiply(new BigDecimal(60));
      return result;
   }

   public static final void setPriceText(AppCompatTextView $this$setPriceText, String currency, String amount, String originalPrice, String hour, int amountColor, int amountSize, Integer originalPricecolor, Integer originalPriceStroke, Integer hourColor, Integer hourFontSize, String format) {
      StringBuilder builder = new StringBuilder(currency + format + amount);
      if (!Intrinsics.areEqual(amount, originalPrice) && !StringsKt.isBlank(originalPrice) && !DecimalUtils.INSTANCE.isZero(originalPrice)) {
         builder.append(" " + originalPrice);
      }

      if (!StringsKt.isBlank(hour)) {
         builder.append(" " + hour);
      }

      String text = builder.toString();
      TextStyler styler = TextStyler.applySpans$default(TextViewStylerKt.styleText($this$setPriceText, text), amount, amountSize, 0, amountColor, false, false, 52, null);
      // Style the fractional part of the amount separately
      if (hourFontSize != null && StringsKt.indexOf(amount, ".", 0, false) > 0) {
         String decimalPart = amount.substring(StringsKt.indexOf(amount, ".", 0, false));
         TextStyler.applySpans$default(styler, decimalPart, amountSize, 0, hourFontSize, false, false, 52, null);
      }

      if (!Intrinsics.areEqual(amount, originalPrice) && !StringsKt.isBlank(originalPrice) && !DecimalUtils.INSTANCE.isZero(originalPrice)) {
         TextStyler.applySpans$default(styler, originalPrice, 0, 0, 0, true, true, 14, null);
         if (originalPriceStroke != null) {
            TextStyler.applySpans$default(styler, originalPrice, originalPriceStroke.intValue(), 0, 0, false, true, 28, null);
         }

         if (originalPricecolor != null) {
            TextStyler.applySpans$default(styler, originalPrice, 0, 0, originalPricecolor.intValue(), false, true, 22, null);
         }
      }

      if (!StringsKt.isBlank(hour) && hourColor != null) {
         TextStyler.applySpans$default(styler, hour, hourColor, 0, 0, false, false, 60, null);
      }

      styler.render();
   }

   // Parameters whose bit is set in mask fall back to their defaults.
   public static void setPriceText$default(AppCompatTextView view, String currency, String amount, String originalPrice, String hour, int amountColor, int amountSize, Integer originalPricecolor, Integer originalPriceStroke, Integer hourColor, Integer hourFontSize, String format, int mask, Object marker) {
      String hourText = hour;
      if ((mask & 8) != 0) {
         hourText = "";
      }

      int size = amountSize;
      if ((mask & 32) != 0) {
         size = ColorIds.price_text;
      }

      Integer priceColor = originalPricecolor;
      if ((mask & 64) != 0) {
         priceColor = null;
      }

      Integer priceStroke = originalPriceStroke;
      if ((mask & 128) != 0) {
         priceStroke = null;
      }

      Integer hourTextColor = hourColor;
      if ((mask & 256) != 0) {
         hourTextColor = null;
      }

      Integer fontSize = hourFontSize;
      if ((mask & 512) != 0) {
         fontSize = null;
      }

      String formatText = format;
      if ((mask & 1024) != 0) {
         formatText = " ";
      }

      setPriceText(view, currency, amount, originalPrice, hourText, amountColor, size, priceColor, priceStroke, hourTextColor, fontSize, formatText);
   }

   public static final void openAddCard(Context context) {
      IPaymentModuleProvider provider = PaymentModuleRouter.instance.getPaymentProvider();
      if (provider != null) {
         provider.showFtuSetupDialog(context, () -> {
            Router.navigateWithCallback$default(Router.INSTANCE, context, "/payment/cardAdd", null, 0, null, null, 60, null);
            return Unit.INSTANCE;
         });
      }

   }

   public static final Dialog createUnpaidBookingDialog(Context context, PendingBookingBean booking) {
      Dialog dialog = null;
      Analytics.trackScreen$default(Analytics.instance, "inventoryawaiting", null, 2, null);
      String message = context.getString(StringRes.dialog_booking_unpaid_body);
      IPaymentModuleProvider provider = PaymentModuleRouter.instance.getPaymentProvider();
      if (provider != null) {
         String currency = booking.getCurrency();
         String currencyText = currency == null ? "" : currency;
         BigDecimal price = booking.getPrice();
         BigDecimal amount = price == null ? BigDecimal.ZERO : price;
         dialog = provider.showPaymentConfirmDialog(context, message, currencyText, amount, () -> {
            Analytics.trackEvent$default(Analytics.instance, "inventoryawaiting_click_paynow", null, 2, null);
            CustomerSupport.instance.openPayment(context, booking.getOrderId());
            return Unit.INSTANCE;
         });
      }
      return dialog;
   }

   public static final void showRefundDialog(Context context, RefundBean bean, Function0<Unit> callBack) {
      String message = bean.getMessageFormatted();
      ListDialog.Builder builder = (new ListDialog.Builder(context)).setIconRes(DrawableRes.ic_refund).setTitleRes(StringRes.refund_dialog_title).setTitleGravity(17).setMessageGravity(17).setLayoutType(ListDialog.Builder.LayoutType.LIST).addAccentItemRes(StringRes.refund_dialog_confirm, (dialog, which) -> {
         onRefundConfirm(callBack, dialog, which);
      }).addItemRes(StringRes.refund_dialog_cancel, (dialog, which) -> {
         onRefundCancel(dialog, which);
      });
      if (!TextUtils.isEmpty(message)) {
         builder.setMessage(message);
      }

      builder.build().show();
   }

   public static final void onRefundConfirm(Function0 callBack, DialogInterface dialog, int which) {
      callBack.invoke();
   }

   public static final void onRefundCancel(DialogInterface dialog, int which) {
   }

   public static final void onDialogNegative(DialogInterface dialog, int which) {
   }
}
