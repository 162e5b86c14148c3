/*
 * Three constants; ordinal() gives SUCCESS 0, CANCEL 1, ERROR 2.
 */
package deeplink;

public enum PayResult {
    SUCCESS,
    CANCEL,
    ERROR
}
