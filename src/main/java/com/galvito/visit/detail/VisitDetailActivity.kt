/*
 * Shows the detail screen for one visit order: the order id and optional voucher id come from the
 * launching intent, the order id is handed to the view model, and the screen then reacts to view
 * model LiveData by binding the detail and opening sheets, dialogs and other screens. Buttons and
 * menu entries either call view model requests, whose answers come back through the observers in
 * observeViewModel, or navigate directly. Child screens started through resultLauncher cause a
 * reload of the detail on RESULT_OK. The scroll listener and the width animation share isBarShown,
 * and dialogFragment holds whichever bottom sheet was opened last.
 */
package com.galvito.visit.detail

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.alibaba.android.arouter.facade.annotation.Route
import com.galvito.appkit.base.BaseBottomSheetDialogFragment
import com.galvito.appkit.base.BaseViewModelActivity
import com.galvito.appkit.component.voucher.SelectVoucherView
import com.galvito.serviceapi.bean.booking.CheckStatus
import com.galvito.serviceapi.bean.booking.RefundStatus
import com.galvito.serviceapi.bean.voucher.VoucherDetailBean
import com.galvito.visit.R
import com.galvito.visit.model.ReceiptInfo
import com.galvito.visit.model.VisitOrder
import com.galvito.visit.refund.RefundDetailActivity
import com.galvito.visit.refund.RequestRefundActivity
import com.galvito.visit.ui.InviteAttendeesActivity
import com.galvito.visit.ui.RateVisitActivity
import com.galvito.visit.widget.VisitOrderView
import com.galvito.widget.layout.button.MultiButtonLayout
import model.ActionButton
import app.analytics.Analytics
import permission.LocationPermissions
import app.display.DisplayFormatter
import app.display.TextStyler
import common.applyFeeRuleStyle
import common.copyToClipboard
import app.display.PaymentDialogKt.openQrEntryPass
import app.display.PaymentDialogKt.showPaymentFragment
import app.display.PaymentDialogKt.showRefundDialog
import deeplink.FromSource
import constants.VoucherType
import app.databinding.VisitDetailBinding2 as VisitDetailBinding
import app.visit.dialog.ReceiptDialogs.openSupport as openHelpCenter
import app.visit.dialog.ReceiptDialogs.showOptionDialog as showActionListDialog
import app.visit.dialog.ReceiptDialogs.routeByReceiptStatus as showReceiptDialog
import app.visit.dialog.ReceiptDialogs.showRefundMessage
import app.eventbus.Defaults
import app.visit2.CheckRefundDetail
import app.visit2.VisitButtonType
import app.visit2.VisitDetail
import app.modules.PaymentModuleRouter
import router.Router
import support.CustomerSupport
import toast.ToastUtil
import app.util.NumberFormatUtil
import app.util.dpToPx
import app.util.ScreenUtil.getScreenWidth
import app.util.resolveColor
import app.util.setEndDrawable
import payment.viewmodel.VisitDetailViewModel

/**
 * Registered with ARouter under this path, so other modules can open it by route as well as by
 * class.
 */
@Route(path = "/visit/detail")
class VisitDetailActivity : BaseViewModelActivity<VisitDetailBinding, VisitDetailViewModel>() {

    /**
     * True while the help button is at full width. It starts true, so the first scroll away from
     * the top collapses it. It is flipped before animateWidth runs because the animation listener
     * reads it to decide when statusText hides or shows.
     */
    internal var isBarShown: Boolean = true
    /**
     * Holds the sheet last opened by showUnlockSheet or showScanCode. Each call overwrites it, so
     * only the most recent sheet is referenced.
     */
    var dialogFragment: BaseBottomSheetDialogFragment<*, *>? = null

    /**
     * Shared by the invite, refund and rate screens. Any of them returning RESULT_OK reloads the
     * detail, and other result codes are ignored. It is created as a field initializer because
     * registerForActivityResult must be called before the activity reaches STARTED.
     */
    val resultLauncher = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            onResultOk()
        }
    }
    /**
     * Read from the "voucher_id" extra and forwarded to the payment method dialog and the payment
     * sheet. It stays null when the extra is absent.
     */
    internal var voucherId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.visit_detail
    }

    override fun bindViewModel() {
        binding.viewModel = viewModel
    }

    override fun getTrackParams(): HashMap<String, Any> {
        // A missing order id is sent as an empty string, so the map always carries the "orderid"
        // key.
        return hashMapOf("orderid" to (viewModel.orderId ?: ""))
    }

    /**
     * Used only when the detail says the floating help button is hidden: the toolbar's right text
     * then opens the help center and logs the same event as the floating button. It runs again on
     * every such detail update and reapplies the same settings.
     */
    fun setupToolbar() {
        binding.toolBar.apply {
            setRightTitleColor(this@VisitDetailActivity.resolveColor(R.color.text_primary))
            setRightText(getString(R.string.refund_request))
            setRightClickListener {
                Analytics.trackEvent("visitdetail_click_help")
                openHelpCenter(this@VisitDetailActivity)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // May be null. The view model's orderId is then null too, and every handler below that is
        // guarded by orderId?.let does nothing.
        val id = intent.getStringExtra("id")
        voucherId = intent.getStringExtra("voucher_id")
        // Set before listeners and observers are attached, so any callback they fire already sees
        // the order id.
        viewModel.orderId = id

        binding.supportView.showSupport(false)
        binding.toolBar.setCenterText(getString(R.string.visit_detail))

        bindListeners()
        observeViewModel()

        attachView(binding.scrollView, R.id.visitDetailStatus)
        attachLayout(binding.scrollView, R.layout.visit_detail_skeleton)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only posts when a detail was loaded and it carries a visitPage. Nothing is sent if the
        // screen closes before loading.
        viewModel.visitDetail.value?.visitPage?.run {
            Defaults.post("changeVisitsTab", this)
        }
    }

    fun bindListeners() {

        // The callback ignores its scroll arguments and reads scrollY and height straight from the
        // scroll view.
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            // Shrink the help button while scrolled between top and bottom, widen it again at either end
            val collapsedWidth = dpToPx(40f)
            // The animation always runs between these fixed widths, not from the button's current
            // width.
            val expandedWidth = dpToPx(170f)
            val contentView = binding.scrollView
            val child = contentView.getChildAt(0)
            // Collapses when the view is neither at the top nor exactly at the bottom. For
            // example, with content 2000px tall and the view 800px tall, scrollY 1200 gives 1200 +
            // 800 = 2000, so the button expands again, while scrollY 600 collapses it. The
            // isBarShown checks make each transition animate only once instead of on every scroll
            // event.
            if (contentView.scrollY != 0 && child.measuredHeight != contentView.scrollY + contentView.height) {
                if (isBarShown) {
                    isBarShown = false
                    animateWidth(expandedWidth, collapsedWidth)
                }
            } else if (!isBarShown) {
                isBarShown = true
                animateWidth(collapsedWidth, expandedWidth)
            }
        })
        // The floating help button and the toolbar text log the same event and open the same help
        // center.
        binding.actionLayout.setOnClickListener {
            Analytics.trackEvent("visitdetail_click_help")
            openHelpCenter(this@VisitDetailActivity)
        }
        // Copies an empty string when the detail is not loaded yet. The wifi name and password
        // both log the same copy event.
        binding.bottomSenaryText.setOnClickListener {
            copyToClipboard(
                activity,
                getString(R.string.on_going_visit_wifi_username),
                viewModel.visitDetail.value?.wifiName ?: ""
            )
            ToastUtil.show(R.string.already_copied)
            Analytics.trackEvent("visitdetail_click_copywifi")
        }
        binding.bottomTertiaryText.setOnClickListener {
            copyToClipboard(
                activity,
                getString(R.string.on_going_visit_wifi_password),
                viewModel.visitDetail.value?.wifiPassword ?: ""
            )
            ToastUtil.show(R.string.already_copied)
            Analytics.trackEvent("visitdetail_click_copywifi")
        }
        // The view passed in is ignored; this ends in showPaymentFragment.
        binding.cancelButton.setOnClickListener { view -> onPayNowClick(view) }


        // Rows are told apart by the string resource of their button. Rows with any other resource
        // do nothing.
        binding.orderView.setOnItemButtonClick(object : VisitOrderView.OnItemButtonClickListener {
            override fun onButtonClick(item: VisitOrder) {
                when (item.btResId) {
                    R.string.copy_order_no -> {
                        copyOrderNo(item.text)
                    }
                    R.string.check -> {
                        openPaymentDetail()
                    }
                }
            }
        })

        binding.timeMeterLayout.apply {
            // Does nothing without an order id. The bundle carries the current payment method,
            // which may be null, and the dialog is shown only if the router returns a payment
            // provider.
            setActionCallback {
                viewModel.orderId?.let { orderId ->
                    Analytics.trackEvent(
                        "visitdetail_click_selectpayment",
                        hashMapOf("orderid" to orderId)
                    )
                    val data = Bundle().apply {
                        putString("orderId", orderId)
                        voucherId?.let { putString("voucher_id", it) }
                        putParcelable("paymentMethod", viewModel.paymentMethod.value)
                        putBoolean("removeAnim", false)
                    }
                    PaymentModuleRouter.instance.getPaymentProvider()?.showSelectPaymentMethodDialog(this@VisitDetailActivity, data, PaymentMethodPublisher)
                }
            }
            setVoucherListener(object : SelectVoucherView.VoucherSelectionListener {
                // The analytics event fires even without an order id, using an empty id.
                // Navigation happens only when an order id exists, and the route receives just the
                // order id and the ONGOING voucher type.
                override fun onRedeemClick(pickedVoucher: VoucherDetailBean) {
                    Analytics.trackEvent("${getPageName()}_click_redeemvoucher", hashMapOf("orderid" to (viewModel.orderId ?: "")))
                    viewModel.orderId?.let { orderId ->
                        val bundle = Bundle().apply {
                            putString("orderId", orderId)
                            putSerializable("voucherType", VoucherType.ONGOING)
                        }
                        Router.INSTANCE.navigate(activity, bundle, null, "/voucher/enterPromoCode")
                    }
                }

                // Same as redeem but opens the voucher list. The picked voucher itself is not put
                // in the bundle.
                override fun onSelectClick(pickVoucher: VoucherDetailBean) {
                    Analytics.trackEvent("${getPageName()}_click_selectvoucher", hashMapOf("orderid" to (viewModel.orderId ?: "")))
                    viewModel.orderId?.let { orderId ->
                        val bundle = Bundle().apply {
                            putSerializable("voucherType", VoucherType.ONGOING)
                            putString("orderId", orderId)
                        }
                        Router.INSTANCE.navigate(activity, bundle, null, "/voucher/voucherList")
                    }
                }
            })

            // Checkout is blocked with a tip until a payment method is chosen. Otherwise the
            // location permission request receives two action objects, each holding this activity,
            // and nothing more happens in this listener.
            setButtonClickListener {
                if (viewModel.paymentMethod.value == null) {
                    ToastUtil.showMessage(getString(R.string.payment_method_empty_tip))
                    return@setButtonClickListener
                }
                viewModel.orderId?.let { orderId ->
                    Analytics.trackEvent("visitdetail_click_checkout", hashMapOf("orderid" to orderId))
                }
                LocationPermissions.INSTANCE.requestLocationPermissionFromActivity(
                    this@VisitDetailActivity,
                    LoadDetailAction(this@VisitDetailActivity),
                    ReloadAction(this@VisitDetailActivity)
                )
            }
            setInfoClickListener {
                Analytics.trackEvent("visitdetail_click_unlock")
                showUnlockSheet()
            }
        }
        // The event is logged only when an order id exists, but the QR sheet is opened either way.
        binding.confirmButton.setOnClickListener {
            if (viewModel.orderId != null) {
                Analytics.trackEvent("visitdetail_click_viewqrcode")
            }
            showQrCodeSheet()
        }
        // Posted so that it runs after the view is attached. The max width is the screen width
        // minus 125dp in pixels; if 125dp comes to 375px on a 1080px wide screen, the name may use
        // 705px.
        binding.nameText.post {
            val screenWidth = getScreenWidth(activity)
            val margin = activity.dpToPx(125f)
            binding.nameText.maxWidth = screenWidth - margin
        }

        // A direct tap and a pick from the overflow list both end in onActionSelected with the
        // button's type.
        binding.multiButtonLayout.setOnMultiButtonListener(object : MultiButtonLayout.MultiButtonListener {

            override fun onItemClick(item: ActionButton) {
                onActionSelected(item.type)
            }

            override fun onMoreClick(actions: List<ActionButton>) {
                showActions(actions)
            }
        })

        // Opens the map only after the detail has loaded. Latitude and longitude are put only when
        // present, so the map route may receive one or neither.
        binding.arrowImage.setOnClickListener {
            Analytics.trackEvent(getPageName() + "_click_map")
            viewModel.visitDetail.value?.let { detail ->
                val bundle = Bundle()
                detail.latitude?.let { bundle.putDouble("latitude", it.toDouble()) }
                detail.longitude?.let { bundle.putDouble("longitude", it.toDouble()) }
                Router.INSTANCE.navigate(this, bundle, null, "/location/map")
            }
        }
        binding.bottomSpace.setOnClickListener { onRefundAction() }
        binding.rateView.setRateClickListener { onRateClick() }
    }

    fun showUnlockSheet() {
        // The nullable cast lets a null route result through, in which case nothing is shown and
        // dialogFragment becomes null. A non-null result of another type would throw
        // ClassCastException.
        val fragment = Router.INSTANCE.navigateForResult("/qrcode/unlock", null) as BaseBottomSheetDialogFragment<*, *>?
        dialogFragment = fragment
        fragment?.showIn(this)
    }

    fun onRefundAction() {
        // A REQUEST_REFUND status first asks the view model to check eligibility. That answer
        // arrives through refundCheck and onCheckStatusChanged, which may then open the request
        // screen. Any other status, including an unloaded detail, opens the refund detail screen
        // straight away.
        val refundStatus = viewModel.visitDetail.value?.refund?.status
        if (refundStatus == RefundStatus.REQUEST_REFUND) {
            viewModel.checkRequestRefund()
        } else {
            openRefund(false)
        }
    }

    private fun onInviteAttendeesAction() {
        Analytics.trackEvent("visitdetail_click_invite", hashMapOf("orderid" to (viewModel.orderId ?: "")))
        // The answer comes back through verifiedOrderId, whose observer opens the invite screen.
        viewModel.inviteVerify(viewModel.orderId)
    }

    internal fun showActions(actions: List<ActionButton>) {
        showActionListDialog(this, actions) { action ->
            onActionSelected(action.type)
        }
    }

    /**
     * Action ids are compared with enum ordinals, so the types sent by the buttons must follow
     * VisitButtonType's declaration order. Unmatched ids do nothing. The receipt request finishes
     * in the receiptInfo observer.
     */
    fun onActionSelected(actionId: Int) {
        when (actionId) {
            VisitButtonType.REFUND.ordinal -> {
                onRefundAction()
            }

            VisitButtonType.INVITE_ATTENDEES.ordinal -> {
                onInviteAttendeesAction()
            }

            VisitButtonType.RECEIPT.ordinal -> {
                viewModel.getReceipt()
            }

            VisitButtonType.CANCEL_BOOKING.ordinal -> {
                viewModel.getCancelInfo()
            }

            VisitButtonType.REPORT.ordinal -> {
                Analytics.trackEvent(
                    getPageName() + "_click_report",
                    hashMapOf("orderid" to (viewModel.orderId ?: ""))
                )
                CustomerSupport.openReport(
                    this@VisitDetailActivity,
                    viewModel.visitDetail.value?.reportLink
                )
            }
        }
    }

    fun observeViewModel() {
        // Events are read through take(), and a null result is skipped. errorMessage and
        // paymentNavigation both carry an order id and differ only in which scan sheet opens, long
        // range for errors and short range for payment.
        viewModel.errorMessage.observe(this) {
            it.take()?.let { orderId -> showScanCode(orderId, false) }
        }
        viewModel.paymentNavigation.observe(this) {
            it.take()?.let { orderId -> showScanCode(orderId, true) }
        }
        viewModel.feeRulesNavigation.observe(this) {
            it?.take()?.let { feeRule ->
                Analytics.trackEvent("visitdetail_click_feerules")
                CustomerSupport.openPage(activity, feeRule)
            }
        }
        viewModel.supportEvent.observe(this) {
            it?.take()?.let { support ->
                Analytics.trackEvent("visitdetail_click_support", hashMapOf("faqid" to support.id))
                CustomerSupport.openReport(activity, support.link)
            }
        }
        viewModel.locationEvent.observe(this) {
            // Only the presence of an event matters here; the location comes from the current
            // detail.
            if (it?.take() != null) {
                Analytics.trackEvent("visitdetail_click_location")
                CustomerSupport.openLocation(activity, viewModel.visitDetail.value?.locationInfo)
            }
        }
        viewModel.inventoryEvent.observe(this) {
            if (it?.take() != null) {
                Analytics.trackEvent("visitdetail_click_inventory")
                CustomerSupport.openInventory(activity, viewModel.visitDetail.value?.inventoryInfo)
            }
        }
        viewModel.refundBean.observe(this) {
            it?.take()?.let { bean ->
                showRefundDialog(activity, bean, CancelRefundAction(this, bean))
            }
        }
        // Every emitted detail is rebound, including the reload after a child screen returns
        // RESULT_OK.
        viewModel.visitDetail.observe(this) {
            bindVisitDetail(it)
        }
        viewModel.receiptInfo.observe(this) {
            it.take()?.let { info -> onReceiptLoaded(info) }
        }
        // The emitted value is not used; the extra comes from viewModel.orderId. This observer
        // does not go through take(), so it launches on every value delivered, including a value
        // already held when observation starts.
        viewModel.verifiedOrderId.observe(this) {
            val intent = Intent(this, InviteAttendeesActivity::class.java)
            intent.putExtra("orderId", viewModel.orderId)
            resultLauncher.launch(intent)
        }
        viewModel.refundCheck.observe(this) { status ->
            onCheckStatusChanged(status)
        }
    }

    override fun getPageName(): String {
        return "visitdetail"
    }

    /**
     * True opens the refund request screen and false opens the refund detail screen. Both get the
     * order id under "id" and report back through resultLauncher.
     */
    fun openRefund(isRequest: Boolean) {
        val targetActivity = if (isRequest) RequestRefundActivity::class.java else RefundDetailActivity::class.java
        val intent = Intent(this@VisitDetailActivity, targetActivity)
        intent.putExtra("id", viewModel.orderId)
        resultLauncher.launch(intent)
    }

    private fun bindVisitDetail(detail: VisitDetail) {
        // The floating help views are only ever made visible here, never hidden. When the flag is
        // false, help moves to the toolbar instead.
        if (detail.showFloatingHelp) {
            binding.actionLayout.visibility = View.VISIBLE
            binding.iconImage.visibility = View.VISIBLE
            binding.statusText.visibility = View.VISIBLE
        } else {
            setupToolbar()
        }
        applyFeeRuleStyle(
            binding.subtitleText,
            detail.feeRule,
            detail.feeRuleHighlight,
            detail.feeRuleLink,
            styleRes = R.style.FeeRuleLinkStyle
        )
        val currency = DisplayFormatter.INSTANCE.nullToEmpty(detail.orderDetail?.currency)
        // The price is "currency amount", for example "SGD" and "12.50" giving "SGD 12.50". The
        // amount part is then styled with AmountHighlightStyle.
        val amount = NumberFormatUtil.INSTANCE.formatTwoDecimals(detail.orderDetail?.amountToBePaid)
        TextStyler(binding.priceText, "$currency $amount")
            .applySpans(amount, -1, -1, R.style.AmountHighlightStyle, false, false)
            .render()
        // Shows the inventory tag only for bookable details. A null drawable clears a tag set by
        // an earlier update.
        binding.nameText.setEndDrawable(
            if (detail.canBooking) R.drawable.ic_inventory_tag else null
        )
    }

    private fun onCheckStatusChanged(status: CheckRefundDetail) {
        // Only an EFFECTIVE check opens the request screen. Any other status shows the returned
        // message, and the dialog's callback does nothing.
        if (status.status == CheckStatus.EFFECTIVE) {
            openRefund(true)
        } else {
            showRefundMessage(this, status.message) {}
        }
    }

    private fun onReceiptLoaded(info: ReceiptInfo) {
        showReceiptDialog(this, info, FromSource.VISITS_DETAIL)
    }

    /**
     * orderId may be null and is passed to the clipboard helper as it is.
     */
    internal fun copyOrderNo(orderId: String?) {
        copyToClipboard(this, getString(R.string.visit_detail_order_no), orderId)
        ToastUtil.show(R.string.already_copied)
        Analytics.trackEvent("visitdetail_click_copyorder")
    }


    /**
     * Reloads this screen's detail and tells listeners of "refreshPrevious" to refresh too.
     */
    private fun onResultOk() {
        viewModel.queryVisitDetail()
        Defaults.post("refreshPrevious", true)
    }

    /**
     * Changes the help button's layout width over 300ms, requesting layout on each frame. The
     * listener checks isBarShown: statusText is hidden as soon as a collapse starts and shown only
     * once an expansion ends, so the text never sits in the narrow button.
     */
    fun animateWidth(startWidth: Int, endWidth: Int) {
        val anim = ValueAnimator.ofInt(startWidth, endWidth)
        anim.duration = 300

        anim.addUpdateListener { animator ->
            val layoutParams = binding.actionLayout.layoutParams
            val value = animator.animatedValue as Int
            layoutParams.width = value
            binding.actionLayout.requestLayout()
        }

        anim.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {
                if (!isBarShown) {
                    binding.statusText.visibility = View.GONE
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                if (isBarShown) {
                    binding.statusText.visibility = View.VISIBLE
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                // Do nothing
            }

            override fun onAnimationRepeat(animation: Animator) {
                // Do nothing
            }
        })

        anim.start()
    }

    private fun onPayNowClick(view: View) {
        showPaymentFragment()
    }

    fun showPaymentFragment() {
        // Returns silently when the detail or its order id is missing, so pay-now does nothing
        // before the detail loads.
        val detail = viewModel.visitDetail.value ?: return
        val orderId = detail.orderId ?: return

        Analytics.trackEvent("visitdetail_click_paynow", hashMapOf("orderid" to orderId))
        showPaymentFragment(
            this@VisitDetailActivity,
            if (detail.isBooking) PaymentModuleRouter.PaymentEntryPoint.BOOKING_DETAIL else PaymentModuleRouter.PaymentEntryPoint.WALK_IN,
            orderId,
            null,
            voucherId
        )?.setOnConfirmListener { _, _ ->
            viewModel.queryVisitDetail()
            // The captured detail is the one from when the sheet opened. Bookings refresh the
            // upcoming list, and walk-ins refresh the previous list.
            if (detail.isBooking) {
                Defaults.post("refreshUpcoming", true)
            } else {
                Defaults.post("refreshPrevious", true)
            }
        }
    }

    internal fun showScanCode(orderId: String?, isShortRange: Boolean) {
        // Short range picks the coremote sheet and otherwise the coscan sheet.
        val path = if (isShortRange) {
            "/qrcode/coremote"
        } else {
            "/qrcode/coscan"
        }

        dialogFragment = Router.INSTANCE.navigateForResult(path, null) as BaseBottomSheetDialogFragment<*, *>?

        orderId?.let { orderId ->
            val data = Bundle().apply {
                putString("orderId", orderId)
            }
            // Arguments are set only when an order id is given. Otherwise the sheet opens without
            // them.
            dialogFragment?.setArguments(data)
        }

        // Closing this sheet finishes the whole detail screen.
        dialogFragment?.setOnCloseListener { _, _ ->
            finish()
        }
        dialogFragment?.showIn(this)
    }

    fun showQrCodeSheet() {
        val orderId = viewModel.orderId
        val qrCodeData = viewModel.visitDetail.value?.bookingId
        // The booking id is the QR payload. Nothing is shown if the helper returns null.
        openQrEntryPass(orderId, qrCodeData)?.showIn(this)
    }

    /**
     * Order type and product type are logged by enum name, with empty strings when the detail or a
     * field is missing.
     */
    fun onRateClick() {
        Analytics.trackEvent(
            "visitdetail_click_rate_this_visit", hashMapOf(
                "orderid" to (viewModel.orderId ?: ""),
                "order_type" to (viewModel.visitDetail.value?.visitType?.name ?: ""),
                "product_type" to (viewModel.visitDetail.value?.inventoryType?.name ?: "")
            )
        )
        val intent = Intent(this, RateVisitActivity::class.java).apply {
            putExtra("id", viewModel.orderId)
        }
        resultLauncher.launch(intent)
    }

    internal fun openPaymentDetail() {
        val detail = viewModel.visitDetail.value
        val order = detail?.orderDetail
        val intent = Intent(this, PaymentDetailActivity::class.java).apply {
            // Extras are added only when both the detail and its order exist. Otherwise the
            // payment detail screen opens with no extras.
            if (detail != null && order != null) {
                putExtra("order", order)
                putExtra("minimumCharge", detail.minimumCharge)
                putExtra("dailyCap", detail.dailyCap)
            }
        }
        startActivity(intent)
        Analytics.trackEvent("visitdetail_click_payment", hashMapOf("orderid" to (order?.id ?: "")))
    }
}
