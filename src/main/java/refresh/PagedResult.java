/*
 * Holds one page of results: its items, whether another page follows, an offset string and a total
 * string. equals, hashCode and toString use all four fields, and items is the only field that can
 * be replaced after construction.
 */
package refresh;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PagedResult<T> {

    public List<T> items;
    public final boolean hasNext;
    public final String offset;
    public final String total;

    public final boolean getHasNext() {
        return this.hasNext;
    }

    public final List<T> getItems() {
        return this.items;
    }

    public final String getOffset() {
        return this.offset;
    }

    public final void setItems(List<T> items) {

        this.items = items;
    }

    public PagedResult(List<T> items, boolean hasNext, String offset, String total) {
        super();
        this.items = items;
        this.hasNext = hasNext;
        this.offset = offset;
        this.total = total;
    }


    @Override
    public boolean equals(Object other) {
        // Identical references skip every check and fall through to true; otherwise a
        // non-PagedResult returns false, and each field must match, with items compared by List
        // equality.
        if (this != other) {
            if (other instanceof PagedResult) {
                PagedResult that = (PagedResult)other;
                if (!Intrinsics.areEqual(this.items, that.items)) {
                    return false;
                }

                if (this.hasNext != that.hasNext) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.offset, that.offset)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.total, that.total)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int itemsHash = this.items.hashCode();
        int hasNextHash = this.hasNext ? 1 : 0;

        // Combines the four field hashes in declaration order with multiplier 31, matching the
        // fields that equals compares.
        return (((itemsHash * 31 + hasNextHash) * 31 + this.offset.hashCode()) * 31 + this.total.hashCode());
    }

    @Override
    public String toString() {
        return "Pageable(items=" + this.items + ", hasNext=" + this.hasNext + ", offset=" + this.offset + ", total=" + this.total + ")";
    }

    // Default-argument constructor: bit 8 of the mask means "total" was omitted
    public PagedResult(List items, boolean hasNext, String offset, String
            total, int mask, DefaultConstructorMarker marker) {
        // With bit 8 set, total becomes "0"; items, hasNext and offset are always taken as given.
        this(items, hasNext, offset, (mask & 8) != 0 ? "0" : total);

    }
}
