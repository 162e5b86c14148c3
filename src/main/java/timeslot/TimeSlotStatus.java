/*
 * Four display states of a time slot, with no data attached.
 */
package timeslot;

public enum TimeSlotStatus {
    AVAILABLE,
    SELECTED,
    SUGGESTED,
    UNAVAILABLE
}
