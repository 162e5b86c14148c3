/*
 * Two result-group constants, OWN_OFFICES then LOCATION_RESULTS, in declared order.
 */
package app.data;

public enum ResultGroup {
    OWN_OFFICES,
    LOCATION_RESULTS
}
