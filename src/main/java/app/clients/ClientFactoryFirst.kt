/*
 * Supplies PaymentApi instances by delegating each call to ApiServices.paymentApi().
 */
package app.clients

import api.PaymentApi
import app.network.ApiServices

/** [PaymentApi] 工厂 */
object ClientFactoryFirst : () -> PaymentApi {
    override fun invoke(): PaymentApi = ApiServices.paymentApi()
}
