/*
 * Supplies a PaymentApi per invocation via ApiServices.paymentApi(), passable wherever a () ->
 * PaymentApi function is expected.
 */
package app.booking.impl

import api.PaymentApi
import app.network.ApiServices

object ServiceProvider : () -> PaymentApi {
    override fun invoke(): PaymentApi {
        return ApiServices.paymentApi()
    }
}
