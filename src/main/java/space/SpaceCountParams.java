/*
 * Bundles fourteen values into one value object: inventory, home and filter data, a voucher,
 * location, space and profile identifiers, and several boolean flags. Every field is public, but
 * only the current capacity, date, booking-confirmation and from-capacity fields have setters.
 * equals, hashCode and toString each cover all fourteen fields in declaration order, so two
 * instances are equal exactly when every field matches. A second constructor takes a bit mask that
 * swaps selected arguments for defaults.
 */
package space;

import com.galvito.appkit.model.HomeData;
import com.galvito.space.data.DateParams;
import com.galvito.space.data.FilterData;
import com.galvito.space.data.FilterFiltersData;
import com.galvito.space.model.InventoryFilterModel;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import location.LocationParams;

public final class SpaceCountParams {
    public InventoryFilterModel inventoryData;
    public HomeData homeData;
    public FilterData filterData;
    public String voucherId;
    public LocationParams locationParams;
    public String spaceId;
    public String profileId;
    public String profileType;
    public boolean isFromDetail;
    public FilterFiltersData currentFiltersParams;
    public String currentCapacityValue;
    public DateParams currentDateParams;
    public boolean currentAbleConfirmBooking;
    public boolean isFromCapacity;

    /**
     * Stores each argument as given, without checks; any reference argument may be null here, but
     * hashCode needs filterData to be non-null.
     */
    public SpaceCountParams(InventoryFilterModel inventoryData, HomeData homeData, FilterData filterData,
            String voucherId, LocationParams locationParams, String spaceId, String profileId, String profileType,
            boolean isFromDetail, FilterFiltersData currentFiltersParams, String currentCapacityValue,
            DateParams currentDateParams, boolean currentAbleConfirmBooking, boolean isFromCapacity) {
        this.inventoryData = inventoryData;
        this.homeData = homeData;
        this.filterData = filterData;
        this.voucherId = voucherId;
        this.locationParams = locationParams;
        this.spaceId = spaceId;
        this.profileId = profileId;
        this.profileType = profileType;
        this.isFromDetail = isFromDetail;
        this.currentFiltersParams = currentFiltersParams;
        this.currentCapacityValue = currentCapacityValue;
        this.currentDateParams = currentDateParams;
        this.currentAbleConfirmBooking = currentAbleConfirmBooking;
        this.isFromCapacity = isFromCapacity;
    }

    public final boolean getCurrentAbleConfirmBooking() {
        return currentAbleConfirmBooking;
    }

    public final String getCurrentCapacityValue() {
        return currentCapacityValue;
    }

    public final DateParams getCurrentDateParams() {
        return currentDateParams;
    }

    public final FilterFiltersData getCurrentFiltersParams() {
        return currentFiltersParams;
    }

    public final FilterData getFilterData() {
        return filterData;
    }

    public final HomeData getHomeData() {
        return homeData;
    }

    public final InventoryFilterModel getInventoryData() {
        return inventoryData;
    }

    public final LocationParams getLocationParams() {
        return locationParams;
    }

    public final String getProfileId() {
        return profileId;
    }

    public final String getProfileType() {
        return profileType;
    }

    public final String getSpaceId() {
        return spaceId;
    }

    public final String getVoucherId() {
        return voucherId;
    }

    public final boolean isFromCapacity() {
        return isFromCapacity;
    }

    public final boolean isFromDetail() {
        return isFromDetail;
    }

    /**
     * Setters change fields that feed equals and hashCode, so an instance modified while stored in
     * a hash-based set or map will no longer be found there.
     */
    public final void setCurrentAbleConfirmBooking(boolean currentAbleConfirmBooking) {
        this.currentAbleConfirmBooking = currentAbleConfirmBooking;
    }

    public final void setCurrentCapacityValue(String currentCapacityValue) {
        this.currentCapacityValue = currentCapacityValue;
    }

    public final void setCurrentDateParams(DateParams currentDateParams) {
        this.currentDateParams = currentDateParams;
    }

    public final void setFromCapacity(boolean isFromCapacity) {
        this.isFromCapacity = isFromCapacity;
    }

    // Default-argument constructor: each set bit in mask replaces that argument with its default value
    public SpaceCountParams(InventoryFilterModel inventoryData, HomeData homeData, FilterData filterData,
            String voucherId, LocationParams locationParams, String spaceId, String profileId, String profileType,
            boolean isFromDetail, FilterFiltersData currentFiltersParams, String currentCapacityValue,
            DateParams currentDateParams, boolean currentAbleConfirmBooking, boolean isFromCapacity, int mask,
            DefaultConstructorMarker marker) {
        // Bits 0x1 and 0x4 are never tested, so inventoryData and filterData always pass through
        // unchanged. Defaults are null for references, false for isFromDetail and isFromCapacity,
        // and true for currentAbleConfirmBooking. Example: mask 0x1002 nulls homeData and forces
        // currentAbleConfirmBooking to true, leaving all other arguments as given.
        this(inventoryData, (mask & 2) != 0 ? null : homeData, filterData, (mask & 8) != 0 ? null : voucherId,
                (mask & 0x10) != 0 ? null : locationParams, (mask & 0x20) != 0 ? null : spaceId,
                (mask & 0x40) != 0 ? null : profileId, (mask & 0x80) != 0 ? null : profileType,
                (mask & 0x100) != 0 ? false : isFromDetail, (mask & 0x200) != 0 ? null : currentFiltersParams,
                (mask & 0x400) != 0 ? null : currentCapacityValue, (mask & 0x800) != 0 ? null : currentDateParams,
                (mask & 0x1000) != 0 ? true : currentAbleConfirmBooking, (mask & 0x2000) != 0 ? false : isFromCapacity);
    }

    @Override
    public boolean equals(Object o) {
        // An instance equals itself without any field being compared.
        if (this == o) {
            return true;
        }
        // The class is final, so this instanceof check accepts only SpaceCountParams itself and
        // equality stays symmetric.
        if (!(o instanceof SpaceCountParams)) {
            return false;
        }
        SpaceCountParams other = (SpaceCountParams) o;
        // Objects.equals treats two nulls as equal, so fields left unset on both sides still
        // match.
        if (!Objects.equals(inventoryData, other.inventoryData)) {
            return false;
        }
        if (!Objects.equals(homeData, other.homeData)) {
            return false;
        }
        if (!Objects.equals(filterData, other.filterData)) {
            return false;
        }
        if (!Objects.equals(voucherId, other.voucherId)) {
            return false;
        }
        if (!Objects.equals(locationParams, other.locationParams)) {
            return false;
        }
        if (!Objects.equals(spaceId, other.spaceId)) {
            return false;
        }
        if (!Objects.equals(profileId, other.profileId)) {
            return false;
        }
        if (!Objects.equals(profileType, other.profileType)) {
            return false;
        }
        // Booleans compare directly; the order of checks only affects how early a mismatch
        // returns.
        if (isFromDetail != other.isFromDetail) {
            return false;
        }
        if (!Objects.equals(currentFiltersParams, other.currentFiltersParams)) {
            return false;
        }
        if (!Objects.equals(currentCapacityValue, other.currentCapacityValue)) {
            return false;
        }
        if (!Objects.equals(currentDateParams, other.currentDateParams)) {
            return false;
        }
        if (currentAbleConfirmBooking != other.currentAbleConfirmBooking) {
            return false;
        }
        // The final comparison's result is returned directly, so equals is true only when all
        // fourteen checks pass.
        return isFromCapacity == other.isFromCapacity;
    }

    @Override
    public int hashCode() {
        // Folds each field in declaration order as result * 31 + hash, with null as 0 and booleans
        // as 1 or 0; int overflow wraps silently. Example: if every field hashes to 0 except
        // currentAbleConfirmBooking true, the value is 1 after that step and 31 after the last.
        int result = inventoryData == null ? 0 : inventoryData.hashCode();
        result = result * 31 + (homeData == null ? 0 : homeData.hashCode());
        // filterData has no null check, so a null filterData throws NullPointerException here.
        result = result * 31 + filterData.hashCode();
        result = result * 31 + (voucherId == null ? 0 : voucherId.hashCode());
        result = result * 31 + (locationParams == null ? 0 : locationParams.hashCode());
        result = result * 31 + (spaceId == null ? 0 : spaceId.hashCode());
        result = result * 31 + (profileId == null ? 0 : profileId.hashCode());
        result = result * 31 + (profileType == null ? 0 : profileType.hashCode());
        // Booleans contribute 1 or 0 rather than Boolean.hashCode, which keeps the hash consistent
        // with the direct boolean comparison in equals.
        result = result * 31 + (isFromDetail ? 1 : 0);
        result = result * 31 + (currentFiltersParams == null ? 0 : currentFiltersParams.hashCode());
        result = result * 31 + (currentCapacityValue == null ? 0 : currentCapacityValue.hashCode());
        result = result * 31 + (currentDateParams == null ? 0 : currentDateParams.hashCode());
        result = result * 31 + (currentAbleConfirmBooking ? 1 : 0);
        return result * 31 + (isFromCapacity ? 1 : 0);
    }

    @Override
    public String toString() {
        // Fields appear in declaration order; nulls print as null and nested values use their own
        // toString.
        return "SpaceCountParams(inventoryData=" + inventoryData + ", homeData=" + homeData + ", filterData="
                + filterData + ", voucherId=" + voucherId + ", locationParams=" + locationParams + ", spaceId="
                + spaceId + ", profileId=" + profileId + ", profileType=" + profileType + ", isFromDetail="
                + isFromDetail + ", currentFiltersParams=" + currentFiltersParams + ", currentCapacityValue="
                + currentCapacityValue + ", currentDateParams=" + currentDateParams + ", currentAbleConfirmBooking="
                + currentAbleConfirmBooking + ", isFromCapacity=" + isFromCapacity + ")";
    }
}
