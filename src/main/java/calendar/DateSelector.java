/*
 * Keeps the selected dates and the highlighted dates of a calendar as two mutable lists of
 * LocalDate. Selection is replaced as a whole, while highlights only accumulate and are tested by
 * value.
 */
package calendar;

import kotlin.collections.CollectionsKt;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DateSelector {
    @NotNull
    public final List<LocalDate> selectedDates = new ArrayList();
    @NotNull
    public final List<LocalDate> highlightedDates = new ArrayList();

    public final void addHighlightedDate(@NotNull LocalDate localDate) {
        Intrinsics.checkNotNullParameter(localDate, "localDate");
        // Duplicates are kept; nothing here removes a highlight.
        this.highlightedDates.add(localDate);
    }

    public final void setSelectedDate(@NotNull LocalDate localDate) {
        Intrinsics.checkNotNullParameter(localDate, "localDate");
        // Clearing first replaces any earlier selection with just this date.
        this.selectedDates.clear();
        this.selectedDates.add(localDate);
    }

    @NotNull
    public final LocalDate getSelectedDate() {
        // Throws if selectedDates is empty, so setSelectedDate must run first.
        return (LocalDate) CollectionsKt.first(this.selectedDates);
    }

    public final boolean isHighlighted(@NotNull LocalDate localDate) {
        Intrinsics.checkNotNullParameter(localDate, "localDate");
        List<LocalDate> list = this.highlightedDates;
        // An empty list answers false without looping; otherwise dates are matched with equals,
        // not identity.
        if ((list instanceof Collection) && list.isEmpty()) {
            return false;
        }
        for (LocalDate highlightedDate : list) {
            if (Intrinsics.areEqual(highlightedDate, localDate)) {
                return true;
            }
        }
        return false;
    }
}
