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
import action.ActionButton
import app.analytics.Analytics
import checkout.CheckoutDialog
import common.CurrencyFormatter
import common.applyFeeRuleStyle
import common.copyToClipboard
import common.createPaymentSheet
import common.createQrCodeSheet
import common.showRefundDialog
import common.spanText
import common.styleSubstring
import constants.FromSource
import constants.VoucherType
import databinding.VisitDetailBinding
import dialogs.openHelpCenter
import dialogs.showActionListDialog
import dialogs.showReceiptDialog
import dialogs.showRefundCheckDialog
import app.eventbus.Defaults
import app.visit2.CheckRefundDetail
import app.visit2.VisitButtonType
import app.visit2.VisitDetail
import app.modules.PaymentModuleRouter
import router.Router
import support.CustomerSupport
import toast.ToastUtil
import app.util.NumberFormatUtil
import util.dpToPx
import util.getScreenWidth
import util.resolveColor
import util.setEndDrawable
import payment.viewmodel.VisitDetailViewModel

@Route(path = "/visit/detail")
class VisitDetailActivity : BaseViewModelActivity<VisitDetailBinding, VisitDetailViewModel>() {

    internal var isBarShown: Boolean = true
    var dialogFragment: BaseBottomSheetDialogFragment<*, *>? = null

    val resultLauncher = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            onResultOk()
        }
    }
    internal var voucherId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.visit_detail
    }

    override fun bindViewModel() {
        dataBinding.viewModel = viewModel
    }

    override fun getTrackParams(): HashMap<String, Any> {
        return hashMapOf("orderid" to (viewModel.orderId ?: ""))
    }

    fun setupToolbar() {
        dataBinding.toolBar.apply {
            setRightTitleColor(this@VisitDetailActivity.resolveColor(R.color.text_primary))
            setRightText(getString(R.string.refund_request))
            setRightClickListener {
                Analytics.trackEvent("visitdetail_click_help")
                openHelpCenter(activity)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val id = intent.getStringExtra("id")
        voucherId = intent.getStringExtra("voucher_id")
        viewModel.setOrderId(id)

        dataBinding.supportView.showSupport(false)
        dataBinding.toolBar.setCenterText(getString(R.string.visit_detail))

        bindListeners()
        observeViewModel()

        initStatusPage(dataBinding.visitDetailContentView)
        showLoadingOverlay(dataBinding.visitDetailContentView, R.layout.visit_detail_skeleton)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.visitDetailLive.value?.visitPage?.run {
            Defaults.post("changeVisitsTab", this)
        }
    }

    fun bindListeners() {

        dataBinding.visitDetailContentView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            // Shrink the help button while scrolled between top and bottom, widen it again at either end
            val collapsedWidth = dpToPx(40f)
            val expandedWidth = dpToPx(170f)
            val contentView = dataBinding.visitDetailContentView
            val child = contentView.getChildAt(0)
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
        dataBinding.actionLayout.setOnClickListener {
            Analytics.trackEvent("visitdetail_click_help")
            openHelpCenter(activity)
        }
        dataBinding.bottomSenaryText.setOnClickListener {
            copyToClipboard(
                activity,
                getString(R.string.on_going_visit_wifi_username),
                viewModel.visitDetailLive.value?.wifiName ?: ""
            )
            ToastUtil.showToast(R.string.already_copied)
            Analytics.trackEvent("visitdetail_click_copywifi")
        }
        dataBinding.bottomTertiaryText.setOnClickListener {
            copyToClipboard(
                activity,
                getString(R.string.on_going_visit_wifi_password),
                viewModel.visitDetailLive.value?.wifiPassword ?: ""
            )
            ToastUtil.showToast(R.string.already_copied)
            Analytics.trackEvent("visitdetail_click_copywifi")
        }
        dataBinding.cancelButton.setOnClickListener { view -> onPayNowClick(view) }


        dataBinding.orderView.setOnItemButtonClick(object : VisitOrderView.OnItemButtonClickListener {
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

        dataBinding.timeMeterLayout.apply {
            setOnPaymentMethodClick {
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
                    PaymentModuleRouter.getPaymentProvider()?.selectPaymentMethod(activity, data, PaymentMethodPublisher)
                }
            }
            setOnVoucherClickListener(object : SelectVoucherView.VoucherSelectionListener {
                override fun onRedeemClick(pickedVoucher: VoucherDetailBean) {
                    Analytics.trackEvent("${getPageName()}_click_redeemvoucher", hashMapOf("orderid" to (viewModel.orderId ?: "")))
                    viewModel.orderId?.let { orderId ->
                        val bundle = Bundle().apply {
                            putString("orderId", orderId)
                            putSerializable("voucherType", VoucherType.ONGOING)
                        }
                        Router.open(activity, "/voucher/enterPromoCode", bundle)
                    }
                }

                override fun onSelectClick(pickVoucher: VoucherDetailBean) {
                    Analytics.trackEvent("${getPageName()}_click_selectvoucher", hashMapOf("orderid" to (viewModel.orderId ?: "")))
                    viewModel.orderId?.let { orderId ->
                        val bundle = Bundle().apply {
                            putSerializable("voucherType", VoucherType.ONGOING)
                            putString("orderId", orderId)
                        }
                        Router.open(activity, "/voucher/voucherList", bundle)
                    }
                }
            })

            setOnCheckoutClick {
                if (viewModel.paymentMethod.value == null) {
                    ToastUtil.showMessage(getString(R.string.payment_method_empty_tip))
                    return@setOnCheckoutClick
                }
                viewModel.orderId?.let { orderId ->
                    Analytics.trackEvent("visitdetail_click_checkout", hashMapOf("orderid" to orderId))
                }
                CheckoutDialog.show(
                    this@VisitDetailActivity,
                    LoadDetailAction(this@VisitDetailActivity),
                    ReloadAction(this@VisitDetailActivity)
                )
            }
            setOnUnlockClick {
                Analytics.trackEvent("visitdetail_click_unlock")
                showUnlockSheet()
            }
        }
        dataBinding.confirmButton.setOnClickListener {
            if (viewModel.orderId != null) {
                Analytics.trackEvent("visitdetail_click_viewqrcode")
            }
            showQrCodeSheet()
        }
        dataBinding.visitDetailInventoryName.post {
            val screenWidth = getScreenWidth(activity)
            val margin = activity.dpToPx(125f)
            dataBinding.visitDetailInventoryName.maxWidth = screenWidth - margin
        }

        dataBinding.multiButtonLayout.setOnMultiButtonListener(object : MultiButtonLayout.MultiButtonListener {

            override fun onButtonClick(item: ActionButton) {
                onActionSelected(item.actionId)
            }

            override fun onMoreClick(actions: List<ActionButton>) {
                showActions(actions)
            }
        })

        dataBinding.arrowImage.setOnClickListener {
            Analytics.trackEvent(getPageName() + "_click_map")
            viewModel.visitDetailLive.value?.let { detail ->
                val bundle = Bundle()
                detail.latitude?.let { bundle.putDouble("latitude", it.toDouble()) }
                detail.longitude?.let { bundle.putDouble("longitude", it.toDouble()) }
                Router.open(this, "/location/map", bundle)
            }
        }
        dataBinding.bottomSpace.setOnClickListener { onRefundAction() }
        dataBinding.rateView.setOnRateClick { onRateClick() }
    }

    fun showUnlockSheet() {
        val fragment = Router.createFragment("/qrcode/unlock") as BaseBottomSheetDialogFragment<*, *>?
        dialogFragment = fragment
        fragment?.showDialog(this)
    }

    fun onRefundAction() {
        val refundStatus = viewModel.visitDetailLive.value?.refund?.status
        if (refundStatus == RefundStatus.REQUEST_REFUND) {
            viewModel.checkRequestRefund()
        } else {
            openRefund(false)
        }
    }

    private fun onInviteAttendeesAction() {
        Analytics.trackEvent("visitdetail_click_invite", hashMapOf("orderid" to (viewModel.orderId ?: "")))
        viewModel.onInviteAttendees(viewModel.orderId)
    }

    internal fun showActions(actions: List<ActionButton>) {
        showActionListDialog(this, actions) { action ->
            onActionSelected(action.actionId)
        }
    }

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
                viewModel.fetchCancelInfo()
            }

            VisitButtonType.REPORT.ordinal -> {
                Analytics.trackEvent(
                    getPageName() + "_click_report",
                    hashMapOf("orderid" to (viewModel.orderId ?: ""))
                )
                CustomerSupport.openSupportPage(
                    this@VisitDetailActivity,
                    viewModel.visitDetailLive.value?.reportLink
                )
            }
        }
    }

    fun observeViewModel() {
        viewModel.coScanEvent.observe(this) {
            it.getContentIfNotHandled()?.let { orderId -> showScanCode(orderId, false) }
        }
        viewModel.coRemoteEvent.observe(this) {
            it.getContentIfNotHandled()?.let { orderId -> showScanCode(orderId, true) }
        }
        viewModel.feeRuleEvent.observe(this) {
            it?.getContentIfNotHandled()?.let { feeRule ->
                Analytics.trackEvent("visitdetail_click_feerules")
                CustomerSupport.openFeeRules(activity, feeRule)
            }
        }
        viewModel.supportEvent.observe(this) {
            it?.getContentIfNotHandled()?.let { support ->
                Analytics.trackEvent("visitdetail_click_support", hashMapOf("faqid" to support.id))
                CustomerSupport.openSupportPage(activity, support.link)
            }
        }
        viewModel.locationEvent.observe(this) {
            if (it?.getContentIfNotHandled() != null) {
                Analytics.trackEvent("visitdetail_click_location")
                CustomerSupport.openLocation(activity, viewModel.visitDetailLive.value?.locationInfo)
            }
        }
        viewModel.inventoryEvent.observe(this) {
            if (it?.getContentIfNotHandled() != null) {
                Analytics.trackEvent("visitdetail_click_inventory")
                CustomerSupport.openInventory(activity, viewModel.visitDetailLive.value?.inventoryInfo)
            }
        }
        viewModel.refundBean.observe(this) {
            it?.getContentIfNotHandled()?.let { bean ->
                showRefundDialog(activity, bean, CancelRefundAction(this, bean))
            }
        }
        viewModel.visitDetailLive.observe(this) {
            bindVisitDetail(it)
        }
        viewModel.receiptInfo.observe(this) {
            it.getContentIfNotHandled()?.let { info -> onReceiptLoaded(info) }
        }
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

    fun openRefund(isRequest: Boolean) {
        val targetActivity = if (isRequest) RequestRefundActivity::class.java else RefundDetailActivity::class.java
        val intent = Intent(this@VisitDetailActivity, targetActivity)
        intent.putExtra("id", viewModel.orderId)
        resultLauncher.launch(intent)
    }

    private fun bindVisitDetail(detail: VisitDetail) {
        if (detail.showFloatingHelp) {
            dataBinding.actionLayout.visibility = View.VISIBLE
            dataBinding.helpIcon.visibility = View.VISIBLE
            dataBinding.helpText.visibility = View.VISIBLE
        } else {
            setupToolbar()
        }
        applyFeeRuleStyle(
            dataBinding.feeRule,
            detail.feeRule,
            detail.feeRuleHighlight,
            detail.feeRuleLink,
            styleRes = R.style.FeeRuleLinkStyle
        )
        val currency = CurrencyFormatter.getSymbol(detail.orderDetail?.currency)
        val amount = NumberFormatUtil.formatAmount(detail.orderDetail?.amountToBePaid)
        spanText(dataBinding.visitDetailAmount, "$currency $amount")
            .styleSubstring(amount, R.style.AmountHighlightStyle)
            .build()
        dataBinding.visitDetailInventoryName.setEndDrawable(
            if (detail.showInventoryBadge) R.drawable.ic_inventory_tag else null
        )
    }

    private fun onCheckStatusChanged(status: CheckRefundDetail) {
        if (status.checkStatus == CheckStatus.EFFECTIVE) {
            openRefund(true)
        } else {
            showRefundCheckDialog(this, status.title, status.content)
        }
    }

    private fun onReceiptLoaded(info: ReceiptInfo) {
        showReceiptDialog(this, info, FromSource.VISITS_DETAIL)
    }

    internal fun copyOrderNo(orderId: String?) {
        copyToClipboard(this, getString(R.string.visit_detail_order_no), orderId)
        ToastUtil.showToast(R.string.already_copied)
        Analytics.trackEvent("visitdetail_click_copyorder")
    }


    private fun onResultOk() {
        viewModel.queryVisitDetail()
        Defaults.post("refreshPrevious", true)
    }

    fun animateWidth(startWidth: Int, endWidth: Int) {
        val anim = ValueAnimator.ofInt(startWidth, endWidth)
        anim.duration = 300

        anim.addUpdateListener { animator ->
            val layoutParams = dataBinding.actionLayout.layoutParams
            val value = animator.animatedValue as Int
            layoutParams.width = value
            dataBinding.actionLayout.requestLayout()
        }

        anim.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {
                if (!isBarShown) {
                    dataBinding.statusText.visibility = View.GONE
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                if (isBarShown) {
                    dataBinding.statusText.visibility = View.VISIBLE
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
        val detail = viewModel.visitDetailLive.value ?: return
        val orderId = detail.orderId ?: return

        Analytics.trackEvent("visitdetail_click_paynow", hashMapOf("orderid" to orderId))
        createPaymentSheet(
            this@VisitDetailActivity,
            if (detail.isBooking) PaymentModuleRouter.PaymentEntryPoint.BOOKING_DETAIL else PaymentModuleRouter.PaymentEntryPoint.WALK_IN,
            orderId = orderId,
            voucherId = voucherId
        )?.setOnSuccessListener { _, _ ->
            viewModel.queryVisitDetail()
            if (detail.isBooking) {
                Defaults.post("refreshUpcoming", true)
            } else {
                Defaults.post("refreshPrevious", true)
            }
        }
    }

    internal fun showScanCode(orderId: String?, isShortRange: Boolean) {
        val path = if (isShortRange) {
            "/qrcode/coremote"
        } else {
            "/qrcode/coscan"
        }

        dialogFragment = Router.createFragment(path) as BaseBottomSheetDialogFragment<*, *>?

        orderId?.let { orderId ->
            val data = Bundle().apply {
                putString("orderId", orderId)
            }
            dialogFragment?.setArguments(data)
        }

        dialogFragment?.setOnCloseListener { _, _ ->
            finishPage()
        }
        dialogFragment?.showDialog(this)
    }

    fun showQrCodeSheet() {
        val orderId = viewModel.orderId
        val qrCodeData = viewModel.visitDetailLive.value?.qrCodeData
        createQrCodeSheet(orderId, qrCodeData)?.showDialog(activity)
    }

    fun onRateClick() {
        Analytics.trackEvent(
            "visitdetail_click_rate_this_visit", hashMapOf(
                "orderid" to (viewModel.orderId ?: ""),
                "order_type" to (viewModel.visitDetailLive.value?.visitType?.name ?: ""),
                "product_type" to (viewModel.visitDetailLive.value?.inventoryType?.name ?: "")
            )
        )
        val intent = Intent(this, RateVisitActivity::class.java).apply {
            putExtra("id", viewModel.orderId)
        }
        resultLauncher.launch(intent)
    }

    internal fun openPaymentDetail() {
        val detail = viewModel.visitDetailLive.value
        val order = detail?.orderDetail
        val intent = Intent(this, PaymentDetailActivity::class.java).apply {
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
