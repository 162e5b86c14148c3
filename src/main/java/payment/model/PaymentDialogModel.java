/*
 * Immutable description of what a payment confirmation dialog shows: currency sign, formatted
 * amounts, confirm-button text, optional order id, remark, payment method, voucher, itemised
 * payment details, and an OrderModel of time and duration. Instances come from the static FACTORY,
 * whose three methods each map one backend source (a booking preview, a visit detail or a voucher
 * purchase check) onto the same twelve constructor fields. Each method reads nested values through
 * null-checked chains, so a null source or missing sub-object passes null onward instead of being
 * dereferenced. equals and hashCode compare all twelve fields.
 */
package payment.model;

import android.content.res.Resources;

import com.galvito.appkit.component.paymentdetail.PaymentDetail;
import com.galvito.appkit.model.BookingPreview;
import com.galvito.serviceapi.bean.order.OrderDetailBean;
import com.galvito.serviceapi.bean.order.Payment;
import com.galvito.serviceapi.bean.payment.PaymentMethodBean;
import com.galvito.serviceapi.bean.payment.PaymentPreviewBean;
import com.galvito.serviceapi.bean.visit.VisitDetailBean;
import com.galvito.serviceapi.bean.visit.VisitType;
import com.galvito.serviceapi.bean.voucher.PurchaseVoucherCheckOrderBean;
import com.galvito.serviceapi.bean.voucher.PurchaseVoucherPaymentBean;
import com.galvito.serviceapi.bean.voucher.VoucherDetailBean;

import app.display.DisplayFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.DateTimeUtil;
import app.util.NumberFormatUtil;
import app.util.TimeUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import res.StringResources;

public final class PaymentDialogModel{
	@NotNull 
	public static final payment.model.PaymentDialogModel.PaymentDialogFactory FACTORY = new payment.model.PaymentDialogModel.PaymentDialogFactory(null);
	public final boolean instantBooking;

	@Nullable 
	public final String orderId;

	@Nullable 
	public final String remark;

	/**
	 * currency, amount, amountToBePaid, confirmText, paymentDetails and orderModel are
	 * dereferenced in hashCode without null checks, so they must never be null.
	 */
	@NotNull 
	public final String currency;

	/**
	 * Headline figure of the dialog; each factory chooses which backend value feeds it.
	 */
	@NotNull 
	public final String amount;

	@NotNull 
	public final String amountToBePaid;

	@NotNull 
	public final String confirmText;

	@NotNull 
	public final List<PaymentDetail> paymentDetails;

	@Nullable 
	public final PaymentMethodBean method;

	@Nullable 
	public final VoucherDetailBean voucher;

	/**
	 * True only when the backend reported the payment as confirmed; previews and voucher purchases
	 * always pass false.
	 */
	public final boolean paymentConfirmed;

	@NotNull 
	public final OrderModel orderModel;

	@NotNull
	public final String getAmount() {
		return this.amount;
	}
	@NotNull
	public final String getAmountToBePaid() {
		return this.amountToBePaid;
	}
	@NotNull
	public final String getConfirmText() {
		return this.confirmText;
	}
	@NotNull
	public final String getCurrency() {
		return this.currency;
	}
	@Nullable
	public final PaymentMethodBean getMethod() {
		return this.method;
	}
	@Nullable
	public final String getOrderId() {
		return this.orderId;
	}
	@NotNull
	public final OrderModel getOrderModel() {
		return this.orderModel;
	}
	public final boolean isPaymentConfirmed() {
		return this.paymentConfirmed;
	}
	@NotNull
	public final List<PaymentDetail> getPaymentDetails() {

		return this.paymentDetails;
	}
	@Nullable
	public final String getRemark() {
		return this.remark;
	}
	@Nullable
	public final VoucherDetailBean getVoucher() {
		return this.voucher;
	}
	public final boolean isInstantBooking() {
		return this.instantBooking;
	}

	public PaymentDialogModel(@Nullable String orderId, @NotNull String currency, @NotNull String amount,
			@NotNull String amountToBePaid, @Nullable String remark, boolean isInstantBooking,
			@NotNull String confirmText, @NotNull List<PaymentDetail> paymentDetails, @Nullable PaymentMethodBean method,
			@Nullable VoucherDetailBean voucher, boolean paymentConfirmed, @NotNull OrderModel orderModel) {
		super();
		this.orderId = orderId;
		this.currency = currency;
		this.amount = amount;
		this.amountToBePaid = amountToBePaid;
		this.remark = remark;
		this.instantBooking = isInstantBooking;
		this.confirmText = confirmText;
		this.paymentDetails = paymentDetails;
		this.method = method;
		this.voucher = voucher;
		this.paymentConfirmed = paymentConfirmed;
		this.orderModel = orderModel;
	}

	@Override
	public boolean equals(Object other) {
		// 判断是否是相同对象
		if (this == other)
			return true;
		// 判断是否是相同类型
		if (!(other instanceof PaymentDialogModel))
			return false;
		PaymentDialogModel item = (PaymentDialogModel) other;
		// 依次判断对象属性值是否相同
		if (!Intrinsics.areEqual(this.orderId, item.orderId))
			return false;
		if (!Intrinsics.areEqual(this.currency, item.currency))
			return false;
		if (!Intrinsics.areEqual(this.amount, item.amount))
			return false;
		if (!Intrinsics.areEqual(this.amountToBePaid, item.amountToBePaid))
			return false;
		if (!Intrinsics.areEqual(this.remark, item.remark))
			return false;
		if (this.instantBooking != item.instantBooking)
			return false;
		if (!Intrinsics.areEqual(this.confirmText, item.confirmText))
			return false;
		// List equality compares PaymentDetail elements one by one, in order, with their own
		// equals.
		if (!Intrinsics.areEqual(this.paymentDetails, item.paymentDetails))
			return false;
		if (!Intrinsics.areEqual(this.method, item.method))
			return false;
		if (!Intrinsics.areEqual(this.voucher, item.voucher))
			return false;
		if (this.paymentConfirmed != item.paymentConfirmed)
			return false;
		if (!Intrinsics.areEqual(this.orderModel, item.orderModel))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Chains all twelve fields in constructor order with multiplier 31; nullable fields hash
		// as 0 when null, and booleans as 1 or 0.
		return ((((((((((((orderId == null ? 0 : orderId.hashCode()) * 31 + currency.hashCode()) * 31 + amount.hashCode()) * 31 + amountToBePaid.hashCode()) * 31 + (remark == null ? 0 : remark.hashCode())) * 31 + (instantBooking ? 1 : 0)) * 31 + confirmText.hashCode()) * 31 + paymentDetails.hashCode()) * 31 + (method == null ? 0 : method.hashCode())) * 31 + (voucher == null ? 0 : voucher.hashCode())) * 31 + (paymentConfirmed ? 1 : 0)) * 31 + orderModel.hashCode());
	}

	@Override
	public String toString() {
		// The printed label is PaymentDialog rather than the class name, with fields in
		// constructor order.
		return "PaymentDialog(orderId=" + orderId + ", currency=" + currency + ", amount=" + amount + ", amountToBePaid=" + amountToBePaid + ", remark=" + remark + ", isInstantBooking=" + instantBooking + ", confirmText=" + confirmText + ", paymentDetails=" + paymentDetails + ", method=" + method + ", voucher=" + voucher + ", paymentConfirmed=" + paymentConfirmed + ", orderModel=" + orderModel + ")";
	}
	
	/**
	 * Stateless builder. Each method takes Resources for localised strings plus a nullable backend
	 * object, and returns a new dialog model.
	 */
	public static final class PaymentDialogFactory {
			public PaymentDialogFactory() {
				super();
			}
			@NotNull
			public final PaymentDialogModel createFromPreview(@NotNull Resources resources,
					@Nullable BookingPreview bookingPreview) {
				// Fails fast on a null Resources; the bookingPreview argument itself may be null.
				Intrinsics.checkNotNullParameter(resources, "resources");
				DisplayFormatter instance = DisplayFormatter.instance;
				// Every later read re-checks bookingPreview and its payment preview for null, so a
				// null preview gives null amounts, method, voucher and order strings.
				PaymentPreviewBean bean = bookingPreview == null ? null:bookingPreview.getPaymentPreview();
				String currency = instance.nullToEmpty(bean == null ? null:bean.getCurrencySign());
				NumberFormatUtil instance1 = NumberFormatUtil.INSTANCE;
				BookingPreview bookingPreview1 = bookingPreview;
				// amount and amountToBePaid both come from the payment preview and go through
				// formatTwoDecimals.
				String amount = instance1.formatTwoDecimals(bookingPreview1 == null ? null:bookingPreview1.getPaymentPreview()== null ? null:bookingPreview1.getPaymentPreview().getAmount());
				BookingPreview bookingPreview2 = bookingPreview;
				String amountToBePaid = instance1.formatTwoDecimals((bookingPreview2 == null ? null:bookingPreview2.getPaymentPreview())== null ? null:bookingPreview2.getPaymentPreview().getAmountToBePaid());
				// Preview dialogs use the request-to-booking text as the confirm label.
				String string = resources.getString(StringResources.request_to_booking);
				Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…oking_request_to_booking)");
				// Previews carry no itemised payment details, so an empty list is passed.
				ArrayList arrayList = new ArrayList();
				BookingPreview bookingPreview3 = bookingPreview;
				PaymentMethodBean method = bookingPreview3 == null ? null:bookingPreview3.getMethod();
				BookingPreview bookingPreview4 = bookingPreview;
				VoucherDetailBean voucher = (bookingPreview4 == null ? null:bookingPreview4.getPaymentPreview())== null ? null:bookingPreview4.getPaymentPreview().getVoucher();
				BookingPreview bookingPreview5 = bookingPreview;
				// The preview's duration fills OrderModel.time, and its total duration fills
				// OrderModel.duration.
				String time = bookingPreview5 == null ? null:bookingPreview5.getDuration();
				BookingPreview bookingPreview6 = bookingPreview;
				OrderModel orderModel = new OrderModel(time,bookingPreview6 == null ? null:bookingPreview6.getTotalDuration());
				// Preview dialogs have no order id or remark, and are never instant bookings or
				// confirmed.
				return new PaymentDialogModel(null,currency,amount,amountToBePaid,null,false,string,arrayList,method,voucher,false,orderModel);			
				}
			@NotNull
			public final PaymentDialogModel createFromVisit(@NotNull Resources resources,
					@Nullable VisitDetailBean visitDetailBean) {
				// visitDetailBean may be null, and its order is looked up again before each use.
				Intrinsics.checkNotNullParameter(resources, "resources");
				VisitDetailBean visitDetailBean1 = visitDetailBean;
				OrderDetailBean orderDetailBean = visitDetailBean1 == null ? null:visitDetailBean1.getOrder();
				// The free-trial flag counts only when it equals Boolean.TRUE; a missing order, or
				// a null or false flag, all mean no free trial.
				boolean z2 = orderDetailBean == null ? false:Intrinsics.areEqual(orderDetailBean.getBusinessFreeTrial(), Boolean.TRUE);
				String str;
				// Under a business free trial the headline amount is the order's amount still to
				// pay; otherwise it is the full order amount. For example, with amount 100 and
				// amountToBePaid 0, the formatted 0 is shown under a free trial and the formatted
				// 100 otherwise.
				if (z2) {
					NumberFormatUtil instance = NumberFormatUtil.INSTANCE;
					VisitDetailBean visitDetailBean2 = visitDetailBean;
					str = instance.formatTwoDecimals((visitDetailBean2 == null ? null:visitDetailBean2.getOrder())== null ? null:visitDetailBean2.getOrder().getAmountToBePaid());
				}else {
				NumberFormatUtil instance2 = NumberFormatUtil.INSTANCE;
				VisitDetailBean visitDetailBean3 = visitDetailBean;
				str = instance2.formatTwoDecimals((visitDetailBean3 == null ? null:visitDetailBean3.getOrder())== null ? null:visitDetailBean3.getOrder().getAmount());
				}
				StringCompanionObject instance1 = StringCompanionObject.INSTANCE;
				// The time_divider resource is a format pattern taking two arguments, the begin
				// and end times of day.
				String string = resources.getString(StringResources.time_divider);
				Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.time_divider)");
				DateTimeUtil instance3 = DateTimeUtil.INSTANCE;
				VisitDetailBean visitDetailBean4 = visitDetailBean;
				OrderDetailBean orderDetailBean1 = visitDetailBean4 == null ? null:visitDetailBean4.getOrder();
				String formatTimeOfDay = instance3.formatTimeOfDay(orderDetailBean1 == null ? null:orderDetailBean1.getBeginTime());
				VisitDetailBean visitDetailBean5 = visitDetailBean;
				OrderDetailBean orderDetailBean2 = visitDetailBean5 == null ? null:visitDetailBean5.getOrder();
				// Begin and end times are each rendered by formatTimeOfDay and substituted into
				// the pattern; Arrays.copyOf with length 2 just passes the two values as the
				// varargs array.
				String time = String.format(string, Arrays.copyOf(new Object[]{formatTimeOfDay, instance3.formatTimeOfDay(orderDetailBean2 == null ? null:orderDetailBean2.getEndTime())}, 2));
				Intrinsics.checkNotNullExpressionValue(time, "format(format, *args)");
				DisplayFormatter instance4 = DisplayFormatter.instance;
				TimeUtils instance5 = TimeUtils.INSTANCE;
				VisitDetailBean visitDetailBean6 = visitDetailBean;
				OrderDetailBean orderDetailBean3 = visitDetailBean6 == null ? null:visitDetailBean6.getOrder();
				// The order's duration in minutes is converted by TimeUtils.toDuration, then
				// rendered with resources by DisplayFormatter.formatDuration.
				String duration1 = instance4.formatDuration(resources,instance5.toDuration(orderDetailBean3 == null ? null:orderDetailBean3.getDurationMinutes()));
				VisitDetailBean visitDetailBean7 = visitDetailBean;
				OrderDetailBean orderDetailBean4 = visitDetailBean7 == null ? null:visitDetailBean7.getOrder();
				String orderId = orderDetailBean4 == null ? null:orderDetailBean4.getId();
				VisitDetailBean visitDetailBean8 = visitDetailBean;
				OrderDetailBean orderDetailBean5 = visitDetailBean8 == null ? null:visitDetailBean8.getOrder();
				// The currency sign passes through nullToEmpty before reaching the non-null
				// currency field.
				String currency = instance4.nullToEmpty(orderDetailBean5 == null ? null:orderDetailBean5.getCurrencySign());
				NumberFormatUtil instance6 = NumberFormatUtil.INSTANCE;
				VisitDetailBean visitDetailBean9 = visitDetailBean;
				OrderDetailBean orderDetailBean6 = visitDetailBean9 == null ? null:visitDetailBean9.getOrder();
				// amountToBePaid is always the order's remaining amount, whatever the free-trial
				// choice above.
				String amountToBePaid = instance6.formatTwoDecimals(orderDetailBean6 == null ? null:orderDetailBean6.getAmountToBePaid());
				VisitDetailBean visitDetailBean10 = visitDetailBean;
				String remark = visitDetailBean10 == null ? null:visitDetailBean10.getRemark();
				VisitDetailBean visitDetailBean11 = visitDetailBean;
				VisitType type = visitDetailBean11 == null ? null:visitDetailBean11.getType();
				// Visit dialogs label the button with the payment confirm text.
				String confirmText = resources.getString(StringResources.payment_confirm);
				Intrinsics.checkNotNullExpressionValue(confirmText, "resources.getString(R.string.payment_confirm)");
				PaymentDetail.Factory instance7 = PaymentDetail.FACTORY;
				VisitDetailBean visitDetailBean12 = visitDetailBean;
				OrderDetailBean orderDetailBean7 = visitDetailBean12 == null ? null:visitDetailBean12.getOrder();
				Payment payment = orderDetailBean7 == null ? null:orderDetailBean7.getPayment();
				// Itemised details are built by PaymentDetail.FACTORY.fromDetails from the order
				// payment's detail list, which is null when the order or payment is missing.
				List paymentDetails = instance7.fromDetails(payment == null ? null:payment.getDetails());
				VisitDetailBean visitDetailBean13 = visitDetailBean;
				OrderDetailBean orderDetailBean8 = visitDetailBean13 == null ? null:visitDetailBean13.getOrder();
				Payment payment2 = orderDetailBean8 == null ? null:orderDetailBean8.getPayment();
				PaymentMethodBean method = payment2 == null ? null:payment2.getMethod();
				VisitDetailBean visitDetailBean14 = visitDetailBean;
				OrderDetailBean orderDetailBean9 = visitDetailBean14 == null ? null:visitDetailBean14.getOrder();
				VoucherDetailBean voucher = orderDetailBean9 == null ? null:orderDetailBean9.getVoucher();
				VisitDetailBean visitDetailBean15 = visitDetailBean;
				OrderDetailBean orderDetailBean10 = visitDetailBean15 == null ? null:visitDetailBean15.getOrder();
				// Confirmed only when getPaymentConfirmed equals true; null counts as unconfirmed.
				boolean areEqual = Intrinsics.areEqual(orderDetailBean10 == null ? null:orderDetailBean10.getPaymentConfirmed(),true);
				OrderModel orderModel = new OrderModel(time,duration1);
				// Instant booking is true only for VisitType.BOOKING; a null type or any other
				// type gives false.
				return new PaymentDialogModel(orderId,currency,str,amountToBePaid,remark,type == VisitType.BOOKING,confirmText,paymentDetails,method,voucher,areEqual,orderModel);			
				}
			@NotNull
			public final PaymentDialogModel createFromPurchaseVoucher(@NotNull Resources resources,
					@Nullable PurchaseVoucherCheckOrderBean purchaseVoucherCheckOrderBean) {
				// The check-order bean may be null, and its payment object is re-read for each
				// value.
				Intrinsics.checkNotNullParameter(resources, "resources");
				DisplayFormatter instance = DisplayFormatter.instance;
				PurchaseVoucherCheckOrderBean purchaseVoucherCheckOrderBean1 = purchaseVoucherCheckOrderBean;
				PurchaseVoucherPaymentBean purchaseVoucherPaymentBean = purchaseVoucherCheckOrderBean1 == null ? null:purchaseVoucherCheckOrderBean1.getPayment();
				String currency = instance.nullToEmpty(purchaseVoucherPaymentBean == null ? null:purchaseVoucherPaymentBean.getCurrencySign());
				NumberFormatUtil instance1 = NumberFormatUtil.INSTANCE;
				PurchaseVoucherCheckOrderBean purchaseVoucherCheckOrderBean2 = purchaseVoucherCheckOrderBean;
				// Both amount and amountToBePaid are taken from the payment's amount to be paid,
				// so here the two fields hold the same formatted string.
				String amount = instance1.formatTwoDecimals((purchaseVoucherCheckOrderBean2 == null ? null:purchaseVoucherCheckOrderBean2.getPayment())== null ? null:purchaseVoucherCheckOrderBean2.getPayment().getAmountToBePaid());
				PurchaseVoucherCheckOrderBean purchaseVoucherCheckOrderBean3 = purchaseVoucherCheckOrderBean;
				String amountToBePaid = instance1.formatTwoDecimals((purchaseVoucherCheckOrderBean3 == null ? null:purchaseVoucherCheckOrderBean3.getPayment())== null ? null:purchaseVoucherCheckOrderBean3.getPayment().getAmountToBePaid());
				// Remark and confirm label come from fixed string resources rather than from the
				// bean.
				String remark = resources.getString(StringResources.purchase_remark);
				String confirmText = resources.getString(StringResources.detail_confirm_purchase);
				Intrinsics.checkNotNullExpressionValue(confirmText, "resources.getString(R.st…_detail_confirm_purchase)");
				ArrayList arrayList = new ArrayList();
				// Mask 3 gives an OrderModel with null time and duration. Voucher purchases have
				// no method, voucher, order id or itemised details, and are never instant or
				// confirmed.
				OrderModel orderModel = new OrderModel(null,null,3,null);
				return new PaymentDialogModel(null,currency,amount,amountToBePaid,remark,false,confirmText,arrayList,null,null,false,orderModel);			
				}
				/**
				 * The marker argument is ignored and construction delegates to the no-argument
				 * constructor; FACTORY uses this overload with null.
				 */
				public PaymentDialogFactory( DefaultConstructorMarker  defaultConstructorMarker ) {
					this();
				}
			
	}
}
