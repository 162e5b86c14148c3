/*
 * Hands a stored payment status, possibly null, to a callback when it is run as a suspend function
 * in a coroutine.
 */
package app.home3

import com.galvito.serviceapi.bean.payment.PaymentStatusBean
import kotlinx.coroutines.CoroutineScope

class PaymentStatusNotifier(
    private val callBack: (PaymentStatusBean?) -> Unit,
    private val paymentStatus: PaymentStatusBean?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callBack.invoke(paymentStatus)
    }
}
