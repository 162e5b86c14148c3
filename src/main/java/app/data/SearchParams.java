/*
 * Holds the inputs of one search request: city, home data, search text, category and location
 * type, plus offset, limit, sort and a corporateOwned flag. Only those last four have setters and
 * can change after construction. The constructor and setOffset reject null for the other reference
 * fields. sort alone may be null, and hashCode and toString handle that case. equals and hashCode
 * cover all nine fields.
 */
package app.data;

import com.galvito.appkit.model.HomeData;
import com.galvito.serviceapi.bean.space.OrderBy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchParams {
    public final String category;
    public final String city;
    /**
     * corporateOwned, limit, offset and sort are mutable and take part in equals and hashCode.
     * Changing them while the instance is a hash key moves its hash.
     */
    public boolean corporateOwned;
    public final HomeData homeData;
    public int limit;
    public final String locationType;
    public String offset;
    public final String searchContent;
    public String sort;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SearchParams)) {
                return false;
            }
            SearchParams searchParams = (SearchParams) obj;
            if (!Intrinsics.areEqual(this.city, searchParams.city) || !Intrinsics.areEqual(this.homeData, searchParams.homeData) || !Intrinsics.areEqual(this.searchContent, searchParams.searchContent) || !Intrinsics.areEqual(this.category, searchParams.category) || !Intrinsics.areEqual(this.locationType, searchParams.locationType) || !Intrinsics.areEqual(this.offset, searchParams.offset) || this.limit != searchParams.limit || !Intrinsics.areEqual(this.sort, searchParams.sort) || this.corporateOwned != searchParams.corporateOwned) {
                return false;
            }
        }
        return true;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getCity() {
        return this.city;
    }

    public final boolean getCorporateOwned() {
        return this.corporateOwned;
    }

    public final HomeData getHomeData() {
        return this.homeData;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final String getLocationType() {
        return this.locationType;
    }

    public final String getOffset() {
        return this.offset;
    }

    public final String getSearchContent() {
        return this.searchContent;
    }

    public final String getSort() {
        return this.sort;
    }

    @Override
    public int hashCode() {
        int hashCode = ((((((((((((this.city.hashCode() * 31) + this.homeData.hashCode()) * 31) + this.searchContent.hashCode()) * 31) + this.category.hashCode()) * 31) + this.locationType.hashCode()) * 31) + this.offset.hashCode()) * 31) + this.limit) * 31;
        String sort = this.sort;
        // A null sort contributes 0, matching equals, where two null sorts are equal.
        int sortHash = (hashCode + (sort == null ? 0 : sort.hashCode())) * 31;
        int corporateOwnedHash = this.corporateOwned ? 1 : 0;
        if (corporateOwnedHash != 0) {
            corporateOwnedHash = 1;
        }
        return sortHash + corporateOwnedHash;
    }

    public final void setCorporateOwned(boolean corporateOwned) {
        this.corporateOwned = corporateOwned;
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }

    public final void setOffset(String offset) {
        // "<set-?>" is the parameter name reported in the exception message when offset is null.
        Intrinsics.checkNotNullParameter(offset, "<set-?>");
        this.offset = offset;
    }

    /**
     * Unlike setOffset, this accepts null.
     */
    public final void setSort(String sort) {
        this.sort = sort;
    }

    @Override
    public String toString() {
        return "SearchParams(city=" + this.city + ", homeData=" + this.homeData + ", searchContent=" + this.searchContent + ", category=" + this.category + ", locationType=" + this.locationType + ", offset=" + this.offset + ", limit=" + this.limit + ", sort=" + ((Object) this.sort) + ", corporateOwned=" + this.corporateOwned + ")";
    }

    public SearchParams(String city, HomeData homeData, String searchContent, String category, String locationType, String offset, int limit, String sort, boolean corporateOwned) {
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(homeData, "homeData");
        Intrinsics.checkNotNullParameter(searchContent, "searchContent");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(locationType, "locationType");
        Intrinsics.checkNotNullParameter(offset, "offset");
        this.city = city;
        this.homeData = homeData;
        this.searchContent = searchContent;
        this.category = category;
        this.locationType = locationType;
        this.offset = offset;
        this.limit = limit;
        this.sort = sort;
        this.corporateOwned = corporateOwned;
    }

    // Each bit set in mask replaces the matching argument with its default value; homeData has none.
    public SearchParams(String city, HomeData homeData, String searchContent, String category, String locationType, String offset, int limit, String sort, boolean corporateOwned, int mask, DefaultConstructorMarker marker) {
        // Bit 2 would belong to homeData but is never tested, so a null homeData still fails the
        // non-null check. For example, mask 448 (64 + 128 + 256) gives limit 10, sort equal to the
        // enum constant's name ORDER_BY_DISTANCE_ASCEND, and corporateOwned false.
        this((mask & 1) != 0 ? "" : city, homeData, (mask & 4) != 0 ? "" : searchContent, (mask & 8) != 0 ? "" : category, (mask & 16) != 0 ? "" : locationType, (mask & 32) != 0 ? "" : offset, (mask & 64) != 0 ? 10 : limit, (mask & 128) != 0 ? OrderBy.ORDER_BY_DISTANCE_ASCEND.name() : sort, (mask & 256) != 0 ? false : corporateOwned);
    }
}
