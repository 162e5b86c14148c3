/*
 * Holds one page of a paged result: the items, whether more pages follow, the offset string for
 * the next request, and the total count. Equality and hashing cover all four fields. The element
 * type plays no part, since list comparison goes by the elements themselves.
 */
package app.data;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SpaceItemModel<T> {
    public final List<T> dataList;
    /**
     * hasNext, offset and total can be reassigned directly, while the dataList reference is final.
     */
    public boolean hasNext;
    public String offset;
    public int total;

    public SpaceItemModel(List<T> dataList, boolean hasNext, String offset, int total) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(offset, "offset");
        this.dataList = dataList;
        this.hasNext = hasNext;
        this.offset = offset;
        this.total = total;
    }

    public final List<T> getDataList() {
        return this.dataList;
    }

    public final boolean isHasNext() {
        return this.hasNext;
    }

    public final String getOffset() {
        return this.offset;
    }

    public final int getTotal() {
        return this.total;
    }

    public /* synthetic */ SpaceItemModel(List dataList, boolean hasNext, String offset, int total, int mask, DefaultConstructorMarker marker) {
        // Mask bits pick defaults: 1 gives a new empty list, 2 gives false, 4 gives the offset "0"
        // and 8 gives a total of 0. The no-argument constructor passes 15, which yields an empty
        // first page with offset "0".
        this((mask & 1) != 0 ? new ArrayList() : dataList, (mask & 2) != 0 ? false : hasNext, (mask & 4) != 0 ? "0" : offset,
                (mask & 8) != 0 ? 0 : total);
    }

    public SpaceItemModel() {
        this(null, false, null, 0, 15, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpaceItemModel)) {
            return false;
        }
        SpaceItemModel spaceItemModel = (SpaceItemModel) obj;
        if (!Intrinsics.areEqual(this.dataList, spaceItemModel.dataList) || this.hasNext != spaceItemModel.hasNext || !Intrinsics.areEqual(this.offset, spaceItemModel.offset) || this.total != spaceItemModel.total) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.dataList.hashCode() * 31;
        // Example: an empty list (hash 1), hasNext false, offset "0" (hash 48) and total 0 give
        // ((1*31+0)*31+48)*31+0 = 31279.
        return ((((hashCode + (this.hasNext ? 1 : 0)) * 31) + this.offset.hashCode()) * 31) + this.total;
    }

    @Override
    public String toString() {
        return "SpaceItemModel(dataList=" + this.dataList + ", hasNext=" + this.hasNext + ", offset=" + this.offset + ", total=" + this.total + ")";
    }
}
