/*
 * Holds the display fields of one space in the search results: id, short address, formatted
 * distance, name, brand, cover picture, inventory types, badge and border tag names, plain tags,
 * provider name and station name. It also holds score, showStar and recentSearch, which
 * SearchGroup's conversion leaves at 0.0f, false and an empty list. The primary constructor
 * rejects null for each of its thirteen reference fields. The mask constructor fills unset
 * arguments with empty strings, empty lists, 0.0f or false. equals, hashCode and toString cover
 * all fifteen fields.
 */
package app.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.model.tag.TagModel;

import java.util.ArrayList;
import java.util.List;

public final class SearchMemberModel {
    /**
     * The fields without final can be reassigned after construction. equals and hashCode read
     * them, so changing one while the object is a HashMap key or HashSet element leaves it under a
     * stale hash.
     */
    public String bordered;
    public String brand;
    public String coverPicture;
    public String distance;
    public List<String> inventoryTypes;
    public String name;
    public String newBadge;
    public final List<String> recentSearch;
    public float score;
    public final String shortAddress;
    public boolean showStar;
    /**
     * Filled from the constructor parameter named id, and printed as "id=" by toString.
     */
    public final String spaceId;
    public final String spaceProviderName;
    public final String stationName;
    public List<TagModel> tagList;

    // Each bit set in mask replaces the matching argument with its default value.
    public SearchMemberModel(String id, String shortAddress, String distance, String name, String brand, float score, boolean showStar, String coverPicture, List inventoryTypes, String newBadge, String bordered, List tagList, String spaceProviderName, String stationName, List recentSearch, int mask, DefaultConstructorMarker marker) {
        // Bit values run from 1 (id) to 16384 (recentSearch) in parameter order. For example, mask
        // 16480 = 16384 + 64 + 32 resets recentSearch, showStar and score. The showStar test is
        // written the other way round, but a set bit still yields false.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : shortAddress, (mask & 4) != 0 ? "" : distance, (mask & 8) != 0 ? "" : name, (mask & 16) != 0 ? "" : brand, (mask & 32) != 0 ? 0.0f : score, (mask & 64) == 0 ? showStar : false, (mask & 128) != 0 ? "" : coverPicture, (mask & 256) != 0 ? new ArrayList() : inventoryTypes, (mask & 512) != 0 ? "" : newBadge, (mask & 1024) != 0 ? "" : bordered, (mask & 2048) != 0 ? new ArrayList() : tagList, (mask & 4096) != 0 ? "" : spaceProviderName, (mask & 8192) != 0 ? "" : stationName, (mask & 16384) != 0 ? new ArrayList() : recentSearch);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SearchMemberModel)) {
                return false;
            }
            SearchMemberModel searchMemberModel = (SearchMemberModel) obj;
            // score is compared through Float.equals, so NaN equals NaN and 0.0f differs from
            // -0.0f, unlike the == operator.
            if (!Intrinsics.areEqual(this.spaceId, searchMemberModel.spaceId) || !Intrinsics.areEqual(this.shortAddress, searchMemberModel.shortAddress) || !Intrinsics.areEqual(this.distance, searchMemberModel.distance) || !Intrinsics.areEqual(this.name, searchMemberModel.name) || !Intrinsics.areEqual(this.brand, searchMemberModel.brand) || !Intrinsics.areEqual(Float.valueOf(this.score), Float.valueOf(searchMemberModel.score)) || this.showStar != searchMemberModel.showStar || !Intrinsics.areEqual(this.coverPicture, searchMemberModel.coverPicture) || !Intrinsics.areEqual(this.inventoryTypes, searchMemberModel.inventoryTypes) || !Intrinsics.areEqual(this.newBadge, searchMemberModel.newBadge) || !Intrinsics.areEqual(this.bordered, searchMemberModel.bordered) || !Intrinsics.areEqual(this.tagList, searchMemberModel.tagList) || !Intrinsics.areEqual(this.spaceProviderName, searchMemberModel.spaceProviderName) || !Intrinsics.areEqual(this.stationName, searchMemberModel.stationName) || !Intrinsics.areEqual(this.recentSearch, searchMemberModel.recentSearch)) {
                return false;
            }
        }
        return true;
    }

    public final String getBordered() {
        return this.bordered;
    }

    public final String getCoverPicture() {
        return this.coverPicture;
    }

    public final String getDistance() {
        return this.distance;
    }

    public final String getSpaceId() {
        return this.spaceId;
    }

    public final List<String> getInventoryTypes() {
        return this.inventoryTypes;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNewBadge() {
        return this.newBadge;
    }

    public final List<String> getRecentSearch() {
        return this.recentSearch;
    }

    public final float getScore() {
        return this.score;
    }

    public final String getShortAddress() {
        return this.shortAddress;
    }

    public final boolean getShowStar() {
        return this.showStar;
    }

    public final String getSpaceProviderName() {
        return this.spaceProviderName;
    }

    public final String getStationName() {
        return this.stationName;
    }

    public final List<TagModel> getTagList() {
        return this.tagList;
    }

    @Override
    public int hashCode() {
        // Float.floatToIntBits matches the Float.equals comparison above, so the hash stays
        // consistent with equals for NaN and signed zero.
        int hashCode = ((((((((((this.spaceId.hashCode() * 31) + this.shortAddress.hashCode()) * 31) + this.distance.hashCode()) * 31) + this.name.hashCode()) * 31) + this.brand.hashCode()) * 31) + Float.floatToIntBits(this.score)) * 31;
        int showStarHash = this.showStar ? 1 : 0;
        if (showStarHash != 0) {
            showStarHash = 1;
        }
        return ((((((((((((((((hashCode + showStarHash) * 31) + this.coverPicture.hashCode()) * 31) + this.inventoryTypes.hashCode()) * 31) + this.newBadge.hashCode()) * 31) + this.bordered.hashCode()) * 31) + this.tagList.hashCode()) * 31) + this.spaceProviderName.hashCode()) * 31) + this.stationName.hashCode()) * 31) + this.recentSearch.hashCode();
    }

    @Override
    public String toString() {
        return "SearchMemberModel(id=" + this.spaceId + ", shortAddress=" + this.shortAddress + ", distance=" + this.distance + ", name=" + this.name + ", brand=" + this.brand + ", score=" + this.score + ", showStar=" + this.showStar + ", coverPicture=" + this.coverPicture + ", inventoryTypes=" + this.inventoryTypes + ", newBadge=" + this.newBadge + ", bordered=" + this.bordered + ", tagList=" + this.tagList + ", spaceProviderName=" + this.spaceProviderName + ", stationName=" + this.stationName + ", recentSearch=" + this.recentSearch + ")";
    }

    /**
     * A null reference argument throws a NullPointerException before any field is assigned. score
     * and showStar are primitives and are not checked. The lists are stored by reference.
     */
    public SearchMemberModel(String id, String shortAddress, String distance, String name, String brand, float score, boolean showStar, String coverPicture, List<String> inventoryTypes, String newBadge, String bordered, List<TagModel> tagList, String spaceProviderName, String stationName, List<String> recentSearch) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(shortAddress, "shortAddress");
        Intrinsics.checkNotNullParameter(distance, "distance");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(coverPicture, "coverPicture");
        Intrinsics.checkNotNullParameter(inventoryTypes, "inventoryTypes");
        Intrinsics.checkNotNullParameter(newBadge, "newBadge");
        Intrinsics.checkNotNullParameter(bordered, "bordered");
        Intrinsics.checkNotNullParameter(tagList, "tagList");
        Intrinsics.checkNotNullParameter(spaceProviderName, "spaceProviderName");
        Intrinsics.checkNotNullParameter(stationName, "stationName");
        Intrinsics.checkNotNullParameter(recentSearch, "recentSearch");
        this.spaceId = id;
        this.shortAddress = shortAddress;
        this.distance = distance;
        this.name = name;
        this.brand = brand;
        this.score = score;
        this.showStar = showStar;
        this.coverPicture = coverPicture;
        this.inventoryTypes = inventoryTypes;
        this.newBadge = newBadge;
        this.bordered = bordered;
        this.tagList = tagList;
        this.spaceProviderName = spaceProviderName;
        this.stationName = stationName;
        this.recentSearch = recentSearch;
    }

    public SearchMemberModel() {
        // 32767 is 2^15 − 1, so all fifteen bits are set and every argument takes its default.
        this(null, null, null, null, null, 0.0f, false, null, null, null, null, null, null, null, null, 32767, null);
    }
}
