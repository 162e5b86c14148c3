/*
 * A function object that returns the payment API from ApiServices each time it is invoked.
 */
package app.enterprise

import api.PaymentApi
import app.network.ApiServices

object RecordApiProvider : () -> PaymentApi {
    override fun invoke(): PaymentApi = ApiServices.paymentApi()
}
