/*
 * A mutable holder for one capacity option: a display name, an optional BoothType tag, a selected
 * flag and three strings. All fields are public and non-final. equals and hashCode read every
 * field, including selected, each time they run.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

public final class WalkInBoothCapacityModel {
    public String name;
    public BoothType tag;
    /**
     * Part of equality, so toggling selected makes an item unequal to a copy taken before the
     * change and gives it a different hash code.
     */
    public boolean selected;
    public String searchValue;
    public String capacityName;
    public String trackCapacityValue;

    public WalkInBoothCapacityModel(final String name, final BoothType tag, final boolean selected, final String searchValue, final String capacityName, final String trackCapacityValue) {
        super();
        // Only tag may be null; each of the four string parameters is checked and throws a
        // NullPointerException naming that parameter.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(searchValue, "searchValue");
        Intrinsics.checkNotNullParameter(capacityName, "capacityName");
        Intrinsics.checkNotNullParameter(trackCapacityValue, "trackCapacityValue");
        this.name = name;
        this.tag = tag;
        this.selected = selected;
        this.searchValue = searchValue;
        this.capacityName = capacityName;
        this.trackCapacityValue = trackCapacityValue;
    }

    public final String getSearchValue() {
        return this.searchValue;
    }

    public final String getCapacityName() {
        return this.capacityName;
    }

    public final String getTrackCapacityValue() {
        return this.trackCapacityValue;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WalkInBoothCapacityModel)) {
            return false;
        }
        final WalkInBoothCapacityModel other = (WalkInBoothCapacityModel) o;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        // BoothType values are compared by identity, which also treats two null tags as equal.
        if (this.tag != other.tag) {
            return false;
        }
        if (this.selected != other.selected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchValue, other.searchValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.capacityName, other.capacityName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackCapacityValue, other.trackCapacityValue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int hashCode = this.name.hashCode();
        final BoothType tag = this.tag;
        // A null tag contributes 0 and selected contributes 1 or 0, with the running total
        // multiplied by 31 before each field is added. For example, with tag null and selected
        // true, the second step gives (nameHash*31+0)*31+1.
        return ((((hashCode * 31 + (tag == null ? 0 : tag.hashCode())) * 31 + (this.selected ? 1 : 0)) * 31 + this.searchValue.hashCode()) * 31 + this.capacityName.hashCode()) * 31 + this.trackCapacityValue.hashCode();
    }

    @Override
    public String toString() {
        // Labels selected as isSelect in the output.
        return "WalkInBoothCapacityModel(name=" + this.name + ", tag=" + this.tag + ", isSelect=" + this.selected + ", searchValue=" + this.searchValue + ", capacityName=" + this.capacityName + ", trackCapacityValue=" + this.trackCapacityValue + ")";
    }
}
