package paymentstatus

import android.content.Context
import com.galvito.serviceapi.bean.payment.PayableStatus
import com.galvito.serviceapi.bean.payment.PaymentStatusBean
import router.Router

/** Walk-in check: with a payable method the check-in (QR scan) opens, else [onUnavailable] explains why. */
object PaymentStatusChecker {
    fun handle(context: Context, bean: PaymentStatusBean, onUnavailable: (PaymentStatusBean) -> Unit) {
        if (bean.status == PayableStatus.AVAILABLE) {
            Router.INSTANCE.navigate(context, null, null, "/qrcode/checkin")
        } else {
            onUnavailable(bean)
        }
    }
}
