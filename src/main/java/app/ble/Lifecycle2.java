/*
 * Declares no members, so implementing it adds no methods.
 */
package app.ble;

public interface Lifecycle2 {
}
