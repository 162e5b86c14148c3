package constants

/** Which flow the voucher pages are opened from (the visit detail opens them for an ongoing visit). */
enum class VoucherType {
    ONGOING,
    PAYMENT
}
