/*
 * Three filter-kind constants: AMENITIES, TAG and BILLING_METHOD, in declared order.
 */
package app.data;

public enum FilterKind {
    AMENITIES,
    TAG,
    BILLING_METHOD
}
