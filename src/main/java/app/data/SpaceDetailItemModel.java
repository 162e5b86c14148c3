/*
 * Holds the display data for one space entry in a listing: identity, type and status, pictures,
 * booking and walk-in flags, per-minute pricing, opening and occupancy info, amenities, time
 * slots, flags and tags. The constructor null-checks only some reference arguments. type, status,
 * the boxed Boolean flags and dailyCap may stay null, and hashCode maps each of those to 0.
 * multiplePricing, ableConfirmBooking and corporateOwned are non-final, so they can change after
 * construction. Because equals, hashCode and toString cover every field in declaration order, such
 * a change alters equality and hash.
 */
package app.data;

import com.galvito.serviceapi.bean.space.SpaceStatus;
import com.galvito.serviceapi.bean.space.SpaceType;
import timeslot.TimeSlotModel;
import app.model.tag.TagModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SpaceDetailItemModel {
    public final String id;
    public final String name;
    /**
     * type and status are not null-checked. equals compares them by reference identity rather than
     * equals, so two entries match only when both hold the same instance or both are null.
     */
    public final SpaceType type;
    public final SpaceStatus status;
    public final String coverPicture;
    public final String wayFinding;
    public final boolean walkIn;
    public final boolean booking;
    public final PerMinuteChargeModel perMinuteCharge;
    public final PerMinuteChargeModel originalPerMinuteCharge;
    public final String todayOpeningHours;
    public final boolean open;
    /**
     * This field is public and non-final yet part of equals and hashCode. Assigning it while the
     * object sits in a hash-based set or map moves its hash, and a later lookup of that object can
     * then fail.
     */
    public boolean multiplePricing;
    /**
     * occupied is a boxed Boolean and may be null. equals therefore treats null, TRUE and FALSE as
     * three distinct states, so null and FALSE do not match.
     */
    public final Boolean occupied;
    public final String occupancy;
    /**
     * The raw int is compared with != and added directly into the hash rather than going through a
     * hash method.
     */
    public final int occupancyColor;
    public final List<String> amenityList;
    public final List<TimeSlotModel> timeSlots;
    public final String timezone;
    /**
     * Like multiplePricing, ableConfirmBooking and corporateOwned are public, non-final and
     * nullable. Reassigning either one changes equals and hashCode for this object.
     */
    public Boolean ableConfirmBooking;
    public Boolean corporateOwned;
    /**
     * displayCommunityTag and dailyCap are final but not null-checked, so callers of their values
     * must handle null.
     */
    public final Boolean displayCommunityTag;
    public final boolean displayUseNow;
    public final DailyCap dailyCap;
    public final String bordered;
    public final List<TagModel> tagList;

    public SpaceDetailItemModel(
            String id,
            String name,
            SpaceType type,
            SpaceStatus status,
            String coverPicture,
            String wayFinding,
            boolean walkIn,
            boolean booking,
            PerMinuteChargeModel perMinuteCharge,
            PerMinuteChargeModel originalPerMinuteCharge,
            String todayOpeningHours,
            boolean open,
            boolean multiplePricing,
            Boolean occupied,
            String occupancy,
            int occupancyColor,
            List<String> amenityList,
            List<TimeSlotModel> timeSlots,
            String timezone,
            Boolean ableConfirmBooking,
            Boolean corporateOwned,
            Boolean displayCommunityTag,
            boolean displayUseNow,
            DailyCap dailyCap,
            String bordered,
            List<TagModel> tagList) {
        // Only the reference arguments listed here must be non-null, and a null one throws naming
        // that parameter before any field is set. type, status, occupied, ableConfirmBooking,
        // corporateOwned, displayCommunityTag and dailyCap are skipped, and null is accepted for
        // them.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(coverPicture, "coverPicture");
        Intrinsics.checkNotNullParameter(wayFinding, "wayFinding");
        Intrinsics.checkNotNullParameter(perMinuteCharge, "perMinuteCharge");
        Intrinsics.checkNotNullParameter(originalPerMinuteCharge, "originalPerMinuteCharge");
        Intrinsics.checkNotNullParameter(todayOpeningHours, "todayOpeningHours");
        Intrinsics.checkNotNullParameter(occupancy, "occupancy");
        Intrinsics.checkNotNullParameter(amenityList, "amenityList");
        Intrinsics.checkNotNullParameter(timeSlots, "timeSlots");
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        Intrinsics.checkNotNullParameter(bordered, "bordered");
        Intrinsics.checkNotNullParameter(tagList, "tagList");
        // Every argument is stored as given. Lists keep the caller's reference, so later changes
        // to them show through this object and change its equals and hashCode results.
        this.id = id;
        this.name = name;
        this.type = type;
        this.status = status;
        this.coverPicture = coverPicture;
        this.wayFinding = wayFinding;
        this.walkIn = walkIn;
        this.booking = booking;
        this.perMinuteCharge = perMinuteCharge;
        this.originalPerMinuteCharge = originalPerMinuteCharge;
        this.todayOpeningHours = todayOpeningHours;
        this.open = open;
        this.multiplePricing = multiplePricing;
        this.occupied = occupied;
        this.occupancy = occupancy;
        this.occupancyColor = occupancyColor;
        this.amenityList = amenityList;
        this.timeSlots = timeSlots;
        this.timezone = timezone;
        this.ableConfirmBooking = ableConfirmBooking;
        this.corporateOwned = corporateOwned;
        this.displayCommunityTag = displayCommunityTag;
        this.displayUseNow = displayUseNow;
        this.dailyCap = dailyCap;
        this.bordered = bordered;
        this.tagList = tagList;
    }


    /**
     * This getter and the rest return the stored field as is. The Boolean getters can return null,
     * so unboxing their result directly can throw.
     */
    public final Boolean getAbleConfirmBooking() {
        return this.ableConfirmBooking;
    }


    public final List<String> getAmenityList() {
        return this.amenityList;
    }


    public final boolean isBooking() {
        return this.booking;
    }


    public final String getBordered() {
        return this.bordered;
    }


    public final String getCoverPicture() {
        return this.coverPicture;
    }


    public final DailyCap getDailyCap() {
        return this.dailyCap;
    }


    public final boolean isDisplayUseNow() {
        return this.displayUseNow;
    }


    public final String getId() {
        return this.id;
    }


    public final boolean isMultiplePricing() {
        return this.multiplePricing;
    }


    public final String getName() {
        return this.name;
    }


    public final String getOccupancy() {
        return this.occupancy;
    }


    public final int getOccupancyColor() {
        return this.occupancyColor;
    }


    public final Boolean getOccupied() {
        return this.occupied;
    }


    public final boolean isOpen() {
        return this.open;
    }


    public final PerMinuteChargeModel getOriginalPerMinuteCharge() {
        return this.originalPerMinuteCharge;
    }


    public final PerMinuteChargeModel getPerMinuteCharge() {
        return this.perMinuteCharge;
    }


    public final List<TagModel> getTagList() {
        return this.tagList;
    }


    public final List<TimeSlotModel> getTimeSlots() {
        return this.timeSlots;
    }


    public final String getTodayOpeningHours() {
        return this.todayOpeningHours;
    }


    public final String getWayFinding() {
        return this.wayFinding;
    }


    @Override
    public boolean equals(Object other) {
        // Checks identity first, then type, then each field in declaration order, and returns
        // false at the first difference. Comparing a field that is cheap and likely to differ,
        // such as id, first lets most mismatches exit early.
        if (this == other) {
            return true;
        } else if (!(other instanceof SpaceDetailItemModel)) {
            return false;
        } else {
            SpaceDetailItemModel that = (SpaceDetailItemModel) other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (this.type != that.type) {
                return false;
            } else if (this.status != that.status) {
                return false;
            } else if (!Intrinsics.areEqual(this.coverPicture, that.coverPicture)) {
                return false;
            } else if (!Intrinsics.areEqual(this.wayFinding, that.wayFinding)) {
                return false;
            } else if (this.walkIn != that.walkIn) {
                return false;
            } else if (this.booking != that.booking) {
                return false;
            } else if (!Intrinsics.areEqual(this.perMinuteCharge, that.perMinuteCharge)) {
                return false;
            } else if (!Intrinsics.areEqual(this.originalPerMinuteCharge, that.originalPerMinuteCharge)) {
                return false;
            } else if (!Intrinsics.areEqual(this.todayOpeningHours, that.todayOpeningHours)) {
                return false;
            } else if (this.open != that.open) {
                return false;
            } else if (this.multiplePricing != that.multiplePricing) {
                return false;
            } else if (!Intrinsics.areEqual(this.occupied, that.occupied)) {
                return false;
            } else if (!Intrinsics.areEqual(this.occupancy, that.occupancy)) {
                return false;
            } else if (this.occupancyColor != that.occupancyColor) {
                return false;
            } else if (!Intrinsics.areEqual(this.amenityList, that.amenityList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.timeSlots, that.timeSlots)) {
                return false;
            } else if (!Intrinsics.areEqual(this.timezone, that.timezone)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ableConfirmBooking, that.ableConfirmBooking)) {
                return false;
            } else if (!Intrinsics.areEqual(this.corporateOwned, that.corporateOwned)) {
                return false;
            } else if (!Intrinsics.areEqual(this.displayCommunityTag, that.displayCommunityTag)) {
                return false;
            } else if (this.displayUseNow != that.displayUseNow) {
                return false;
            } else if (!Intrinsics.areEqual(this.dailyCap, that.dailyCap)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bordered, that.bordered)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.tagList, that.tagList);
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses the same multiplier-31 fold as equals' field order. If id and name hashed to 1 and
        // 2, result starts at (1*31+2)*31 = 1023 before type is added. Overflow wraps silently.
        int result = (this.id.hashCode() * 31 + this.name.hashCode()) * 31;
        // Each nullable field contributes 0 when null, so a null type and a type whose hashCode is
        // 0 hash the same, yet equals still tells them apart.
        result = (result + (this.type == null ? 0 : this.type.hashCode())) * 31;
        result = (((result + (this.status == null ? 0 : this.status.hashCode())) * 31
                + this.coverPicture.hashCode()) * 31 + this.wayFinding.hashCode()) * 31;
        // Primitive booleans add 1 or 0 here. The boxed Boolean fields further down instead add
        // Boolean.hashCode, which is 1231 for true and 1237 for false, and 0 when null.
        result = (result + (this.walkIn ? 1 : 0)) * 31;
        result = ((((result + (this.booking ? 1 : 0)) * 31 + this.perMinuteCharge.hashCode()) * 31
                + this.originalPerMinuteCharge.hashCode()) * 31 + this.todayOpeningHours.hashCode()) * 31;
        result = (result + (this.open ? 1 : 0)) * 31;
        result = (result + (this.multiplePricing ? 1 : 0)) * 31;
        // occupancyColor is added as its raw int value, so for example a colour value of 255 adds
        // 255 at this step before the next multiply by 31.
        result = ((((((result + (this.occupied == null ? 0 : this.occupied.hashCode())) * 31
                + this.occupancy.hashCode()) * 31 + this.occupancyColor) * 31
                + this.amenityList.hashCode()) * 31 + this.timeSlots.hashCode()) * 31
                + this.timezone.hashCode()) * 31;
        result = (result + (this.ableConfirmBooking == null ? 0 : this.ableConfirmBooking.hashCode())) * 31;
        result = (result + (this.corporateOwned == null ? 0 : this.corporateOwned.hashCode())) * 31;
        result = (result + (this.displayCommunityTag == null ? 0 : this.displayCommunityTag.hashCode())) * 31;
        result = (result + (this.displayUseNow ? 1 : 0)) * 31;
        // dailyCap is the last nullable field folded in. bordered and tagList, checked non-null in
        // the constructor, are hashed without a guard.
        return ((result + (this.dailyCap == null ? 0 : this.dailyCap.hashCode())) * 31
                + this.bordered.hashCode()) * 31 + this.tagList.hashCode();
    }

    @Override
    public String toString() {
        // Produces one line of the form SpaceDetailItemModel(id=..., name=..., ...) with every
        // field. Null fields print as "null", and booleans print as true or false.
        return "SpaceDetailItemModel(id="
                + this.id
                + ", name="
                + this.name
                + ", type="
                + this.type
                + ", status="
                + this.status
                + ", coverPicture="
                + this.coverPicture
                + ", wayFinding="
                + this.wayFinding
                + ", walkIn="
                + this.walkIn
                + ", booking="
                + this.booking
                + ", perMinuteCharge="
                + this.perMinuteCharge
                + ", originalPerMinuteCharge="
                + this.originalPerMinuteCharge
                + ", todayOpeningHours="
                + this.todayOpeningHours
                + ", open="
                + this.open
                + ", multiplePricing="
                + this.multiplePricing
                + ", occupied="
                + this.occupied
                + ", occupancy="
                + this.occupancy
                + ", occupancyColor="
                + this.occupancyColor
                + ", amenityList="
                + this.amenityList
                + ", timeSlots="
                + this.timeSlots
                + ", timezone="
                + this.timezone
                + ", ableConfirmBooking="
                + this.ableConfirmBooking
                + ", corporateOwned="
                + this.corporateOwned
                + ", displayCommunityTag="
                + this.displayCommunityTag
                + ", displayUseNow="
                + this.displayUseNow
                + ", dailyCap="
                + this.dailyCap
                + ", bordered="
                + this.bordered
                + ", tagList="
                + this.tagList
                + ")";
    }
}
