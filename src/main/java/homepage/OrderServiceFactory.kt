/*
 * Function object that returns ApiServices' order API, used as a lazy initializer.
 */
package homepage

import api.OrderApi
import app.network.ApiServices

object OrderServiceFactory : () -> OrderApi {
    override fun invoke(): OrderApi = ApiServices.orderApi()
}
