/*
 * Returns a new BookingImpl each time it is invoked.
 */
package booking.vm

import app.booking.impl.BookingImpl

object RepositoryProvider : () -> BookingImpl {
    override fun invoke(): BookingImpl = BookingImpl()
}
