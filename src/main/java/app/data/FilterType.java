/*
 * Three filter kinds; getAll returns them in declaration order, in a freshly allocated array.
 */
package app.data;

public enum FilterType {
    AVAILABLE_NOW,
    DATE,
    CAPACITY;

    public static final FilterType[] getAll() {
        return new FilterType[] { FilterType.AVAILABLE_NOW, FilterType.DATE, FilterType.CAPACITY };
    }
}
