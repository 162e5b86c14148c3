/*
 * Fixed set of two booth kinds, PERSON_BOOTH_ONE then PERSON_BOOTH_FOUR.
 */
package app.data;

public enum BoothType {
    PERSON_BOOTH_ONE,
    PERSON_BOOTH_FOUR
}
