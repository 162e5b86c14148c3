/*
 * Button kinds for visit rows; each constant's ordinal serves as the ActionButton id, so
 * reordering constants changes ids.
 */
package app.visit2;

public enum VisitButtonType {
    REFUND,
    INVITE_ATTENDEES,
    RECEIPT,
    CANCEL_BOOKING,
    REPORT,
    RE_ENTER,
    CHECK_OUT,
    BOOKING_PASS,
    PAY;
}
