/*
 * Three constants; ordinal() gives ME 0, ONGOING 1, PAYMENT 2.
 */
package deeplink;

public enum OrderTab {
    ME,
    ONGOING,
    PAYMENT
}
