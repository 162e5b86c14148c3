/*
 * Two calendar view modes, with allModes building a new array of both on every call.
 */
package app.calendar;

public enum CalendarMode {
    /**
     * Month view
     */
    MONTH,
    /**
     * Week view
     */
    WEEK;

    CalendarMode() {
    }

    public static final CalendarMode[] allModes() {
        return new CalendarMode[]{MONTH, WEEK};
    }

}
