package app.repository

import api.OrderApi
import kotlin.jvm.internal.Lambda
import app.network.ApiServices

/**
 * Supplies the order API from ApiServices each time this no-argument function object is invoked.
 */
object PaymentSettingsFactory : Lambda<OrderApi>(0), () -> OrderApi {
    override fun invoke(): OrderApi {
        return ApiServices.orderApi()
    }
}
