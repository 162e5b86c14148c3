/*
 * Immutable value holder for five deeplink fields, where only type must be non-null. The main
 * constructor enforces that check, and a second constructor fills chosen parameters with defaults
 * from a bit mask. equals, hashCode and toString all cover the same five fields, so two instances
 * with matching fields behave as the same map key.
 */
package deeplink;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeeplinkData {
    @NotNull
    public final String type;

    @Nullable
    public final String id;

    @Nullable
    public final String category;

    @Nullable
    public final String workSpace;

    @Nullable
    public final Boolean isChangeToList;

    /**
     * Throws at once if type is null; the four other fields accept null as is.
     */
    public DeeplinkData(@NotNull String type, @Nullable String id, @Nullable String category, @Nullable String workSpace, @Nullable Boolean isChangeToList) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.id = id;
        this.category = category;
        this.workSpace = workSpace;
        this.isChangeToList = isChangeToList;
    }

    @Nullable
    public final String getCategory() {
        return this.category;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    @Nullable
    public final String getWorkSpace() {
        return this.workSpace;
    }

    @Nullable
    public final Boolean isChangeToList() {
        return this.isChangeToList;
    }

    // Default-arguments constructor: bits of mask select which parameters take their defaults
    public DeeplinkData(String type, String id, String category, String workSpace, Boolean isChangeToList, int mask, DefaultConstructorMarker marker) {
        // Bit 1 for type is never tested, so type always passes through. For example, mask 6 nulls
        // id and category, and mask 16 replaces isChangeToList with TRUE even if false was passed.
        this(type, (mask & 2) != 0 ? null : id, (mask & 4) != 0 ? null : category, (mask & 8) != 0 ? null : workSpace, (mask & 16) != 0 ? Boolean.TRUE : isChangeToList);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeeplinkData)) {
            return false;
        }
        DeeplinkData deeplinkData = (DeeplinkData) obj;
        // Fields are compared in declaration order with null-tolerant equality, so two null ids
        // count as equal.
        if (!Intrinsics.areEqual(this.type, deeplinkData.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, deeplinkData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, deeplinkData.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workSpace, deeplinkData.workSpace)) {
            return false;
        }
        return Intrinsics.areEqual(this.isChangeToList, deeplinkData.isChangeToList);
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier chain with 0 for each null field. With all four nullable fields
        // null, the result is type.hashCode() times 923521 (31 to the fourth), wrapping on int
        // overflow.
        int typeHash = this.type.hashCode() * 31;
        String id = this.id;
        int idHash = (typeHash + (id == null ? 0 : id.hashCode())) * 31;
        String category = this.category;
        int categoryHash = (idHash + (category == null ? 0 : category.hashCode())) * 31;
        String workSpace = this.workSpace;
        int workSpaceHash = (categoryHash + (workSpace == null ? 0 : workSpace.hashCode())) * 31;
        Boolean isChangeToList = this.isChangeToList;
        return workSpaceHash + (isChangeToList != null ? isChangeToList.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "DeeplinkData(type=" + this.type + ", id=" + this.id + ", category=" + this.category + ", workSpace=" + this.workSpace + ", isChangeToList=" + this.isChangeToList + ")";
    }
}
