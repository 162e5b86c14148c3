/*
 * Holds the full detail record for one location: identity, branding, rating, pictures, address,
 * hours, amenities, parking and navigation info, coordinates, support entries, a share link and
 * tags. The constructor rejects null for every reference argument except rating, then stores each
 * argument unchanged in a public final field. Getters return those same references. equals,
 * hashCode and toString each walk every field in declaration order, so any field added later must
 * be added to all three to keep equal objects hashing alike.
 */
package app.data;

import com.galvito.appkit.component.amenity.Amenity;
import com.galvito.appkit.component.banner.BannerBean;
import com.galvito.appkit.component.support.Support;
import app.model.tag.TagModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SpaceDetail {
    public final String id;
    public final String brand;
    public final String name;
    /**
     * This is the only reference field the constructor does not null-check, so getRating can
     * return null. hashCode counts a null rating as 0 and toString prints it as "null".
     */
    public final RatingInfo rating;
    public final List<String> otherRatings;
    public final List<BannerBean> pictures;
    public final String address;
    /**
     * Held as text rather than a number, so equals compares it character by character: "1.0" and
     * "1" make two details unequal.
     */
    public final String distance;
    public final OpeningHours hours;
    public final String temporaryClose;
    public final List<Amenity> amenities;
    public final String aboutThisLocation;
    public final List<SpaceInfo> parkingInfo;
    public final List<SpaceInfo> navigation;
    /**
     * Latitude and longitude are plain doubles with no range check, so any value the caller
     * passes, including NaN, is stored as given.
     */
    public final double latitude;
    public final double longitude;
    public final List<Support> supports;
    public final String shareLink;
    public final List<TagModel> tagList;

    public SpaceDetail(
            String id,
            String brand,
            String name,
            RatingInfo rating,
            List<String> otherRatings,
            List<BannerBean> pictures,
            String address,
            String distance,
            OpeningHours hours,
            String temporaryClose,
            List<Amenity> amenities,
            String aboutThisLocation,
            List<SpaceInfo> parkingInfo,
            List<SpaceInfo> navigation,
            double latitude,
            double longitude,
            List<Support> supports,
            String shareLink,
            List<TagModel> tagList) {
        // All null checks run before any field is assigned. A null in any checked argument throws,
        // and the message carries that parameter's name, so no half-filled instance is ever
        // returned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(otherRatings, "otherRatings");
        Intrinsics.checkNotNullParameter(pictures, "pictures");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(distance, "distance");
        Intrinsics.checkNotNullParameter(hours, "hours");
        Intrinsics.checkNotNullParameter(temporaryClose, "temporaryClose");
        Intrinsics.checkNotNullParameter(amenities, "amenities");
        Intrinsics.checkNotNullParameter(aboutThisLocation, "aboutThisLocation");
        Intrinsics.checkNotNullParameter(parkingInfo, "parkingInfo");
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Intrinsics.checkNotNullParameter(supports, "supports");
        Intrinsics.checkNotNullParameter(shareLink, "shareLink");
        Intrinsics.checkNotNullParameter(tagList, "tagList");
        // The constructor assigns each list as the reference it was given and does not copy it. If
        // the caller later changes a list, this object's contents change too, and so do its equals
        // and hashCode results.
        this.id = id;
        this.brand = brand;
        this.name = name;
        this.rating = rating;
        this.otherRatings = otherRatings;
        this.pictures = pictures;
        this.address = address;
        this.distance = distance;
        this.hours = hours;
        this.temporaryClose = temporaryClose;
        this.amenities = amenities;
        this.aboutThisLocation = aboutThisLocation;
        this.parkingInfo = parkingInfo;
        this.navigation = navigation;
        this.latitude = latitude;
        this.longitude = longitude;
        this.supports = supports;
        this.shareLink = shareLink;
        this.tagList = tagList;
    }


    /**
     * This getter and the ones after it return the stored field directly. A list getter hands back
     * the same list object the constructor received.
     */
    public final String getAboutThisLocation() {
        return this.aboutThisLocation;
    }


    public final String getAddress() {
        return this.address;
    }


    public final List<Amenity> getAmenities() {
        return this.amenities;
    }


    public final String getBrand() {
        return this.brand;
    }


    public final String getDistance() {
        return this.distance;
    }


    public final OpeningHours getHours() {
        return this.hours;
    }


    public final String getId() {
        return this.id;
    }


    public final double getLatitude() {
        return this.latitude;
    }


    public final double getLongitude() {
        return this.longitude;
    }


    public final String getName() {
        return this.name;
    }


    public final List<SpaceInfo> getNavigation() {
        return this.navigation;
    }


    public final List<String> getOtherRatings() {
        return this.otherRatings;
    }


    public final List<SpaceInfo> getParkingInfo() {
        return this.parkingInfo;
    }


    public final List<BannerBean> getPictures() {
        return this.pictures;
    }


    public final RatingInfo getRating() {
        return this.rating;
    }


    public final String getShareLink() {
        return this.shareLink;
    }


    public final List<Support> getSupports() {
        return this.supports;
    }


    public final List<TagModel> getTagList() {
        return this.tagList;
    }


    public final String getTemporaryClose() {
        return this.temporaryClose;
    }


    /**
     * Returns true at once for the same instance and false for any non-SpaceDetail, including
     * null. Otherwise it compares field by field and stops at the first mismatch.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SpaceDetail)) {
            return false;
        } else {
            SpaceDetail that = (SpaceDetail) other;
            // Intrinsics.areEqual is null-safe and otherwise delegates to equals. That matters for
            // rating: two details that both have a null rating count as equal on that field.
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.brand, that.brand)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rating, that.rating)) {
                return false;
            } else if (!Intrinsics.areEqual(this.otherRatings, that.otherRatings)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pictures, that.pictures)) {
                return false;
            } else if (!Intrinsics.areEqual(this.address, that.address)) {
                return false;
            } else if (!Intrinsics.areEqual(this.distance, that.distance)) {
                return false;
            } else if (!Intrinsics.areEqual(this.hours, that.hours)) {
                return false;
            } else if (!Intrinsics.areEqual(this.temporaryClose, that.temporaryClose)) {
                return false;
            } else if (!Intrinsics.areEqual(this.amenities, that.amenities)) {
                return false;
            } else if (!Intrinsics.areEqual(this.aboutThisLocation, that.aboutThisLocation)) {
                return false;
            } else if (!Intrinsics.areEqual(this.parkingInfo, that.parkingInfo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.navigation, that.navigation)) {
                return false;
            } else if (!Intrinsics.areEqual(Double.valueOf(this.latitude), Double.valueOf(that.latitude))) {
                return false;
            } else if (!Intrinsics.areEqual(Double.valueOf(this.longitude), Double.valueOf(that.longitude))) {
                return false;
            } else if (!Intrinsics.areEqual(this.supports, that.supports)) {
                return false;
            } else if (!Intrinsics.areEqual(this.shareLink, that.shareLink)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.tagList, that.tagList);
            }
        }
    }

    @Override
    public int hashCode() {
        // The first three fields are folded with multiplier 31. If id, brand and name hashed to 1,
        // 2 and 3, result would be ((1*31+2)*31+3)*31 = 31806.
        int result = ((this.id.hashCode() * 31 + this.brand.hashCode()) * 31 + this.name.hashCode()) * 31;
        // The fold continues over the remaining fields in declaration order, and int overflow
        // simply wraps. rating is the only field guarded against null, where it adds 0, because
        // the constructor guarantees every other reference field is non-null.
        return (((((((((((((((result + (this.rating == null ? 0 : this.rating.hashCode())) * 31
                + this.otherRatings.hashCode()) * 31 + this.pictures.hashCode()) * 31
                + this.address.hashCode()) * 31 + this.distance.hashCode()) * 31 + this.hours.hashCode()) * 31
                + this.temporaryClose.hashCode()) * 31 + this.amenities.hashCode()) * 31
                + this.aboutThisLocation.hashCode()) * 31 + this.parkingInfo.hashCode()) * 31
                + this.navigation.hashCode()) * 31 + Double.hashCode(this.latitude)) * 31
                + Double.hashCode(this.longitude)) * 31 + this.supports.hashCode()) * 31
                + this.shareLink.hashCode()) * 31 + this.tagList.hashCode();
    }

    @Override
    public String toString() {
        // Produces one line in the form SpaceDetail(id=..., brand=..., ...) listing every field,
        // with each list printed through its own toString.
        return "SpaceDetail(id="
                + this.id
                + ", brand="
                + this.brand
                + ", name="
                + this.name
                + ", rating="
                + this.rating
                + ", otherRatings="
                + this.otherRatings
                + ", pictures="
                + this.pictures
                + ", address="
                + this.address
                + ", distance="
                + this.distance
                + ", hours="
                + this.hours
                + ", temporaryClose="
                + this.temporaryClose
                + ", amenities="
                + this.amenities
                + ", aboutThisLocation="
                + this.aboutThisLocation
                + ", parkingInfo="
                + this.parkingInfo
                + ", navigation="
                + this.navigation
                + ", latitude="
                + this.latitude
                + ", longitude="
                + this.longitude
                + ", supports="
                + this.supports
                + ", shareLink="
                + this.shareLink
                + ", tagList="
                + this.tagList
                + ")";
    }
}
