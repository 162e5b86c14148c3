/*
 * Carries the data shown for one space: id, name, cover picture, brand, a score with a star flag,
 * short address, distance text, optional coordinates, badge and border strings, tags and inventory
 * type names. Its fields are public and not final, but the constructor rejects null for every
 * string and list; only the two coordinates may be null. The mask constructor puts in "", false,
 * 0, null coordinates and new empty lists for omitted arguments, and the no-argument constructor
 * defaults all fifteen. equals and hashCode cover every field, list contents included.
 */
package app.filter;

import java.util.ArrayList;
import java.util.List;

import app.model.tag.TagModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SpaceModel {

    /**
     * Any code that reassigns the non-coordinate fields must keep them non-null, because hashCode
     * calls hashCode on them with no null check.
     */
    public String id;

    /**
     * corporateOwned and brand have no getters, so they are read only as public fields.
     */
    public boolean corporateOwned;

    public String name;

    public String coverPicture;

    public String brand;

    /**
     * equals compares this value as a boxed Float, so NaN equals NaN while 0.0 and -0.0 differ;
     * hashCode uses floatToIntBits to stay consistent with that.
     */
    public float score;

    public boolean showStar;

    public String shortAddress;

    public String distance;

    /**
     * latitude and longitude are the only fields allowed to be null; hashCode counts a null one as
     * 0.
     */
    public Double latitude;

    public Double longitude;

    public String newBadge;

    public String bordered;

    /**
     * Both lists are stored as given, so later changes to their contents change equals and
     * hashCode.
     */
    public List<TagModel> tagList;

    public List<String> inventoryTypes;

    public final String getBordered() {
        return this.bordered;
    }

    public final String getCoverPicture() {
        return this.coverPicture;
    }

    public final String getDistance() {
        return this.distance;
    }

    public final String getId() {
        return this.id;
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

    public final float getScore() {
        return this.score;
    }

    public final String getShortAddress() {
        return this.shortAddress;
    }

    public final boolean isShowStar() {
        return this.showStar;
    }

    public final List<TagModel> getTagList() {
        return this.tagList;
    }

    public SpaceModel(String id, boolean corporateOwned, String name, String coverPicture, String brand, float score, boolean showStar, String shortAddress, String distance, Double latitude, Double longitude, String newBadge, String bordered, List<TagModel> tagList, List<String> inventoryTypes) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(coverPicture, "coverPicture");
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(shortAddress, "shortAddress");
        Intrinsics.checkNotNullParameter(distance, "distance");
        Intrinsics.checkNotNullParameter(newBadge, "newBadge");
        Intrinsics.checkNotNullParameter(bordered, "bordered");
        Intrinsics.checkNotNullParameter(tagList, "tagList");
        Intrinsics.checkNotNullParameter(inventoryTypes, "inventoryTypes");
        this.id = id;
        this.corporateOwned = corporateOwned;
        this.name = name;
        this.coverPicture = coverPicture;
        this.brand = brand;
        this.score = score;
        this.showStar = showStar;
        this.shortAddress = shortAddress;
        this.distance = distance;
        this.latitude = latitude;
        this.longitude = longitude;
        this.newBadge = newBadge;
        this.bordered = bordered;
        this.tagList = tagList;
        this.inventoryTypes = inventoryTypes;
    }

    // Each set bit of mask replaces the matching argument with its default.
    public SpaceModel(String id, boolean corporateOwned, String name, String coverPicture, String brand, float score, boolean showStar, String shortAddress, String distance, Double latitude, Double longitude, String newBadge, String bordered, List tagList, List inventoryTypes, int mask, DefaultConstructorMarker marker) {
        // The bits run from 1 to 16384 in parameter order. For example, 32 defaults score to 0.0F,
        // 512 and 1024 set the coordinates to null, and 8192 and 16384 give new empty lists for
        // the tags and inventory types.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? false : corporateOwned, (mask & 4) != 0 ? "" : name,
                (mask & 8) != 0 ? "" : coverPicture, (mask & 16) != 0 ? "" : brand, (mask & 32) != 0 ? 0.0F : score,
                (mask & 64) != 0 ? false : showStar, (mask & 128) != 0 ? "" : shortAddress,
                (mask & 256) != 0 ? "" : distance, (mask & 512) != 0 ? null : latitude,
                (mask & 1024) != 0 ? null : longitude, (mask & 2048) != 0 ? "" : newBadge,
                (mask & 4096) != 0 ? "" : bordered, (mask & 8192) != 0 ? new ArrayList() : tagList,
                (mask & 16384) != 0 ? new ArrayList() : inventoryTypes);
    }

    public SpaceModel() {
        // 32767 is 2^15 − 1, which sets all fifteen bits, so every field takes its default.
        this(null, false, null, null, null, 0.0F, false, null, null, null, null, null, null, null, null, 32767, null);
    }

    @Override
    public String toString() {
        return "SpaceModel(id=" + this.id + ", corporateOwned=" + this.corporateOwned + ", name=" + this.name + ", coverPicture=" + this.coverPicture + ", brand=" + this.brand + ", score=" + this.score + ", showStar=" + this.showStar + ", shortAddress=" + this.shortAddress + ", distance=" + this.distance + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", newBadge=" + this.newBadge + ", bordered=" + this.bordered + ", tagList=" + this.tagList + ", inventoryTypes=" + this.inventoryTypes + ")";
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + (this.corporateOwned ? 1 : 0);
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.coverPicture.hashCode();
        result = result * 31 + this.brand.hashCode();
        // Uses the float's bit pattern, which gives the same equality as the boxed Float
        // comparison in equals.
        result = result * 31 + Float.floatToIntBits(this.score);
        result = result * 31 + (this.showStar ? 1 : 0);
        result = result * 31 + this.shortAddress.hashCode();
        result = result * 31 + this.distance.hashCode();
        // Only the nullable coordinates need a null guard; the other references were checked in
        // the constructor.
        result = result * 31 + (this.latitude != null ? this.latitude.hashCode() : 0);
        result = result * 31 + (this.longitude != null ? this.longitude.hashCode() : 0);
        result = result * 31 + this.newBadge.hashCode();
        result = result * 31 + this.bordered.hashCode();
        result = result * 31 + this.tagList.hashCode();
        return result * 31 + this.inventoryTypes.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof SpaceModel)) {
            return false;
        } else {
            SpaceModel that = (SpaceModel)other;
            if(!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if(this.corporateOwned != that.corporateOwned) {
                return false;
            } else if(!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if(!Intrinsics.areEqual(this.coverPicture, that.coverPicture)) {
                return false;
            } else if(!Intrinsics.areEqual(this.brand, that.brand)) {
                return false;
            } else if(!Intrinsics.areEqual((Object) this.score, (Object) that.score)) {
                return false;
            } else if(this.showStar != that.showStar) {
                return false;
            } else if(!Intrinsics.areEqual(this.shortAddress, that.shortAddress)) {
                return false;
            } else if(!Intrinsics.areEqual(this.distance, that.distance)) {
                return false;
            } else if(!Intrinsics.areEqual(this.latitude, that.latitude)) {
                return false;
            } else if(!Intrinsics.areEqual(this.longitude, that.longitude)) {
                return false;
            } else if(!Intrinsics.areEqual(this.newBadge, that.newBadge)) {
                return false;
            } else if(!Intrinsics.areEqual(this.bordered, that.bordered)) {
                return false;
            } else if(!Intrinsics.areEqual(this.tagList, that.tagList)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.inventoryTypes, that.inventoryTypes);
            }
        }
    }
}
