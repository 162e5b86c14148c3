/*
 * Seven constants; ordinal() runs from IBP_CREATE at 0 to DEFAULT at 6.
 */
package deeplink;

public enum FromSource {
    IBP_CREATE,
    IBP_UPDATE,
    EDIT_PROFILE_UPDATE,
    VISITS_LIST,
    VISITS_DETAIL,
    PURCHASE_VOUCHER_DETAIL,
    DEFAULT
}
