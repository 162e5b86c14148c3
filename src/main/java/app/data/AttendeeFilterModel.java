/*
 * Holds one attendee filter option: an integer range from min to max, a display name and a
 * selected flag that can change, with equality, hashing and text form built from all four fields.
 */
package app.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AttendeeFilterModel {
    public final int max;
    public final int min;
    public final String name;
    /**
     * This is the only field that can change, and it takes part in equals and hashCode. Toggling
     * it through setSelected therefore changes the hash of an instance already stored in a hashed
     * collection.
     */
    public boolean selected;

    public AttendeeFilterModel(int min, int max, String name, boolean selected) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.min = min;
        this.max = max;
        this.name = name;
        this.selected = selected;
    }

    public final int getMin() {
        return this.min;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttendeeFilterModel)) {
            return false;
        }
        AttendeeFilterModel attendeeFilterModel = (AttendeeFilterModel) obj;
        if (this.min != attendeeFilterModel.min || this.max != attendeeFilterModel.max || !Intrinsics.areEqual(this.name, attendeeFilterModel.name) || this.selected != attendeeFilterModel.selected) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: min 1, max 2, an empty name (hash 0) and selected true give
        // ((1*31+2)*31+0)*31+1 = 31714.
        int hashCode = ((((this.min * 31) + this.max) * 31) + this.name.hashCode()) * 31;
        return hashCode + (this.selected ? 1 : 0);
    }

    @Override
    public String toString() {
        return "AttendeeFilterModel(min=" + this.min + ", max=" + this.max + ", name=" + this.name + ", isSelected=" + this.selected + ")";
    }

    public final int getMax() {
        return this.max;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public /* synthetic */ AttendeeFilterModel(int min, int max, String name, boolean selected, int mask, DefaultConstructorMarker marker) {
        // Mask bit 4 replaces name with an empty string and bit 8 forces selected to false. min
        // and max are always taken as passed, so mask 12 gives an empty name and an unselected
        // option.
        this(min, max, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? false : selected);
    }
}
