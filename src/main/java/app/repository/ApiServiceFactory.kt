/*
 * Supplies the booking API from ApiServices each time this no-argument function object is invoked.
 */
package app.repository

import api.BookingApi
import kotlin.jvm.internal.Lambda
import app.network.ApiServices

object ApiServiceFactory : Lambda<BookingApi>(0), () -> BookingApi {
    override fun invoke(): BookingApi {
        return ApiServices.bookingApi()
    }
}
