package app.visit

import api.OrderApi
import app.network.ApiServices

object ApiServiceProvider : () -> OrderApi {
    override fun invoke(): OrderApi = ApiServices.orderApi()
}
