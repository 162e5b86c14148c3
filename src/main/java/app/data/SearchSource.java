/*
 * Seven search-source constants, from RECENT_SEARCH through NO_RESULT, in declared order.
 */
package app.data;

public enum SearchSource {
    RECENT_SEARCH,
    OWN_OFFICE,
    LOCATION_NEARBY,
    NEW_LOCATION,
    WALK_IN,
    BOOKING,
    NO_RESULT
}
