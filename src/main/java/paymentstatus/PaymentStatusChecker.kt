package paymentstatus

import android.content.Context
import app.display.PaymentDialogKt
import com.galvito.serviceapi.bean.payment.PayableStatus
import com.galvito.serviceapi.bean.payment.PaymentStatusBean

/** Walk-in check: with a payable method the check-in (QR scan) opens, else [onUnavailable] explains why. */
object PaymentStatusChecker {
    fun handle(context: Context, bean: PaymentStatusBean, onUnavailable: (PaymentStatusBean) -> Unit) {
        if (bean.status == PayableStatus.AVAILABLE) {
            PaymentDialogKt.openQrCheckin(bean, null)?.show(context)
        } else {
            onUnavailable(bean)
        }
    }
}
