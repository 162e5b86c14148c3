/*
 * Five constants; ordinal() runs from AVAILABLE at 0 to USED at 4.
 */
package deeplink;

public enum VoucherListStatus {
    AVAILABLE,
    EXPIRED,
    APPLICABLE,
    NON_APPLICABLE,
    USED
}
