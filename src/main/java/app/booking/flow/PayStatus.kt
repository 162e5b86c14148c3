package app.booking.flow

/** The step after the time picker's pay button: what the booking needs next. */
enum class PayStatus {
    OPEN_PAYMENT_DIALOG,
    BOOKING_SUCCESS,
    CHANGE_IBP_PAYMENT_METHOD,
    ADD_PAYMENT_METHOD,
    BOOKING_UNPAID,
}
