package app.visit

import api.RateApi
import app.network.ApiServices

object DatabaseProvider : () -> RateApi {
    override fun invoke(): RateApi = ApiServices.rateApi()
}
