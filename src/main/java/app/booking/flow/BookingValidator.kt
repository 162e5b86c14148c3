package app.booking.flow

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.booking.model.BookingParamsModel
import app.display.PaymentDialogKt
import app.modules.PaymentModuleRouter.PaymentEntryPoint
import com.galvito.appkit.model.BookingPreview
import com.galvito.serviceapi.bean.booking.PendingBookingBean
import com.galvito.serviceapi.bean.payment.BookingSuccessBean
import com.galvito.serviceapi.bean.visit.VisitBean
import router.Router

/** Takes a booking on from the time picker to the step its PayStatus names. */
object BookingValidator {
    @JvmStatic
    fun validate(activity: FragmentActivity, params: BookingParamsModel) {
        val any = params.any
        when (params.payStatus) {
            // The space confirms the booking: the payment dialog shows the price and books
            PayStatus.OPEN_PAYMENT_DIALOG -> PaymentDialogKt.showPaymentFragment(
                activity, PaymentEntryPoint.CONFIRM_BOOKING, null, any as? BookingPreview, params.voucherId
            )
            PayStatus.BOOKING_SUCCESS -> (any as? VisitBean)?.let { visit ->
                val extras = Bundle()
                extras.putSerializable("paymentSource", PaymentEntryPoint.BOOKING)
                extras.putParcelable("booking_success", BookingSuccessBean.convert(visit, visit.time, visit.date))
                Router.INSTANCE.navigateWithCallback(activity, "/booking/success", extras, 0, null, null)
            }
            PayStatus.ADD_PAYMENT_METHOD -> PaymentDialogKt.openAddCard(activity)
            PayStatus.CHANGE_IBP_PAYMENT_METHOD -> {
                val extras = Bundle()
                extras.putString("profile_id", params.profileId)
                extras.putString("profile_type", params.profileType)
                Router.INSTANCE.navigateWithCallback(activity, "/enterprise/sel_default_pay_method", extras, 0, null, null)
            }
            PayStatus.BOOKING_UNPAID -> (any as? PendingBookingBean)?.let {
                PaymentDialogKt.createUnpaidBookingDialog(activity, it)?.show()
            }
            null -> {}
        }
    }
}
