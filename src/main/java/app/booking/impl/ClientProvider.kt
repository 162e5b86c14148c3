/*
 * Supplies a BookingApi per invocation via ApiServices.bookingApi(), passable wherever a () ->
 * BookingApi function is expected.
 */
package app.booking.impl

import api.BookingApi
import app.network.ApiServices

object ClientProvider : () -> BookingApi {
    override fun invoke(): BookingApi {
        return ApiServices.bookingApi()
    }
}
