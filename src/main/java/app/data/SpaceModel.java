/*
 * Carries what a space entry shows: identity and display strings, availability flags, coordinates,
 * tags and three per-minute charge models, all in one mutable value object. There are three
 * constructors. The no-arg one defaults every argument. The masked one swaps chosen arguments for
 * defaults and delegates. The full one null-checks the non-nullable references and stores all
 * thirty-four values. Only viewType is final; every other field can be reassigned. equals,
 * hashCode and toString read all thirty-four fields each time they run.
 */
package app.data;

import app.model.tag.TagModel;
import com.galvito.serviceapi.bean.space.SpaceStatus;
import com.galvito.serviceapi.bean.space.SpaceType;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SpaceModel {
    /**
     * This is the one final field and the first one equals compares. It defaults to
     * ITEM_SPACE_VIEW when bit 1 of the mask is set.
     */
    public final SpaceViewType viewType;
    /**
     * spaceId is stored from the constructor parameter id, and toString prints it under that name;
     * it defaults to the empty string.
     */
    public String spaceId;
    public String name;
    public String coverPicture;
    /**
     * Unlike the string fields, type may be null: the constructor does not check it, and its
     * default is null.
     */
    public SpaceType type;
    public String brand;
    public float score;
    public boolean showStar;
    public String shortAddress;
    public String todayOpeningHours;
    public String occupancy;
    /**
     * occupancyColor and availableSeatColor are plain ints that default to 0. They are compared
     * with == and added to the hash unchanged.
     */
    public int occupancyColor;
    public String availableSeats;
    public int availableSeatColor;
    public String distance;
    public SpaceStatus status;
    public boolean walkIn;
    public boolean booking;
    /**
     * Latitude and longitude are boxed Doubles, so either can be null. Both default to null and
     * each hashes to 0 when null.
     */
    public Double latitude;
    public Double longitude;
    public boolean multiplePricing;
    /**
     * These three charge models are stored separately and none may be null. Each default builds
     * its own new instance, and equals compares all three one by one.
     */
    public PerMinuteChargeModel perMinuteCharge;
    public PerMinuteChargeModel originalPerMinuteCharge;
    public PerMinuteChargeModel perMinuteChargeForMap;
    public boolean open;
    public boolean availableNow;
    /**
     * ableConfirmBooking, corporateOwned and displayCommunityTag are boxed Booleans, so each has
     * three states. They default to null; equals treats null as equal only to null, and null
     * hashes to 0.
     */
    public Boolean ableConfirmBooking;
    public Boolean corporateOwned;
    /**
     * Defaults to 2, the only non-zero numeric default in the masked constructor. setMaxLine is
     * its setter, and changing it also changes the results of equals and hashCode.
     */
    public int maxLine;
    /**
     * inventoryTypes and tagList default to new empty ArrayLists, so instances built with defaults
     * never share a list.
     */
    public List<String> inventoryTypes;
    public Boolean displayCommunityTag;
    public String newBadge;
    public String bordered;
    public List<TagModel> tagList;

    public SpaceModel() {
        // Mask -1 sets all 32 bits of the first mask, and 3 sets both used bits of the second.
        // Every one of the 34 arguments therefore takes its default, and none of the nulls passed
        // here reaches the null checks.
        this(null, null, null, null, null, null, 0.0f, false, null, null, null, 0, null, 0, null, null, false, false, null, null, false, null, null, null, false, false, null, null, 0, null, null, null, null, null, -1, 3, null);
    }

    public final boolean getOpen() {
        return this.open;
    }

    public final String getNewBadge() {
        return this.newBadge;
    }

    public final String getShortAddress() {
        return this.shortAddress;
    }

    public final float getScore() {
        return this.score;
    }

    public final String getOccupancy() {
        return this.occupancy;
    }

    public final int getOccupancyColor() {
        return this.occupancyColor;
    }

    public final String getAvailableSeats() {
        return this.availableSeats;
    }

    public final String getDistance() {
        return this.distance;
    }

    public final PerMinuteChargeModel getPerMinuteCharge() {
        return this.perMinuteCharge;
    }

    public final PerMinuteChargeModel getOriginalPerMinuteCharge() {
        return this.originalPerMinuteCharge;
    }

    public final PerMinuteChargeModel getPerMinuteChargeForMap() {
        return this.perMinuteChargeForMap;
    }

    public final String getCoverPicture() {
        return this.coverPicture;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final boolean isShowStar() {
        return this.showStar;
    }

    public final int getMaxLine() {
        return this.maxLine;
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final boolean getMultiplePricing() {
        return this.multiplePricing;
    }

    /**
     * The only method that writes a field; every other field is public and is changed by direct
     * assignment.
     */
    public final void setMaxLine(final int maxLine) {
        this.maxLine = maxLine;
    }

    public final boolean isAvailableNow() {
        return this.availableNow;
    }

    public final int getAvailableSeatColor() {
        return this.availableSeatColor;
    }

    public final String getBordered() {
        return this.bordered;
    }

    public final String getBrand() {
        return this.brand;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSpaceId() {
        return this.spaceId;
    }

    public final List<String> getInventoryTypes() {
        return this.inventoryTypes;
    }

    /**
     * The full constructor; the masked and no-arg constructors both end here, so every instance
     * passes these null checks.
     */
    public SpaceModel(final SpaceViewType spaceViewType, final String id, final String name, final String coverPicture, final SpaceType type, final String brand, final float score, final boolean showStar, final String shortAddress, final String todayOpeningHours, final String occupancy, final int occupancyColor, final String availableSeats, final int availableSeatColor, final String distance, final SpaceStatus status, final boolean walkIn, final boolean booking, final Double latitude, final Double longitude, final boolean multiplePricing, final PerMinuteChargeModel perMinuteCharge, final PerMinuteChargeModel originalPerMinuteCharge, final PerMinuteChargeModel perMinuteChargeForMap, final boolean open, final boolean availableNow, final Boolean ableConfirmBooking, final Boolean corporateOwned, final int maxLine, final List<String> inventoryTypes, final Boolean displayCommunityTag, final String newBadge, final String bordered, final List<TagModel> tagList) {
        super();
        // Seventeen references are checked here. The remaining seven references are left unchecked
        // and may be null: type, status, latitude, longitude, ableConfirmBooking, corporateOwned
        // and displayCommunityTag. That is why equals, hashCode and the defaults treat those seven
        // as nullable.
        Intrinsics.checkNotNullParameter(spaceViewType, "spaceViewType");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(coverPicture, "coverPicture");
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(shortAddress, "shortAddress");
        Intrinsics.checkNotNullParameter(todayOpeningHours, "todayOpeningHours");
        Intrinsics.checkNotNullParameter(occupancy, "occupancy");
        Intrinsics.checkNotNullParameter(availableSeats, "availableSeats");
        Intrinsics.checkNotNullParameter(distance, "distance");
        Intrinsics.checkNotNullParameter(perMinuteCharge, "perMinuteCharge");
        Intrinsics.checkNotNullParameter(originalPerMinuteCharge, "originalPerMinuteCharge");
        Intrinsics.checkNotNullParameter(perMinuteChargeForMap, "perMinuteChargeForMap");
        Intrinsics.checkNotNullParameter(inventoryTypes, "inventoryTypes");
        Intrinsics.checkNotNullParameter(newBadge, "newBadge");
        Intrinsics.checkNotNullParameter(bordered, "bordered");
        Intrinsics.checkNotNullParameter(tagList, "tagList");
        // Arguments are stored without copying, so a list passed in is shared with the caller, and
        // later changes through either reference are visible to both.
        this.viewType = spaceViewType;
        this.spaceId = id;
        this.name = name;
        this.coverPicture = coverPicture;
        this.type = type;
        this.brand = brand;
        this.score = score;
        this.showStar = showStar;
        this.shortAddress = shortAddress;
        this.todayOpeningHours = todayOpeningHours;
        this.occupancy = occupancy;
        this.occupancyColor = occupancyColor;
        this.availableSeats = availableSeats;
        this.availableSeatColor = availableSeatColor;
        this.distance = distance;
        this.status = status;
        this.walkIn = walkIn;
        this.booking = booking;
        this.latitude = latitude;
        this.longitude = longitude;
        this.multiplePricing = multiplePricing;
        this.perMinuteCharge = perMinuteCharge;
        this.originalPerMinuteCharge = originalPerMinuteCharge;
        this.perMinuteChargeForMap = perMinuteChargeForMap;
        this.open = open;
        this.availableNow = availableNow;
        this.ableConfirmBooking = ableConfirmBooking;
        this.corporateOwned = corporateOwned;
        this.maxLine = maxLine;
        this.inventoryTypes = inventoryTypes;
        this.displayCommunityTag = displayCommunityTag;
        this.newBadge = newBadge;
        this.bordered = bordered;
        this.tagList = tagList;
    }

    // Each set bit in mask (parameters 1-32) or mask2 (parameters 33-34) replaces that argument with its default.
    public SpaceModel(final SpaceViewType spaceViewType, final String id, final String name, final String coverPicture, final SpaceType type, final String brand, final float score, final boolean showStar, final String shortAddress, final String todayOpeningHours, final String occupancy, final int occupancyColor, final String availableSeats, final int availableSeatColor, final String distance, final SpaceStatus status, final boolean walkIn, final boolean booking, final Double latitude, final Double longitude, final boolean multiplePricing, final PerMinuteChargeModel perMinuteCharge, final PerMinuteChargeModel originalPerMinuteCharge, final PerMinuteChargeModel perMinuteChargeForMap, final boolean open, final boolean availableNow, final Boolean ableConfirmBooking, final Boolean corporateOwned, final int maxLine, final List<String> inventoryTypes, final Boolean displayCommunityTag, final String newBadge, final String bordered, final List<TagModel> tagList, final int mask, final int mask2, final DefaultConstructorMarker marker) {
        // Example: mask 0x10000000 with mask2 0 keeps every argument except maxLine, which becomes
        // 2, and mask2 2 replaces only tagList with an empty list. The top bit, 0x80000000, is the
        // sign bit, so newBadge takes its empty default whenever mask is negative. Defaults for
        // the nullable fields are null, so they get through the null checks in the full
        // constructor.
        this((mask & 1) != 0 ? SpaceViewType.ITEM_SPACE_VIEW : spaceViewType, (mask & 2) != 0 ? "" : id, (mask & 4) != 0 ? "" : name,
                (mask & 8) != 0 ? "" : coverPicture, (mask & 0x10) != 0 ? null : type, (mask & 0x20) != 0 ? "" : brand,
                (mask & 0x40) != 0 ? 0.0f : score, (mask & 0x80) != 0 ? false : showStar, (mask & 0x100) != 0 ? "" : shortAddress,
                (mask & 0x200) != 0 ? "" : todayOpeningHours, (mask & 0x400) != 0 ? "" : occupancy, (mask & 0x800) != 0 ? 0 : occupancyColor,
                (mask & 0x1000) != 0 ? "" : availableSeats, (mask & 0x2000) != 0 ? 0 : availableSeatColor, (mask & 0x4000) != 0 ? "" : distance,
                (mask & 0x8000) != 0 ? null : status, (mask & 0x10000) != 0 ? false : walkIn, (mask & 0x20000) != 0 ? false : booking,
                (mask & 0x40000) != 0 ? null : latitude, (mask & 0x80000) != 0 ? null : longitude, (mask & 0x100000) != 0 ? false : multiplePricing,
                (mask & 0x200000) != 0 ? new PerMinuteChargeModel(null, null, null, 7, null) : perMinuteCharge,
                (mask & 0x400000) != 0 ? new PerMinuteChargeModel(null, null, null, 7, null) : originalPerMinuteCharge,
                (mask & 0x800000) != 0 ? new PerMinuteChargeModel(null, null, null, 7, null) : perMinuteChargeForMap, (mask & 0x1000000) != 0 ? false : open,
                (mask & 0x2000000) != 0 ? false : availableNow, (mask & 0x4000000) != 0 ? null : ableConfirmBooking, (mask & 0x8000000) != 0 ? null : corporateOwned,
                (mask & 0x10000000) != 0 ? 2 : maxLine, (mask & 0x20000000) != 0 ? new ArrayList<>() : inventoryTypes,
                (mask & 0x40000000) != 0 ? null : displayCommunityTag, (mask & 0x80000000) != 0 ? "" : newBadge, (mask2 & 1) != 0 ? "" : bordered,
                (mask2 & 2) != 0 ? new ArrayList<>() : tagList);
    }

    public final SpaceViewType getViewType() {
        return this.viewType;
    }

    public final List<TagModel> getTagList() {
        return this.tagList;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpaceModel)) {
            return false;
        }
        final SpaceModel other = (SpaceModel) o;
        // viewType, type and status are enums and are compared by identity. Reference fields go
        // through Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals
        // on the first value.
        if (this.viewType != other.viewType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spaceId, other.spaceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverPicture, other.coverPicture)) {
            return false;
        }
        if (this.type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brand, other.brand)) {
            return false;
        }
        // Boxing score makes the comparison use Float.equals, so NaN equals NaN while 0.0f and
        // -0.0f differ. That matches the floatToIntBits value hashCode uses.
        if (!Intrinsics.areEqual(Float.valueOf(this.score), Float.valueOf(other.score))) {
            return false;
        }
        if (this.showStar != other.showStar) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortAddress, other.shortAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.todayOpeningHours, other.todayOpeningHours)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.occupancy, other.occupancy)) {
            return false;
        }
        if (this.occupancyColor != other.occupancyColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableSeats, other.availableSeats)) {
            return false;
        }
        if (this.availableSeatColor != other.availableSeatColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distance, other.distance)) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        if (this.walkIn != other.walkIn) {
            return false;
        }
        if (this.booking != other.booking) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latitude, other.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longitude, other.longitude)) {
            return false;
        }
        if (this.multiplePricing != other.multiplePricing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.perMinuteCharge, other.perMinuteCharge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalPerMinuteCharge, other.originalPerMinuteCharge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.perMinuteChargeForMap, other.perMinuteChargeForMap)) {
            return false;
        }
        if (this.open != other.open) {
            return false;
        }
        if (this.availableNow != other.availableNow) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ableConfirmBooking, other.ableConfirmBooking)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.corporateOwned, other.corporateOwned)) {
            return false;
        }
        if (this.maxLine != other.maxLine) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inventoryTypes, other.inventoryTypes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayCommunityTag, other.displayCommunityTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newBadge, other.newBadge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bordered, other.bordered)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagList, other.tagList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds from viewType through distance as running total times 31 plus the next field's
        // hash, then multiplies by 31 once more, ready to add status. The null type contributes 0,
        // showStar contributes 1 or 0, and the int colors and floatToIntBits(score) contribute
        // their raw value; overflow wraps.
        int hashCode = ((((((((((((((this.viewType.hashCode() * 31 + this.spaceId.hashCode()) * 31 + this.name.hashCode()) * 31 + this.coverPicture.hashCode()) * 31 + (this.type == null ? 0 : this.type.hashCode())) * 31 + this.brand.hashCode()) * 31 + Float.floatToIntBits(this.score)) * 31 + (this.showStar ? 1 : 0)) * 31 + this.shortAddress.hashCode()) * 31 + this.todayOpeningHours.hashCode()) * 31 + this.occupancy.hashCode()) * 31 + this.occupancyColor) * 31 + this.availableSeats.hashCode()) * 31 + this.availableSeatColor) * 31 + this.distance.hashCode()) * 31;
        final SpaceStatus status = this.status;
        // Used as the zero contribution of a null displayCommunityTag in the expression after this
        // line.
        int n = 0;
        // Continues from status through tagList in the same order equals checks them. Objects
        // equal under equals therefore hash alike, but any later field change alters the hash.
        return ((((((((((((((((((hashCode + (status == null ? 0 : status.hashCode())) * 31 + (this.walkIn ? 1 : 0)) * 31 + (this.booking ? 1 : 0)) * 31 + (this.latitude == null ? 0 : this.latitude.hashCode())) * 31 + (this.longitude == null ? 0 : this.longitude.hashCode())) * 31 + (this.multiplePricing ? 1 : 0)) * 31 + this.perMinuteCharge.hashCode()) * 31 + this.originalPerMinuteCharge.hashCode()) * 31 + this.perMinuteChargeForMap.hashCode()) * 31 + (this.open ? 1 : 0)) * 31 + (this.availableNow ? 1 : 0)) * 31 + (this.ableConfirmBooking == null ? 0 : this.ableConfirmBooking.hashCode())) * 31 + (this.corporateOwned == null ? 0 : this.corporateOwned.hashCode())) * 31 + this.maxLine) * 31 + this.inventoryTypes.hashCode()) * 31 + (this.displayCommunityTag == null ? n : this.displayCommunityTag.hashCode())) * 31 + this.newBadge.hashCode()) * 31 + this.bordered.hashCode()) * 31 + this.tagList.hashCode();
    }

    @Override
    public String toString() {
        // Prints viewType as spaceViewType and spaceId as id, the constructor parameter names, so
        // the labels differ from the field names.
        return "SpaceModel(spaceViewType=" + this.viewType + ", id=" + this.spaceId + ", name=" + this.name + ", coverPicture=" + this.coverPicture + ", type=" + this.type + ", brand=" + this.brand + ", score=" + this.score + ", showStar=" + this.showStar + ", shortAddress=" + this.shortAddress + ", todayOpeningHours=" + this.todayOpeningHours + ", occupancy=" + this.occupancy + ", occupancyColor=" + this.occupancyColor + ", availableSeats=" + this.availableSeats + ", availableSeatColor=" + this.availableSeatColor + ", distance=" + this.distance + ", status=" + this.status + ", walkIn=" + this.walkIn + ", booking=" + this.booking + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", multiplePricing=" + this.multiplePricing + ", perMinuteCharge=" + this.perMinuteCharge + ", originalPerMinuteCharge=" + this.originalPerMinuteCharge + ", perMinuteChargeForMap=" + this.perMinuteChargeForMap + ", open=" + this.open + ", availableNow=" + this.availableNow + ", ableConfirmBooking=" + this.ableConfirmBooking + ", corporateOwned=" + this.corporateOwned + ", maxLine=" + this.maxLine + ", inventoryTypes=" + this.inventoryTypes + ", displayCommunityTag=" + this.displayCommunityTag + ", newBadge=" + this.newBadge + ", bordered=" + this.bordered + ", tagList=" + this.tagList + ")";
    }
}
