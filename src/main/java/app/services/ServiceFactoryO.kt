/*
 * Supplies the payment API from ApiServices when invoked as a function.
 */
package app.services

import api.PaymentApi
import app.network.ApiServices

object ServiceFactoryO : () -> PaymentApi {

    override fun invoke(): PaymentApi {
        return ApiServices.paymentApi()
    }

}
