/*
 * Runs a payment bottom sheet that behaves differently for a voucher purchase, a booking
 * confirmation or a plain order payment, based on the view model's flow checks. onViewCreated
 * reads the entry point and voucher id from the arguments and hands them to the view model. It
 * then wires the click listeners and calls bindObservers, which subscribes to view model LiveData
 * and two LiveEventBus channels. Most view model events come wrapped in OneShot and are acted on
 * only when take() returns non-null. Stripe callbacks inherited from the base class feed back into
 * the view model, and success events route to a success or purchase detail screen before the sheet
 * is dismissed.
 */
package com.galvito.payment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.galvito.appkit.component.voucher.SelectVoucherView
import com.galvito.appkit.model.BookingPreview
import com.galvito.payment.base.StripeFragment
import com.galvito.serviceapi.bean.booking.PendingBookingBean
import com.galvito.serviceapi.bean.payment.BookingSuccessBean
import com.galvito.serviceapi.bean.payment.MethodType
import com.galvito.serviceapi.bean.payment.PaymentIntentBean
import com.galvito.serviceapi.bean.payment.PaymentMethodBean
import com.galvito.serviceapi.bean.visit.VisitDetailBean
import com.galvito.serviceapi.bean.voucher.VoucherDetailBean
import com.stripe.android.model.PaymentIntent
import app.analytics.Analytics
import app.binding5.VoucherSelectBinding
import app.display.DisplayFormatter
import app.display.PaymentFormatter
import app.display.OneShot
import app.display.PaymentDialogKt.createUnpaidBookingDialog
import app.display.PaymentDialogKt.setPriceText
import app.modules.PaymentModuleRouter
import app.ui.dialog.ListDialog
import app.util.ScreenUtil
import app.util.ViewExtensionsKt.dpToPx
import logging.Logger
import constants.VoucherType
import router.Router
import res.CardStateIds
import res.ColorResources
import res.LayoutIds
import res.StringResources
import res.TlvCodec
import res.ViewIds
import payment.model.OrderModel
import payment.model.PaymentDialogModel
import payment.vm.PaymentDialogViewModel

/**
 * Bottom sheet dialog for paying a booking, an order or a voucher purchase.
 */
@Route(path = "/payment/pay")
class PaymentDialogFragment : StripeFragment<VoucherSelectBinding, PaymentDialogViewModel>() {

    /**
     * Set from the "voucher_id" argument in onViewCreated and stays null when the argument is
     * absent. When set, handleSubmitRequested copies it into the bundle passed to
     * selectPaymentMethod.
     */
    var voucherId: String? = null

    override fun useBottomSheet(): Boolean = true

    override fun layoutId(): Int = LayoutIds.fragment_payment_dialog

    /**
     * Prefix for every analytics event sent through trackEvent and the pay click. The voucher
     * purchase check is tested first, so a state that satisfies both checks reports
     * "buyvoucher_payment".
     */
    override fun pageName(): String {
        return when {
            viewModel.isPurchaseVoucher() -> "buyvoucher_payment"
            viewModel.isBookingFlow() -> "bconfirmpayment"
            else -> "comfirmpayment"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only runs when the voucherLayout binding exists; the same dpToPx value pads the error
        // state above and below.
        binding?.voucherLayout?.let { controller ->
            setupContentView(controller)
            val bottomPadding = dpToPx(controller.context, 130f)
            stateLayout?.setErrorPadding(0, bottomPadding, 0, bottomPadding)
        }

        val arguments = arguments
        // The safe cast turns a missing or different "paymentSource" value into a null mode
        // instead of throwing. init receives that mode plus the whole arguments bundle before
        // bindObservers attaches any observer.
        val mode = arguments?.getSerializable("paymentSource") as? PaymentModuleRouter.PaymentEntryPoint
        voucherId = getArguments()?.getString("voucher_id")
        viewModel.init(mode, getArguments())

        cancelButton?.setOnClickListener { onCancelClick(it) }
        binding?.loadingView?.setOnClickListener { onLayoutClick(it) }
        // closeIcon is the view wired to onPayClick, so tapping it starts the payment, booking or
        // voucher purchase.
        binding?.closeIcon?.setOnClickListener { onPayClick(it) }
        // Redeem and select build the same bundle: voucherType PAYMENT plus either the
        // bookingPreview (booking confirmation) or the orderId (any other flow). Only the target
        // route differs.
        binding?.voucherSelectView?.setSelectVoucherListener(object : SelectVoucherView.VoucherSelectionListener {
            override fun onRedeemClick(voucher: VoucherDetailBean) {
                // Falls back to an empty string because hashMapOf<String, Any> cannot hold a null
                // value.
                val orderId = viewModel.orderId ?: ""
                trackEvent("_click_redeemvoucher", hashMapOf<String, Any>("orderid" to orderId))
                val bundle = Bundle()
                bundle.putSerializable("voucherType", VoucherType.PAYMENT)
                if (viewModel.isConfirmBooking()) {
                    bundle.putParcelable("bookingPreview", viewModel.bookingPreview)
                } else {
                    bundle.putString("orderId", viewModel.orderId)
                }
                context?.let { ctx -> Router.INSTANCE.navigate(ctx, bundle, null, "/voucher/enterPromoCode") }
            }

            override fun onSelectClick(voucher: VoucherDetailBean) {
                val orderId = viewModel.orderId ?: ""
                trackEvent("_click_selectvoucher", hashMapOf<String, Any>("orderid" to orderId))
                val bundle = Bundle()
                bundle.putSerializable("voucherType", VoucherType.PAYMENT)
                if (viewModel.isConfirmBooking()) {
                    bundle.putParcelable("bookingPreview", viewModel.bookingPreview)
                } else {
                    bundle.putString("orderId", viewModel.orderId)
                }
                context?.let { ctx -> Router.INSTANCE.navigate(ctx, bundle, null, "/voucher/voucherList") }
            }
        })
        binding?.titleLabel?.setOnClickListener { onPromoClick(it) }
        // Posting defers the width calculation until after layout, when subtitleText has a
        // measured width; called directly here it would read a width of 0.
        binding?.subtitleText?.post { limitTitleWidth() }

        bindObservers()
    }

    override fun bindViewModel() {
        binding?.viewModel = viewModel
    }

    // region Observers

    fun bindObservers() {
        viewModel.voucherDetail.observe(viewLifecycleOwner) { detail ->
            handleVoucherDetail(detail)
        }
        viewModel.paymentInfo.observe(viewLifecycleOwner) { payment ->
            handlePriceDisplay(payment)
        }
        viewModel.bookingState.observe(viewLifecycleOwner) { orderState ->
            handleHeaderUpdate(orderState)
        }
        viewModel.dismissEvent.observe(viewLifecycleOwner) { refreshEvent ->
            handleLoadingState(refreshEvent)
        }
        viewModel.resultBundle.observe(viewLifecycleOwner) { resultEvent ->
            handleSubmitRequested(resultEvent)
        }
        viewModel.paymentIntent.observe(viewLifecycleOwner) { intentEvent ->
            handlePaymentIntent(intentEvent)
        }
        viewModel.visitDetail.observe(viewLifecycleOwner) { generalDetailEvent ->
            handleVisitBookingSuccess(generalDetailEvent)
        }
        // bookingSuccess, orderIdEvent, pendingBooking and purchaseMessage are observed with the
        // fragment as owner, so they follow the fragment lifecycle. The other observers stop when
        // the view is destroyed.
        viewModel.bookingSuccess.observe(this) { updateEvent ->
            handleBookingSuccess(updateEvent)
        }
        viewModel.orderIdEvent.observe(this) { orderEvent ->
            handleVoucherPurchased(orderEvent)
        }
        viewModel.paymentMethod.observe(viewLifecycleOwner) { paymentModel ->
            handlePaymentMethodSelected(paymentModel)
        }
        viewModel.pendingBooking.observe(this) { event ->
            handlePendingBooking(event)
        }
        viewModel.purchaseMessage.observe(this) { event ->
            handlePaymentError(event)
        }
        // Any "paymentDetail" bus event triggers refreshStatus, whatever Boolean it carries. A
        // "refreshPaymentPreview" event replaces the preview and recomputes the payment model.
        LiveEventBus.get("paymentDetail", Boolean::class.java).observe(viewLifecycleOwner) { shouldRefresh ->
            handleRefreshRequest(shouldRefresh)
        }
        LiveEventBus.get("refreshPaymentPreview", BookingPreview::class.java).observe(viewLifecycleOwner) { preview ->
            handlePreviewRefresh(preview)
        }
    }

    private fun handleVoucherDetail(detail: VoucherDetailBean?) {
        binding?.voucherSelectView?.bindVoucher(detail)
    }

    private fun handlePriceDisplay(paymentModel: PaymentDialogModel) {
        // amountToBePaid is passed before amount, matched with the primary and then the secondary
        // text and colour resources; " " is the final argument.
        setPriceText(
            binding?.valueText,
            paymentModel.currency,
            paymentModel.amountToBePaid,
            paymentModel.amount,
            "",
            TlvCodec.price_primary,
            ColorResources.price_primary,
            TlvCodec.price_secondary,
            ColorResources.price_secondary,
            null,
            null,
            " "
        )
    }

    private fun handleHeaderUpdate(update: OrderModel) {
        // A null time or duration becomes an empty string, and an empty time hides voucherGroup in
        // showHeader.
        showHeader(update.time ?: "", update.duration ?: "")
    }

    /**
     * The carried Boolean is ignored; any delivered event refreshes unless the payment is flagged
     * confirmed. Example: onPaymentError posts OneShot(true), and if payment.paymentConfirmed is
     * null or false, refreshStatus(true) runs.
     */
    private fun handleLoadingState(status: OneShot<Boolean>?) {
        val finish = status?.take()
        if (finish != null) {
            val payment = viewModel.payment.getValue()
            if (payment?.paymentConfirmed != true) {
                viewModel.refreshStatus(true)
            }
        }
    }

    private fun handleSubmitRequested(event: OneShot<Bundle>?) {
        val bundle = event?.take()
        if (bundle != null) {
            val statusCode: String
            // Voucher purchases log the selected payment method id under "_click_card"; other
            // flows log the order id under "_click_select". An absent id is logged as "".
            if (viewModel.isPurchaseVoucher()) {
                statusCode = viewModel.paymentMethod.getValue()?.id ?: ""
                trackEvent("_click_card", hashMapOf<String, Any>("id" to statusCode))
            } else {
                statusCode = viewModel.orderId ?: ""
                trackEvent("_click_select", hashMapOf<String, Any>("id" to statusCode))
            }
            // voucher_id is added only when set, but paymentSource is always added, even when the
            // mode is null.
            voucherId?.let { v -> bundle.putString("voucher_id", v) }
            bundle.putSerializable("paymentSource", viewModel.mode)
            selectPaymentMethod(bundle)
        }
    }

    private fun handlePaymentIntent(event: OneShot<PaymentIntentBean>?) {
        val successIntent = event?.take()
        if (successIntent != null) {
            confirmPaymentIntent(successIntent)
        }
    }

    /**
     * The booking flow formats a date range from the booking's check-in and check-out. Other flows
     * format a day range from the order's begin and end and also pass orderId. isBookingFlow
     * chooses the formatting, while mode === BOOKING separately chooses the navigation path.
     */
    private fun handleVisitBookingSuccess(event: OneShot<VisitDetailBean?>?) {
        val detail = event?.take()
        if (detail != null) {
            context?.let { ctx ->
                val extras = Bundle()
                extras.putSerializable("paymentSource", viewModel.mode)

                val timeRange = if (viewModel.isBookingFlow()) {
                    DisplayFormatter.formatDateRange(detail.booking?.checkinTime, detail.booking?.checkoutTime)
                } else {
                    DisplayFormatter.formatDayRange(detail.order?.beginTime, detail.order?.endTime)
                }

                val bookingTime = if (viewModel.isBookingFlow()) {
                    DisplayFormatter.formatDay(detail.booking?.checkinTime)
                } else {
                    DisplayFormatter.formatDay(detail.order?.beginTime)
                }

                if (!viewModel.isBookingFlow()) {
                    extras.putString("orderId", detail.order?.id)
                }

                val successBean = BookingSuccessBean.convert(detail, timeRange, bookingTime)
                extras.putParcelable("booking_success", successBean)

                // For the BOOKING entry point the app first returns to /tab/main with
                // CLEAR_TOP|SINGLE_TOP and opens /booking/success only in onArrival, so the
                // success page is stacked on top of the main tab.
                if (viewModel.mode === PaymentModuleRouter.PaymentEntryPoint.BOOKING) {
                    ARouter.getInstance().build("/tab/main").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .navigation(ctx, object : NavCallback() {
                            override fun onArrival(postcard: Postcard) {
                                Router.INSTANCE.navigate(ctx, extras, null, "/booking/success")
                            }
                        })
                } else {
                    Router.INSTANCE.navigate(ctx, extras, null, "/booking/success")
                }
            }

            // Dismissal and the listener call run even when context is null and no navigation
            // happened; -1 is DialogInterface.BUTTON_POSITIVE.
            dismissDialog()
            positiveListener?.onClick(dialog, -1)
        }
    }

    /**
     * Unlike the visit handler, this always routes through /tab/main first and neither dismisses
     * the dialog nor calls positiveListener.
     */
    private fun handleBookingSuccess(event: OneShot<BookingSuccessBean>?) {
        val voucherInfo = event?.take()
        if (voucherInfo != null) {
            val extras = Bundle()
            extras.putSerializable("paymentSource", viewModel.mode)
            extras.putParcelable("booking_success", voucherInfo)
            context?.let { ctx ->
                ARouter.getInstance().build("/tab/main").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation(ctx, object : NavCallback() {
                        override fun onArrival(postcard: Postcard) {
                            Router.INSTANCE.navigate(ctx, extras, null, "/booking/success")
                        }
                    })
            }
        }
    }

    /**
     * A non-null order id opens the voucher purchase detail, then dismisses the sheet and reports
     * BUTTON_POSITIVE to positiveListener.
     */
    private fun handleVoucherPurchased(event: OneShot<String?>?) {
        val value = event?.take()
        if (value != null) {
            val extras = Bundle()
            extras.putString("orderId", value)
            context?.let { ctx -> Router.INSTANCE.navigate(ctx, extras, null, "/voucher/purchaseDetail") }
            dismissDialog()
            positiveListener?.onClick(dialog, -1)
        }
    }

    /**
     * The three fields are cleared first, so a null method leaves them empty rather than showing
     * the previous selection.
     */
    fun handlePaymentMethodSelected(paymentModel: PaymentMethodBean?) {
        viewModel.bookingId = null
        viewModel.cardNumber.setValue("")
        viewModel.cardExpiry.setValue("")

        if (paymentModel != null) {
            // CARD methods display a masked number built from card.last4; any other type uses
            // PaymentFormatter.displayName. cardExpiry receives the logoUrl result.
            val display = if (paymentModel.type === MethodType.CARD) {
                PaymentFormatter.maskNumber(null, paymentModel.card?.last4, "")
            } else {
                PaymentFormatter.displayName(paymentModel)
            }
            viewModel.bookingId = paymentModel.id
            viewModel.cardNumber.setValue(display)
            viewModel.cardExpiry.setValue(PaymentFormatter.logoUrl(paymentModel))
        }
    }

    private fun handlePendingBooking(event: OneShot<PendingBookingBean?>?) {
        val info = event?.take()
        if (info != null) {
            // Nothing is shown when the fragment has no context.
            context?.let { ctx -> createUnpaidBookingDialog(ctx, info) }
        }
    }

    /**
     * Only records analytics: the code is sent as "error_code" on the page's "_click_confirm"
     * event.
     */
    private fun handlePaymentError(event: OneShot<String>?) {
        val code = event?.take()
        code?.let {
            trackEvent("_click_confirm", hashMapOf<String, Any>("error_code" to it))
        }
    }

    private fun handleRefreshRequest(shouldRefresh: Boolean) {
        viewModel.refreshStatus()
    }

    private fun handlePreviewRefresh(preview: BookingPreview) {
        // Stored first because createFromPreview is given viewModel.bookingPreview, not the local
        // parameter.
        viewModel.bookingPreview = preview
        viewModel.setPayment(
            PaymentDialogModel.FACTORY.createFromPreview(getResources(), viewModel.bookingPreview)
        )
    }

    // endregion

    // region Header & Layout

    fun showHeader(time: String, duration: String) {
        binding?.fourthActionText?.text = time
        binding?.thirdActionText?.text = duration
        // The group is visible only for a non-empty time; the duration text alone never shows it.
        binding?.voucherGroup?.visibility = if (!TextUtils.isEmpty(time)) View.VISIBLE else View.GONE
    }

    /**
     * Expands the bottom sheet and keeps it expanded when the user starts dragging.
     */
    private fun expandBottomSheet() {
        // Needs the fragment view and its parent; without either it returns silently.
        val view = getView()
        if (view == null) return

        val parent = view.getParent() as? View
        if (parent == null) return

        // The parent is the sheet container the behavior is attached to.
        val behavior = BottomSheetBehavior.from(parent)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        // Forcing STATE_EXPANDED whenever dragging starts keeps the user from collapsing or
        // sliding the sheet away by hand.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * Gives the sheet a fixed height, then expands it once the view is laid out.
     */
    override fun onStart() {
        super.onStart()
        // The hard cast requires the dialog to be a BottomSheetDialog; otherwise onStart throws.
        val dialog = getDialog() as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(ViewIds.design_bottom_sheet)
        val layoutParams = bottomSheet?.layoutParams
        if (layoutParams != null) {
            // The sheet height is fixed from dpToPx(610) before expansion, so expanding fills
            // exactly that height.
            layoutParams.height = dpToPx(requireContext(), 610f)
        }
        val view = getView()
        if (view != null) {
            // Posting waits for layout so the parent and its behavior exist when expandBottomSheet
            // runs.
            view.post { expandBottomSheet() }
        }
    }

    override fun showLoadingView() {
        binding?.loadingView?.visibility = View.VISIBLE
    }

    override fun hideLoadingView() {
        binding?.loadingView?.visibility = View.GONE
    }

    private fun limitTitleWidth() {
        val subtitle = binding?.subtitleText ?: return
        val context = subtitle.context
        // Despite its name, this value is the screen width minus the subtitle width.
        val screenWidth = ScreenUtil.getScreenWidth(context) - subtitle.width

        // Example: a screen width of 1080, a subtitle width of 300 and dpToPx(48) returning 144
        // give titleLabel a maxWidth of 636.
        val availableWidth = screenWidth - dpToPx(subtitle.context, 48f)
        binding?.titleLabel?.maxWidth = availableWidth
    }

    // endregion

    // region User Actions

    private fun onCancelClick(view: View) {
        // A booking confirmation asks about cancelling the request, a voucher purchase goes
        // straight back, and any other flow asks about cancelling payment.
        when {
            viewModel.isConfirmBooking() -> showCancelRequestDialog()
            viewModel.isPurchaseVoucher() -> viewModel.onBackClick()
            else -> showCancelPaymentDialog()
        }
    }

    // Consumes clicks so the content below the loading overlay stays untouchable.
    private fun onLayoutClick(view: View) {
    }

    private fun onPayClick(view: View) {
        // Voucher purchase is checked first and returns, so the confirm analytics below are sent
        // only for plain order payment with a non-null order id.
        if (viewModel.isPurchaseVoucher()) {
            viewModel.onPurchaseVoucherClick()
            return
        }

        if (viewModel.isConfirmBooking()) {
            viewModel.onBookingClick()
        } else {
            val orderId = viewModel.orderId
            orderId?.let {
                Analytics.trackEvent(pageName() + "_click_confirm", hashMapOf<String, Any>("id" to it))
            }
            viewModel.onPayClick()
        }
    }

    private fun onPromoClick(view: View) {
        viewModel.toPaymentMethod()
    }

    // endregion

    // region Track Helpers

    fun trackEvent(action: String, params: HashMap<String, Any>) {
        // Prefixes the action with pageName, e.g. "_click_select" in the booking flow becomes
        // "bconfirmpayment_click_select".
        Analytics.trackEvent(pageName() + action, params)
    }

    // endregion

    // region Cancel Dialogs

    fun showCancelPaymentDialog() {
        // Does nothing while the loading overlay is visible, so the dialog cannot open
        // mid-request.
        if (binding?.loadingView?.visibility == View.VISIBLE) return

        // orderId is captured now and reused by both item callbacks.
        val orderId = viewModel.orderId
        var message = StringResources.cancel_payment_message
        // Booking mode swaps the message and also the screen name, which prefixes the item click
        // events.
        val screen = if (viewModel.isBookingMode()) {
            message = StringResources.cancel_booking_payment_message
            "bcancelpayment"
        } else {
            "cancelpayment"
        }

        Analytics.trackScreen(screen, null)
        ListDialog.Builder(requireContext())
            .setIconRes(CardStateIds.ic_payment_dialog)
            .setTitleRes(StringResources.cancel_payment_title)
            .setTitleGravity(Gravity.CENTER)
            .setMessageRes(message)
            .setMessageGravity(Gravity.CENTER)
            .setCancelable(false)
            .disableAnimation()
            .setLayoutType(ListDialog.Builder.LayoutType.LIST)
            .addAccentItemRes(StringResources.continue_payment) { di, which ->
                onPaymentContinue(screen, orderId, di, which)
            }
            .addItemRes(StringResources.pay_later) { di, which ->
                onPaymentLater(screen, orderId, di, which)
            }
            .build()
            .show()
    }

    /**
     * Only logs the event; payment state is left as it was.
     */
    private fun onPaymentContinue(pageView: String, orderId: String?, dialog: DialogInterface, which: Int) {
        Analytics.trackEvent(pageView + "_click_continue", hashMapOf<String, Any>("id" to (orderId ?: "")))
    }

    /**
     * Logs the event, then leaves through onBackClick.
     */
    private fun onPaymentLater(pageView: String, orderId: String?, dialog: DialogInterface, which: Int) {
        Analytics.trackEvent(pageView + "_click_later", hashMapOf<String, Any>("id" to (orderId ?: "")))
        viewModel.onBackClick()
    }

    fun showCancelRequestDialog() {
        // Same loading overlay guard as showCancelPaymentDialog.
        if (binding?.loadingView?.visibility == View.VISIBLE) return

        val message = StringResources.cancel_request_message
        Analytics.trackScreen("bcancelrequest", null)
        ListDialog.Builder(requireContext())
            .setIconRes(CardStateIds.ic_payment_dialog)
            .setTitleRes(StringResources.cancel_request_title)
            .setTitleGravity(Gravity.CENTER)
            .setMessageRes(message)
            .setMessageGravity(Gravity.CENTER)
            .setCancelable(false)
            .disableAnimation()
            .setLayoutType(ListDialog.Builder.LayoutType.LIST)
            .addAccentItemRes(StringResources.cancel_request_confirm) { dialog, which ->
                onCancelRequestConfirm(dialog, which)
            }
            .addItemRes(StringResources.cancel_request_keep) { dialog, which ->
                onCancelRequestDismiss(dialog, which)
            }
            .build()
            .show()
    }

    private fun onCancelRequestConfirm(dialog: DialogInterface, which: Int) {
        // Confirming logs the event and then leaves through onBackClick.
        Analytics.trackEvent("bcancelrequest_click_confirm")
        viewModel.onBackClick()
    }

    private fun onCancelRequestDismiss(dialog: DialogInterface, which: Int) {
        // Keeping the request only logs the event.
        Analytics.trackEvent("bcancelrequest_click_cancel")
    }

    // endregion

    // region Stripe Integration

    override fun onPaymentSucceeded(paymentIntent: PaymentIntent) {
        // The id of the method attached to the confirmed intent, or null if it has none, is passed
        // to toPay.
        val paymentMethod = paymentIntent.paymentMethod
        viewModel.toPay(paymentMethod?.id)
    }

    override fun onPaymentError(message: String?) {
        Logger.e("Stripe-Error:$message")
        // The loading flag is cleared synchronously, while dismissEvent is posted and reaches
        // handleLoadingState later, which refreshes status unless the payment is already
        // confirmed.
        viewModel.loadingLiveData.setValue(OneShot(false))
        viewModel.dismissEvent.postValue(OneShot(true))
    }

    override fun onPaymentMethodSelected(paymentMethod: PaymentMethodBean) {
        // For voucher purchases, storing the method fires the paymentMethod observer, which runs
        // handlePaymentMethodSelected. Other flows refresh status and post "refreshUpcoming" for
        // the BOOKING entry point or "fetchVisitDetail" otherwise.
        if (viewModel.isPurchaseVoucher()) {
            viewModel.paymentMethod.setValue(paymentMethod)
        } else {
            viewModel.refreshStatus()

            if (viewModel.mode === PaymentModuleRouter.PaymentEntryPoint.BOOKING) {
                LiveEventBus.get<Boolean>("refreshUpcoming").post(true)
            } else {
                LiveEventBus.get<Boolean>("fetchVisitDetail").post(true)
            }
        }
    }

    // endregion
}
