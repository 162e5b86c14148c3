/*
 * A dialog that shows an order's pending price and a support link, then moves to a booking-success
 * or visit-detail screen when its view model reports one, and closes itself. onViewCreated styles
 * the action view, passes the argument order id to the view model, wires the support click and
 * then registers three LiveData observers. Visit and order results arrive wrapped in OneShot, so
 * each is consumed once by take(). Both navigation paths end in notifyDismissed, which closes the
 * dialog and then fires the confirm listener.
 */
package com.galvito.qrcode

import app.binding.TimeMeterBinding
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.galvito.serviceapi.bean.order.OrderDetailBean
import com.galvito.serviceapi.bean.order.PendingOrderPriceBean
import com.galvito.serviceapi.bean.payment.BookingSuccessBean
import com.galvito.serviceapi.bean.visit.VisitDetailBean
import app.qrcode.vm.CheckOutViewModel
import router.Router
import app.analytics.Analytics
import app.modules.PaymentModuleRouter
import app.display.DisplayFormatter
import app.display.OneShot
import app.display.setPriceText
import java.lang.reflect.ParameterizedType
import support.CustomerSupport
import app.util.DateTimeUtil
import app.util.NumberFormatUtil
import app.util.setEndDrawable
import app.util.tintCompoundDrawables
import zj.CheckOutColorRes
import zj.CheckOutLayoutRes
import zj.CheckOutStyleRes
import zj.CheckOutTextRes

open class CheckOutDialogFragment<VM : CheckOutViewModel> : QRCodeDialogFragment<TimeMeterBinding, VM>() {
    override fun getLayoutId(): Int = CheckOutLayoutRes.dialogCheckOut

    override fun isDialogCancelable(): Boolean = true

    override fun init() {
        // The concrete view model class comes from the subclass's type argument.
        val genericSuperclass: ParameterizedType = javaClass.genericSuperclass as ParameterizedType
        // Index 0 must be a concrete class; a type variable or a parameterized type here fails the
        // cast to Class.
        val modelClass = genericSuperclass.actualTypeArguments[0] as Class<VM>
        // ViewModelProvider(this) scopes the model to this fragment, so it survives configuration
        // changes.
        attachViewModel(ViewModelProvider(this).get(modelClass))
    }

    override fun bindViewModel() {
        // Data binding expressions read the view model set here; nothing happens while binding is
        // null.
        binding?.setViewModel(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val endIconView: AppCompatTextView? = actionTextView
        if (null != endIconView) {
            endIconView.setEndDrawable(CheckOutColorRes.endIcon)
        }
        // This step runs after the end drawable is attached, so the tint can apply to it.
        val tintedView: AppCompatTextView? = actionTextView
        if (null != tintedView) {
            tintedView.tintCompoundDrawables(CheckOutStyleRes.iconTint)
        }
        val arguments: Bundle? = getArguments()
        // A missing arguments bundle or key gives a null order id, which is passed on unchanged.
        val orderId: String? = if (null != arguments) arguments.getString("orderId") else null
        // The order id is passed before the observers are registered; LiveData still hands each
        // new observer its latest value.
        viewModel.onOrderCreated(orderId)
        bindSupportClick()
        observeViewModel()
    }

    fun bindSupportClick() {
        val binding: TimeMeterBinding? = binding
        if (null != binding) {
            val tvSupport: TextView? = binding.timeText
            if (null != tvSupport) {
                // The event name is trackingName plus a suffix, e.g. "checkout" becomes
                // "checkout_click_support".
                tvSupport.setOnClickListener { v: View? ->
                    Analytics.trackEvent(trackingName + "_click_support")
                    CustomerSupport.openSupport(requireContext())
                }
            }
        }
    }

    fun observeViewModel() {
        viewModel.pendingOrderPrice.observe(viewLifecycleOwner) { pendingOrderPriceBean: PendingOrderPriceBean ->
            val tvAmount: AppCompatTextView? = binding?.timeMeter?.tvAmount
            val amount: String
            // Only an exact TRUE counts, so null is treated as no free trial. With a trial, both
            // price arguments show amountToBePaid. Without one, e.g. amountToBePaid 0 and amount
            // 12.5, they become "0.00" and "12.50".
            if (java.lang.Boolean.TRUE == pendingOrderPriceBean.businessFreeTrial) {
                amount = NumberFormatUtil.INSTANCE.formatTwoDecimals(pendingOrderPriceBean.amountToBePaid)
            } else {
                amount = NumberFormatUtil.INSTANCE.formatTwoDecimals(pendingOrderPriceBean.amount)
            }
            if (null != tvAmount) {
                tvAmount.setPriceText(
                    DisplayFormatter.INSTANCE.nullToEmpty(pendingOrderPriceBean.currencySign),
                    NumberFormatUtil.INSTANCE.formatTwoDecimals(pendingOrderPriceBean.amountToBePaid),
                    amount,
                    priceStyle = CheckOutTextRes.priceStyle,
                    originalPriceStyle = CheckOutTextRes.originalPriceStyle,
                    originalPriceColor = CheckOutStyleRes.originalPriceColor
                )
            }
        }
        viewModel.visitDetail.observe(viewLifecycleOwner) onBookingSuccess@{ visitDetailBeanOneShot: OneShot<VisitDetailBean?>? ->
            val visitDetailBean: VisitDetailBean? = if (null != visitDetailBeanOneShot) visitDetailBeanOneShot.take() else null
            if (null == visitDetailBean) {
                return@onBookingSuccess
            }
            val bundle = Bundle()
            // The day range and the start time are both derived from the order's begin time, each
            // with its own new format.
            val dayRange: String? = DisplayFormatter.INSTANCE.formatDayRange(
                visitDetailBean.order?.beginTime,
                visitDetailBean.order?.endTime,
                DateTimeUtil.createDateTimeFormat()
            )
            val formatTime: String? =
                DisplayFormatter.INSTANCE.formatTime(visitDetailBean.order?.beginTime, DateTimeUtil.createDateTimeFormat())
            bundle.putParcelable(
                "booking_success",
                BookingSuccessBean.convert(visitDetailBean, dayRange, formatTime)
            )
            // This tags the booking as a walk-in payment for the success screen.
            bundle.putSerializable("paymentSource", PaymentModuleRouter.PaymentEntryPoint.WALK_IN)
            bundle.putString("orderId", visitDetailBean.order?.id)
            Router.INSTANCE.navigate(requireContext(), bundle, null, "/booking/success")
            notifyDismissed()
        }
        viewModel.orderDetail.observe(viewLifecycleOwner) onVisitDetail@{ orderDetailBeanOneShot: OneShot<OrderDetailBean?>? ->
            val orderDetailBean: OrderDetailBean? = if (null != orderDetailBeanOneShot) orderDetailBeanOneShot.take() else null
            if (null == orderDetailBean) {
                return@onVisitDetail
            }
            val bundle = Bundle()
            // This route reads the id under "id", unlike the "orderId" key used for booking
            // success.
            bundle.putString("id", orderDetailBean.id)
            Router.INSTANCE.navigate(requireContext(), bundle, null, "/visit/detail")
            notifyDismissed()
        }
    }

    /**
     * Both navigation observers end here, after navigating. If no confirm listener is set, the
     * dialog is only dismissed.
     */
    fun notifyDismissed() {
        dismissDialog()
        val clickListener: DialogInterface.OnClickListener? = onConfirmListener
        // -1 is DialogInterface.BUTTON_POSITIVE.
        clickListener?.onClick(getDialog(), -1)
    }
}
