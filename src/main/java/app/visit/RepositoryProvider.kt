package app.visit

import api.BookingApi
import app.network.ApiServices

object RepositoryProvider : () -> BookingApi {
    override fun invoke(): BookingApi = ApiServices.bookingApi()
}
