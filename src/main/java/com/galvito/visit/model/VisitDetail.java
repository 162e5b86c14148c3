/*
 * Holds the display-ready state of one visit as forty immutable fields and moves it between
 * Android components as a Parcelable. Companion.fromBean builds it from a possibly null
 * VisitDetailBean. It reads the bean's space, inventory, order, booking, wifi, supports and
 * status, formats them through DisplayFormatter and AmountFormatter, and replaces missing values
 * with empty strings, false or null. writeToParcel and CREATOR.createFromParcel encode and decode
 * the same fields in one fixed order, so any field added, removed or reordered must change both in
 * step. equals, hashCode and toString cover every field, giving value semantics across the whole
 * set.
 */
package com.galvito.visit.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.galvito.appkit.component.amenity.Amenity;
import com.galvito.appkit.component.support.Support;
import com.galvito.serviceapi.bean.booking.BookingBean;
import com.galvito.serviceapi.bean.booking.InventoryBean;
import com.galvito.serviceapi.bean.common.ChargeBean;
import com.galvito.serviceapi.bean.order.OrderDetailBean;
import com.galvito.serviceapi.bean.product.WifiBean;
import com.galvito.serviceapi.bean.space.AmenityBean;
import com.galvito.serviceapi.bean.space.SpaceBean;
import com.galvito.serviceapi.bean.visit.VisitDetailBean;
import com.galvito.serviceapi.bean.visit.VisitPage;
import com.galvito.serviceapi.bean.visit.VisitStatus;
import com.galvito.serviceapi.bean.visit.VisitType;
import com.galvito.widget.status.Status;

import app.kit.base.util.DisplayFormatter;
import app.kit.format.AmountFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Visit Detail 数据模型
 */
public final class VisitDetail implements Parcelable {

    /**
     * When built by fromBean this is the order's id, not the space or booking id; it may be null,
     * as may spaceId, bookingId and inventoryId below.
     */
    public final String id;
    public final String spaceId;
    public final String bookingId;
    public final String inventoryId;
    /**
     * Nullable; it is parceled as a presence flag followed by the constant's name.
     */
    public final VisitPage page;
    public final String name;
    public final String inventoryName;
    /**
     * Result of DisplayFormatter.formatOpeningHours, which combines the space brand with the
     * inventory's todayOpeningHours value.
     */
    public final String openingHours;
    /**
     * fromBean sets this only when the bean's visit type is BOOKING, so a null bean or type gives
     * false.
     */
    public final boolean isBooking;
    public final String picture;
    public final List<Amenity> amenities;
    public final String wifiName;
    public final String wifiPassword;
    /**
     * Holds the string returned by formatCurrency for the per-minute charge's currency, not the
     * raw currency value from the charge bean.
     */
    public final String currency;
    /**
     * Formatted per-hour price: fromBean multiplies the inventory's per-minute charge amount by 60
     * before formatting.
     */
    public final String amount;
    /**
     * Same per-hour derivation as amount, but from the original per-minute charge; it shares the
     * currency symbol held in currency.
     */
    public final String originalPrice;
    public final String typeDisplayName;
    public final String subtypeDisplayName;
    /**
     * Formatted from the order's begin time.
     */
    public final String date;
    /**
     * Time text whose format depends on the visit type: booking and walk-in use different
     * formatters, and any other or missing type leaves it empty.
     */
    public final String time;
    /**
     * For a booking this comes from the booking's own duration; for a walk-in it is the elapsed
     * time between the order's begin and end times.
     */
    public final String duration;
    public final List<Support> supports;
    public final List<VisitOrder> orders;
    /**
     * fromBean always supplies one, but the constructor accepts null, and parceling writes it with
     * writeParcelable.
     */
    public final Status status;
    public final InventoryBean.InventoryType type;
    /**
     * The raw order bean, kept alongside the formatted fields; nullable and parceled with
     * writeParcelable.
     */
    public final OrderDetailBean order;
    /**
     * Output of formatMinimumCharge; the constructor does not null-check it, so equals, hashCode
     * and parceling all allow null here.
     */
    public final String minimumCharge;
    public final String notes;
    public final String cancellationPolicy;
    public final String spaceName;
    public final String spaceBrand;
    public final String spaceAddress;
    /**
     * Taken from the inventory's supportBooking flag; false when the inventory or the flag is
     * missing.
     */
    public final boolean isCanBooking;
    /**
     * From the bean's needPaid flag; false when the bean or the flag is missing.
     */
    public final boolean showPay;
    /**
     * From the bean's hasPassport flag; false when the bean or the flag is missing.
     */
    public final boolean showCode;
    /**
     * Boxed so it can hold null. fromBean always passes TRUE or FALSE, so null can arrive only
     * through a direct constructor call or a parcel.
     */
    public final Boolean allowCancel;
    /**
     * fromBean sets this when either showCode or allowCancel is true.
     */
    public final boolean isShowDivider;
    /**
     * fromBean sets this only for a visit whose status is ONGOING and whose type is WALK_IN.
     */
    public final boolean isShowWalkInOngoing;
    /**
     * fromBean sets this flag and isNps from the same test: whether the bean's status equals the
     * name of COMPLETED.
     */
    public final boolean isShowLogo;
    /**
     * Always equal to isShowLogo when built by fromBean, since both come from the COMPLETED-status
     * comparison.
     */
    public final boolean isNps;

    /**
     * Stores all forty values with no formatting or defaulting; fromBean and CREATOR are the two
     * in-class callers and pass the arguments in this exact order.
     */
    public VisitDetail(String id,
                       String spaceId,
                       String bookingId,
                       String inventoryId,
                       VisitPage page,
                       String name,
                       String inventoryName,
                       String openingHours,
                       boolean isBooking,
                       String picture,
                       List<Amenity> amenities,
                       String wifiName,
                       String wifiPassword,
                       String currency,
                       String amount,
                       String originalPrice,
                       String typeDisplayName,
                       String subtypeDisplayName,
                       String date,
                       String time,
                       String duration,
                       List<Support> supports,
                       List<VisitOrder> orders,
                       Status status,
                       InventoryBean.InventoryType type,
                       OrderDetailBean order,
                       String minimumCharge,
                       String notes,
                       String cancellationPolicy,
                       String spaceName,
                       String spaceBrand,
                       String spaceAddress,
                       boolean isCanBooking,
                       boolean showPay,
                       boolean showCode,
                       Boolean allowCancel,
                       boolean isShowDivider,
                       boolean isShowWalkInOngoing,
                       boolean isShowLogo,
                       boolean isNps) {
        // These twenty-two parameters must be non-null or construction throws. The ten unchecked
        // reference parameters (the four ids, page, status, type, order, minimumCharge and
        // allowCancel) may be null, which is why hashCode guards exactly those.
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(inventoryName, "inventoryName");
        Intrinsics.checkParameterIsNotNull(openingHours, "openingHours");
        Intrinsics.checkParameterIsNotNull(picture, "picture");
        Intrinsics.checkParameterIsNotNull(amenities, "amenities");
        Intrinsics.checkParameterIsNotNull(wifiName, "wifiName");
        Intrinsics.checkParameterIsNotNull(wifiPassword, "wifiPassword");
        Intrinsics.checkParameterIsNotNull(currency, "currency");
        Intrinsics.checkParameterIsNotNull(amount, "amount");
        Intrinsics.checkParameterIsNotNull(originalPrice, "originalPrice");
        Intrinsics.checkParameterIsNotNull(typeDisplayName, "typeDisplayName");
        Intrinsics.checkParameterIsNotNull(subtypeDisplayName, "subtypeDisplayName");
        Intrinsics.checkParameterIsNotNull(date, "date");
        Intrinsics.checkParameterIsNotNull(time, "time");
        Intrinsics.checkParameterIsNotNull(duration, "duration");
        Intrinsics.checkParameterIsNotNull(supports, "supports");
        Intrinsics.checkParameterIsNotNull(orders, "orders");
        Intrinsics.checkParameterIsNotNull(notes, "notes");
        Intrinsics.checkParameterIsNotNull(cancellationPolicy, "cancellationPolicy");
        Intrinsics.checkParameterIsNotNull(spaceName, "spaceName");
        Intrinsics.checkParameterIsNotNull(spaceBrand, "spaceBrand");
        Intrinsics.checkParameterIsNotNull(spaceAddress, "spaceAddress");

        // Every reference is stored as given; the lists are kept by reference rather than copied.
        this.id = id;
        this.spaceId = spaceId;
        this.bookingId = bookingId;
        this.inventoryId = inventoryId;
        this.page = page;
        this.name = name;
        this.inventoryName = inventoryName;
        this.openingHours = openingHours;
        this.isBooking = isBooking;
        this.picture = picture;
        this.amenities = amenities;
        this.wifiName = wifiName;
        this.wifiPassword = wifiPassword;
        this.currency = currency;
        this.amount = amount;
        this.originalPrice = originalPrice;
        this.typeDisplayName = typeDisplayName;
        this.subtypeDisplayName = subtypeDisplayName;
        this.date = date;
        this.time = time;
        this.duration = duration;
        this.supports = supports;
        this.orders = orders;
        this.status = status;
        this.type = type;
        this.order = order;
        this.minimumCharge = minimumCharge;
        this.notes = notes;
        this.cancellationPolicy = cancellationPolicy;
        this.spaceName = spaceName;
        this.spaceBrand = spaceBrand;
        this.spaceAddress = spaceAddress;
        this.isCanBooking = isCanBooking;
        this.showPay = showPay;
        this.showCode = showCode;
        this.allowCancel = allowCancel;
        this.isShowDivider = isShowDivider;
        this.isShowWalkInOngoing = isShowWalkInOngoing;
        this.isShowLogo = isShowLogo;
        this.isNps = isNps;
    }

    /**
     * id
     *
     * @return id
     */
    public final String getId() {
        return id;
    }

    /**
     * spaceId
     *
     * @return spaceId
     */
    public final String getSpaceId() {
        return spaceId;
    }

    /**
     * bookingId
     *
     * @return bookingId
     */
    public final String getBookingId() {
        return bookingId;
    }

    /**
     * inventoryId
     *
     * @return inventoryId
     */
    public final String getInventoryId() {
        return inventoryId;
    }

    /**
     * page
     *
     * @return page
     */
    public final VisitPage getPage() {
        return page;
    }

    /**
     * picture
     *
     * @return picture
     */
    public final String getPicture() {
        return picture;
    }

    /**
     * amenities
     *
     * @return amenities
     */
    public final List<Amenity> getAmenities() {
        return amenities;
    }

    /**
     * wifiName
     * @return  wifiName
     */
    public final String getWifiName() {
        return wifiName;
    }

    /**
     *  wifiPassword
     * @return  wifiPassword
     */
    public final String getWifiPassword() {
        return wifiPassword;
    }


    /**
     * date
     *
     * @return date
     */
    public final String getDate() {
        return date;
    }

    /**
     * time
     *
     * @return time
     */
    public final String getTime() {
        return time;
    }

    /**
     * duration
     *
     * @return duration
     */
    public final String getDuration() {
        return duration;
    }

    /**
     * supports
     *
     * @return supports
     */
    public final List<Support> getSupports() {
        return supports;
    }

    /**
     * currency
     *
     * @return currency
     */
    public final String getCurrency() {
        return currency;
    }

    /**
     * amount
     *
     * @return amount
     */
    public final String getAmount() {
        return amount;
    }

    /**
     * originalPrice
     *
     * @return originalPrice
     */
    public final String getOriginalPrice() {
        return originalPrice;
    }

    /**
     * inventoryName
     *
     * @return inventoryName
     */
    public final String getInventoryName() {
        return inventoryName;
    }

    /**
     * typeDisplayName
     *
     * @return typeDisplayName
     */
    public final String getTypeDisplayName() {
        return typeDisplayName;
    }

    /**
     * subtypeDisplayName
     *
     * @return subtypeDisplayName
     */
    public final String getSubtypeDisplayName() {
        return subtypeDisplayName;
    }

    /**
     * status
     *
     * @return status
     */
    public final Status getStatus() {
        return status;
    }

    /**
     * orders
     *
     * @return orders
     */
    public final List<VisitOrder> getOrders() {
        return orders;
    }

    /**
     * 订单
     *
     * @return order
     */
    public final OrderDetailBean getOrder() {
        return order;
    }

    /**
     * minimumCharge
     *
     * @return minimumCharge
     */
    public final String getMinimumCharge() {
        return minimumCharge;
    }

    /**
     * notes
     *
     * @return notes
     */
    public final String getNotes() {
        return notes;
    }

    /**
     * cancellationPolicy
     *
     * @return cancellationPolicy
     */
    public final String getCancellationPolicy() {
        return cancellationPolicy;
    }

    /**
     * spaceName
     *
     * @return spaceName
     */
    public final String getSpaceName() {
        return spaceName;
    }

    /**
     * spaceBrand
     *
     * @return spaceBrand
     */
    public final String getSpaceBrand() {
        return spaceBrand;
    }

    /**
     * spaceAddress
     *
     * @return spaceAddress
     */
    public final String getSpaceAddress() {
        return spaceAddress;
    }

    /**
     * allowCancel
     *
     * @return allowCancel
     */
    public final Boolean getAllowCancel() {
        return allowCancel;
    }

    /**
     * isBooking
     *
     * @return isBooking
     */
    public final boolean isBooking() {
        return isBooking;
    }

    /**
     * showCode
     *
     * @return showCode
     */
    public final boolean isShowCode() {
        return showCode;
    }

    /**
     * showPay
     *
     * @return showPay
     */
    public final boolean isShowPay() {
        return showPay;
    }

    /**
     * isCanBooking
     *
     * @return isCanBooking
     */
    public final boolean isCanBooking() {
        return isCanBooking;
    }

    /**
     * isShowDivider
     *
     * @return isShowDivider
     */
    public final boolean isShowDivider() {
        return isShowDivider;
    }

    /**
     * isShowWalkInOngoing
     *
     * @return isShowWalkInOngoing
     */
    public final boolean isShowWalkInOngoing() {
        return isShowWalkInOngoing;
    }

    /**
     * isShowLogo
     *
     * @return isShowLogo
     */
    public final boolean isShowLogo() {
        return isShowLogo;
    }

    /**
     * isNps
     *
     * @return isNps
     */
    public final boolean isNps() {
        return isNps;
    }

    /**
     * Returns zero because no field is written as a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two details are equal only when every one of the forty fields matches, so two visits with
     * the same id but a different status text compare unequal.
     */
    @Override
    public boolean equals(Object e) {
        if (this == e) return true;
        if (!(e instanceof VisitDetail)) return false;

        VisitDetail visitDetail = (VisitDetail) e;

        // Intrinsics.areEqual is null-safe: two nulls are equal, and otherwise it calls equals on
        // the first value.
        if (!Intrinsics.areEqual(id, visitDetail.id)) return false;
        if (!Intrinsics.areEqual(spaceId, visitDetail.spaceId)) return false;
        if (!Intrinsics.areEqual(bookingId, visitDetail.bookingId)) return false;
        if (!Intrinsics.areEqual(inventoryId, visitDetail.inventoryId)) return false;
        // Enum values compare by identity, which is exact for enum constants and also covers null.
        if (page != visitDetail.page) return false;
        if (!Intrinsics.areEqual(name, visitDetail.name)) return false;
        if (!Intrinsics.areEqual(inventoryName, visitDetail.inventoryName)) return false;
        if (!Intrinsics.areEqual(openingHours, visitDetail.openingHours)) return false;
        if (isBooking != visitDetail.isBooking) return false;
        if (!Intrinsics.areEqual(picture, visitDetail.picture)) return false;
        // The list fields compare through List.equals, so element order matters and each element's
        // own equals decides the match.
        if (!Intrinsics.areEqual(amenities, visitDetail.amenities)) return false;
        if (!Intrinsics.areEqual(wifiName, visitDetail.wifiName)) return false;
        if (!Intrinsics.areEqual(wifiPassword, visitDetail.wifiPassword)) return false;
        if (!Intrinsics.areEqual(currency, visitDetail.currency)) return false;
        if (!Intrinsics.areEqual(amount, visitDetail.amount)) return false;
        if (!Intrinsics.areEqual(originalPrice, visitDetail.originalPrice)) return false;
        if (!Intrinsics.areEqual(typeDisplayName, visitDetail.typeDisplayName)) return false;
        if (!Intrinsics.areEqual(subtypeDisplayName, visitDetail.subtypeDisplayName)) return false;
        if (!Intrinsics.areEqual(date, visitDetail.date)) return false;
        if (!Intrinsics.areEqual(time, visitDetail.time)) return false;
        if (!Intrinsics.areEqual(duration, visitDetail.duration)) return false;
        if (!Intrinsics.areEqual(supports, visitDetail.supports)) return false;
        if (!Intrinsics.areEqual(orders, visitDetail.orders)) return false;
        if (!Intrinsics.areEqual(status, visitDetail.status)) return false;
        if (type != visitDetail.type) return false;
        if (!Intrinsics.areEqual(order, visitDetail.order)) return false;
        if (!Intrinsics.areEqual(minimumCharge, visitDetail.minimumCharge)) return false;
        if (!Intrinsics.areEqual(notes, visitDetail.notes)) return false;
        if (!Intrinsics.areEqual(cancellationPolicy, visitDetail.cancellationPolicy)) return false;
        if (!Intrinsics.areEqual(spaceName, visitDetail.spaceName)) return false;
        if (!Intrinsics.areEqual(spaceBrand, visitDetail.spaceBrand)) return false;
        if (!Intrinsics.areEqual(spaceAddress, visitDetail.spaceAddress)) return false;
        if (isCanBooking != visitDetail.isCanBooking) return false;
        if (showPay != visitDetail.showPay) return false;
        if (showCode != visitDetail.showCode) return false;
        // Compared as boxed values, so a null allowCancel does not equal FALSE.
        if (!Intrinsics.areEqual(allowCancel, visitDetail.allowCancel)) return false;
        if (isShowDivider != visitDetail.isShowDivider) return false;
        if (isShowWalkInOngoing != visitDetail.isShowWalkInOngoing) return false;
        if (isShowLogo != visitDetail.isShowLogo) return false;
        return isNps == visitDetail.isNps;
    }

    /**
     * Combines the fields in declaration order with the usual multiply-by-31 scheme, so objects
     * equal under equals get the same hash.
     */
    @Override
    public int hashCode() {
        // Worked example: id "a" hashes to 97; a null spaceId adds 0, giving 31 * 97 + 0 = 3007
        // before bookingId is mixed in.
        int result = id == null ? 0 : id.hashCode();
        result = 31 * result + (spaceId == null ? 0 : spaceId.hashCode());
        result = 31 * result + (bookingId == null ? 0 : bookingId.hashCode());
        result = 31 * result + (inventoryId == null ? 0 : inventoryId.hashCode());
        result = 31 * result + (page == null ? 0 : page.hashCode());
        // Fields the constructor checked for null are hashed with no guard, while the nullable
        // ones above and below use 0 for null.
        result = 31 * result + name.hashCode();
        result = 31 * result + inventoryName.hashCode();
        result = 31 * result + openingHours.hashCode();
        // Each primitive flag contributes 1 for true and 0 for false.
        result = 31 * result + (isBooking ? 1 : 0);
        result = 31 * result + picture.hashCode();
        result = 31 * result + amenities.hashCode();
        result = 31 * result + wifiName.hashCode();
        result = 31 * result + wifiPassword.hashCode();
        result = 31 * result + currency.hashCode();
        result = 31 * result + this.amount.hashCode();
        result = 31 * result + originalPrice.hashCode();
        result = 31 * result + typeDisplayName.hashCode();
        result = 31 * result + subtypeDisplayName.hashCode();
        result = 31 * result + date.hashCode();
        result = 31 * result + time.hashCode();
        result = 31 * result + duration.hashCode();
        result = 31 * result + supports.hashCode();
        result = 31 * result + orders.hashCode();
        result = 31 * result + (status == null ? 0 : status.hashCode());
        result = 31 * result + (type == null ? 0 : type.hashCode());
        result = 31 * result + (order == null ? 0 : order.hashCode());
        result = 31 * result + (minimumCharge == null ? 0 : minimumCharge.hashCode());
        result = 31 * result + notes.hashCode();
        result = 31 * result + cancellationPolicy.hashCode();
        result = 31 * result + spaceName.hashCode();
        result = 31 * result + spaceBrand.hashCode();
        result = 31 * result + spaceAddress.hashCode();
        result = 31 * result + (isCanBooking ? 1 : 0);
        result = 31 * result + (showPay ? 1 : 0);
        result = 31 * result + (showCode ? 1 : 0);
        result = 31 * result + (allowCancel == null ? 0 : allowCancel.hashCode());
        result = 31 * result + (isShowDivider ? 1 : 0);
        result = 31 * result + (isShowWalkInOngoing ? 1 : 0);
        result = 31 * result + (isShowLogo ? 1 : 0);
        result = 31 * result + (isNps ? 1 : 0);
        return result;
    }

    /**
     * Lists every field as name=value in declaration order; list fields print through their own
     * toString.
     */
    @Override
    public String toString() {
        return "VisitDetail(id=" + id + ", spaceId=" + spaceId + ", bookingId=" + bookingId + ", inventoryId=" + inventoryId + ", page=" + page + ", name=" + name + ", inventoryName=" + inventoryName + ", openingHours=" + openingHours + ", isBooking=" + isBooking + ", picture=" + picture + ", amenities=" + amenities + ", wifiName=" + wifiName + ", wifiPassword=" + wifiPassword + ", currency=" + currency + ", amount=" + amount + ", originalPrice=" + originalPrice + ", typeDisplayName=" + typeDisplayName + ", subtypeDisplayName=" + subtypeDisplayName + ", date=" + date + ", time=" + time + ", duration=" + duration + ", supports=" + supports + ", orders=" + orders + ", status=" + status + ", type=" + type + ", order=" + order + ", minimumCharge=" + minimumCharge + ", notes=" + notes + ", cancellationPolicy=" + cancellationPolicy + ", spaceName=" + spaceName + ", spaceBrand=" + spaceBrand + ", spaceAddress=" + spaceAddress + ", isCanBooking=" + isCanBooking + ", showPay=" + showPay + ", showCode=" + showCode + ", allowCancel=" + allowCancel + ", isShowDivider=" + isShowDivider + ", isShowWalkInOngoing=" + isShowWalkInOngoing + ", isShowLogo=" + isShowLogo + ", isNps=" + isNps + ')';
    }

    /**
     * The write order here is the wire format, and createFromParcel must read the fields back in
     * exactly this sequence with matching read calls.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkParameterIsNotNull(out, "out");
        out.writeString(id);
        out.writeString(spaceId);
        out.writeString(bookingId);
        out.writeString(inventoryId);
        // A nullable enum is encoded as 0 for null, or as 1 followed by the constant's name; the
        // reader calls valueOf on that name, so the name must match an existing constant.
        VisitPage visitPage = page;
        if (visitPage == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(visitPage.name());
        }
        out.writeString(name);
        out.writeString(inventoryName);
        out.writeString(openingHours);
        out.writeInt(isBooking ? 1 : 0);
        out.writeString(picture);
        List<Amenity> amenityList = amenities;
        // Each list is prefixed with its size, which the reader uses as the loop count.
        out.writeInt(amenityList.size());
        for (Amenity temp : amenityList){
            // writeParcelable records each element's class with its data, so the reader can
            // recreate it with readParcelable.
            out.writeParcelable(temp, flags);
        }
        out.writeString(wifiName);
        out.writeString(wifiPassword);
        out.writeString(currency);
        out.writeString(amount);
        out.writeString(originalPrice);
        out.writeString(typeDisplayName);
        out.writeString(subtypeDisplayName);
        out.writeString(date);
        out.writeString(time);
        out.writeString(duration);
        List<Support> supportList = supports;
        out.writeInt(supportList.size());
        for (Support temp : supportList) {
            out.writeParcelable(temp, flags);
        }
        List<VisitOrder> orderList = orders;
        out.writeInt(orderList.size());
        for (VisitOrder temp : orderList) {
            // Orders are written inline with no class marker, so the reader must rebuild them with
            // VisitOrder.CREATOR rather than readParcelable.
            temp.writeToParcel(out, flags);
        }
        // writeParcelable also encodes null, so a null status or order comes back as null.
        out.writeParcelable(status, flags);
        InventoryBean.InventoryType inventoryType = type;
        if (inventoryType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(inventoryType.name());
        }
        out.writeParcelable(order, flags);
        // writeString handles null, so a null minimumCharge round-trips as null.
        out.writeString(minimumCharge);
        out.writeString(notes);
        out.writeString(cancellationPolicy);
        out.writeString(spaceName);
        out.writeString(spaceBrand);
        out.writeString(spaceAddress);
        out.writeInt(isCanBooking ? 1 : 0);
        out.writeInt(showPay ? 1 : 0);
        out.writeInt(showCode ? 1 : 0);
        // The tri-state Boolean is written as a presence flag; only when it is 1 does a second int
        // follow, with 1 for true and 0 for false.
        Boolean cancelAllowed = allowCancel;
        if (cancelAllowed == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(cancelAllowed ? 1 : 0);
        }
        out.writeInt(isShowDivider ? 1 : 0);
        out.writeInt(isShowWalkInOngoing ? 1 : 0);
        out.writeInt(isShowLogo ? 1 : 0);
        out.writeInt(isNps ? 1 : 0);
    }

    /**
     * Companion
     */
    public static final class Companion {
        /**
         * Holds no state; it only groups the factory method.
         */
        public Companion() {
        }

        /**
         * Ignores its argument and delegates to the no-argument constructor; COMPANION is created
         * through it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * 从 VisitDetailBean 创建 VisitDetail 对象
         *
         * @param context 上下文
         * @param bean    VisitDetailBean
         * @return VisitDetail
         */
        public final VisitDetail fromBean(Context context, VisitDetailBean bean) {
            // context must be non-null, but bean may be null. With a null bean every string
            // becomes empty or null, every flag false, and the lists come from the helpers given
            // null.
            Intrinsics.checkParameterIsNotNull(context, "context");

            // A missing formatted status text becomes an empty string, as does a missing
            // description below.
            String statusText = bean == null ? null : bean.getStatusFormatted();
            if (statusText == null) {
                statusText = "";
            }
            // parseStyle receives null when there is no bean, and the resulting style goes into
            // the Status.
            Status.Style statusStyle = Status.COMPANION.parseStyle(bean == null ? null : bean.getStatusStyle());
            String statusDescription = bean == null ? null : bean.getStatusDescription();
            if (statusDescription == null) {
                statusDescription = "";
            }
            // The Status is built from the status text, the parsed style and the description.
            Status status = new Status(statusText, statusStyle, statusDescription, null, false, 24, null);


            // Unboxes needPaid only after checking it is non-null, so a missing flag gives false.
            boolean showPay = bean != null && bean.getNeedPaid() != null ? bean.getNeedPaid() : false;

            boolean showCode = bean != null && bean.getHasPassport() != null ? bean.getHasPassport() : false;
            // This local is a primitive, so the value passed on is always TRUE or FALSE and never
            // null.
            boolean allowCancel = bean != null && bean.getAllowCancel() != null ? bean.getAllowCancel() : false;

            // bean.getType() is reached only when the status equals the name of ONGOING, which
            // already needs a non-null bean.
            boolean showWalkInOngoing = Intrinsics.areEqual(bean == null ? null : bean.getStatus(), VisitStatus.ONGOING.name()) && bean.getType() == VisitType.WALK_IN;

            // A non-null visitType implies a non-null bean, so the bean is dereferenced directly
            // inside the switch.
            VisitType visitType = bean == null ? null : bean.getType();

            // other or missing visit types show neither time nor duration
            String timeRange = "";
            String duration = "";
            if (visitType != null) {
                switch (visitType) {
                    case BOOKING: {
                        DisplayFormatter formatter = DisplayFormatter.INSTANCE;
                        BookingBean booking = bean.getBooking();
                        // The booking duration is formatted; a missing booking passes null to the
                        // formatter.
                        duration = DisplayFormatter.formatDuration(formatter, booking == null ? null : booking.getDuration(), false, 2, null);

                        OrderDetailBean order = bean.getOrder();
                        String beginTime = order == null ? null : order.getBeginTime();
                        OrderDetailBean order2 = bean.getOrder();
                        // For a booking the time text comes from the order's begin and end times;
                        // a missing order passes null for both.
                        timeRange = DisplayFormatter.formatBookingTime(formatter, beginTime, order2 == null ? null : order2.getEndTime(), null, 4, null);
                        break;
                    }
                    case WALK_IN: {
                        DisplayFormatter formatter = DisplayFormatter.INSTANCE;
                        OrderDetailBean order3 = bean.getOrder();
                        String beginTime2 = order3 == null ? null : order3.getBeginTime();
                        OrderDetailBean order4 = bean.getOrder();
                        // A walk-in's duration is the elapsed time between the order's begin and
                        // end times.
                        duration = DisplayFormatter.formatElapsedTime(formatter, beginTime2, order4 == null ? null : order4.getEndTime(), null, 4, null);
                        OrderDetailBean order5 = bean.getOrder();
                        String beginTime3 = order5 == null ? null : order5.getBeginTime();
                        OrderDetailBean order6 = bean.getOrder();
                        // The walk-in time text uses its own formatter over the same begin and end
                        // times.
                        timeRange = DisplayFormatter.formatWalkInTime(formatter, beginTime3, order6 == null ? null : order6.getEndTime(), null, 4, null);
                        break;
                    }
                    default:
                        break;
                }
            }

            InventoryBean inventory = bean == null ? null : bean.getInventory();
            // Unboxes supportBooking only when both the inventory and the flag are present.
            boolean isCanBooking = inventory != null && inventory.getSupportBooking() != null ? inventory.getSupportBooking() : false;
            // True only when the status string equals the name of COMPLETED; a null bean compares
            // null and gives false.
            boolean showDivider = (Intrinsics.areEqual(bean == null ? null : bean.getStatus(), VisitStatus.COMPLETED.name()));
            // Each id is read only when both the bean and the relevant sub-bean are present, and
            // stays null otherwise.
            String id = bean != null && bean.getOrder() != null ? bean.getOrder().getId() : null;
            String spaceId = bean != null && bean.getSpace() != null ? bean.getSpace().getId() : null;
            String bookingId = bean != null && bean.getBooking() != null ? bean.getBooking().getId() : null;
            String inventoryId = bean != null && bean.getInventory() != null ? bean.getInventory().getId() : null;
            VisitPage visitPage = bean == null ? null : bean.getPage();

            SpaceBean space = bean == null ? null : bean.getSpace();
            // This is the space name; spaceName further down reads the same value with the same
            // empty-string default.
            String name = space == null ? null : space.getName();
            if (name == null) {
                name = "";
            }

            InventoryBean inventory2 = bean == null ? null : bean.getInventory();
            String inventoryName = inventory2 == null ? null : inventory2.getName();
            if (inventoryName == null) {
                inventoryName = "";
            }

            DisplayFormatter formatter = DisplayFormatter.INSTANCE;
            SpaceBean space2 = bean == null ? null : bean.getSpace();
            String brand = space2 == null ? null : space2.getBrand();
            InventoryBean inventory3 = bean == null ? null : bean.getInventory();
            String todayOpeningHours = inventory3 == null ? null : inventory3.getTodayOpeningHours();
            // Brand and today's opening hours are both passed possibly null; the formatter decides
            // the result for missing values.
            String openingHours = formatter.formatOpeningHours(brand, todayOpeningHours);
            // A null bean compares null against BOOKING and yields false.
            boolean isBooking = (bean == null ? null : bean.getType()) == VisitType.BOOKING;

            InventoryBean inventory4 = bean == null ? null : bean.getInventory();
            String picture = inventory4 == null ? null : inventory4.getCoverPicture();
            if (picture == null) {
                picture = "";
            }
            Amenity.Companion amenityCompanion = Amenity.COMPANION;

            InventoryBean inventory5 = bean == null ? null : bean.getInventory();
            List<AmenityBean> amenityBeans = inventory5 == null ? null : inventory5.getAmenities();
            // fromBeans receives null when the bean or inventory is missing.
            List<Amenity> amenities = amenityCompanion.fromBeans(amenityBeans);

            WifiBean wifi = bean == null ? null : bean.getWifi();
            String wifiName = wifi == null ? null : wifi.getSsid();
            if (wifiName == null) {
                wifiName = "";
            }

            WifiBean wifi2 = bean == null ? null : bean.getWifi();
            String wifiPassword = wifi2 == null ? null : wifi2.getPassword();
            if (wifiPassword == null) {
                wifiPassword = "";
            }


            InventoryBean inventory6 = bean == null ? null : bean.getInventory();
            ChargeBean perMinuteCharge = inventory6 == null ? null : inventory6.getPerMinuteCharge();
            String currency = perMinuteCharge == null ? null : perMinuteCharge.getCurrency();

            // The symbol comes only from the per-minute charge, and originalPrice below is shown
            // with the same symbol.
            String currencySymbol = formatter.formatCurrency(currency);

            AmountFormatter amountFormatter = AmountFormatter.INSTANCE;

            // prices are shown per hour, derived from the per-minute charges
            InventoryBean inventory7 = bean == null ? null : bean.getInventory();
            ChargeBean perMinuteCharge2 = inventory7 == null ? null : inventory7.getPerMinuteCharge();
            BigDecimal perMinuteAmount = perMinuteCharge2 == null ? null : perMinuteCharge2.getAmount();
            // Worked example: a per-minute amount of 0.50 times 60 gives 30.00, which formatAmount
            // then turns into the price text; a missing charge passes null.
            String amount = amountFormatter.formatAmount(perMinuteAmount == null ? null : perMinuteAmount.multiply(new BigDecimal(60)));

            InventoryBean inventory8 = bean == null ? null : bean.getInventory();
            ChargeBean originalPerMinuteCharge = inventory8 == null ? null : inventory8.getOriginalPerMinuteCharge();
            BigDecimal originalPerMinuteAmount = originalPerMinuteCharge == null ? null : originalPerMinuteCharge.getAmount();
            // Same per-hour conversion as amount, applied to the original per-minute charge.
            String originalPrice = amountFormatter.formatAmount(originalPerMinuteAmount == null ? null : originalPerMinuteAmount.multiply(new BigDecimal(60)));

            InventoryBean inventory9 = bean == null ? null : bean.getInventory();
            String typeDisplayName = inventory9 == null ? null : inventory9.getTypeFormatted();
            if (typeDisplayName == null) {
                typeDisplayName = "";
            }
            InventoryBean inventory10 = bean == null ? null : bean.getInventory();
            String subtypeDisplayName = inventory10 == null ? null : inventory10.getSubtypeFormatted();
            if (subtypeDisplayName == null) {
                subtypeDisplayName = "";
            }
            String beginTime = bean != null && bean.getOrder() != null ? bean.getOrder().getBeginTime() : null;
            // The date text comes from the order's begin time, and is null-safe when the order is
            // missing.
            String date = DisplayFormatter.formatDate(formatter, beginTime, null, 2, null);

            // The support list is built from the bean's supports, or from null when there is no
            // bean.
            List<Support> supports = Support.COMPANION.fromBeans(bean == null ? null : bean.getSupports());

            // The order list is built from the whole bean, and context is used only here.
            List<VisitOrder> orders = VisitOrder.COMPANION.listFromBean(context, bean);

            InventoryBean inventory11 = bean == null ? null : bean.getInventory();
            InventoryBean.InventoryType inventoryType = null;
            if (inventory11 != null) {
                // Stays null when there is no inventory.
                inventoryType = inventory11.getType();
            }

            OrderDetailBean orderDetail = bean == null ? null : bean.getOrder();

            InventoryBean inventory12 = bean == null ? null : bean.getInventory();
            ChargeBean minimumChargeBean = inventory12 == null ? null : inventory12.getMinimumCharge();
            // The minimum-charge bean is passed possibly null, and the formatted result goes into
            // a field the constructor does not null-check.
            String minimumCharge = formatter.formatMinimumCharge(minimumChargeBean);

            BookingBean booking = bean == null ? null : bean.getBooking();
            // Notes come from the booking, not the order; a missing booking or missing notes give
            // an empty string.
            String notes = booking == null ? null : booking.getNotes();
            if (notes == null) {
                notes = "";
            }

            InventoryBean inventory13 = bean == null ? null : bean.getInventory();
            String cancellationPolicy = inventory13 == null ? null : inventory13.getCancellationPolicy();
            if (cancellationPolicy == null) {
                cancellationPolicy = "";
            }

            SpaceBean space3 = bean == null ? null : bean.getSpace();
            String spaceName = space3 == null ? null : space3.getName();
            if (spaceName == null) {
                spaceName = "";
            }

            SpaceBean space4 = bean == null ? null : bean.getSpace();
            String spaceBrand = space4 == null ? null : space4.getBrand();
            if (spaceBrand == null) {
                spaceBrand = "";
            }


            SpaceBean space5 = bean == null ? null : bean.getSpace();
            String spaceAddress = space5 == null ? null : space5.getAddress();
            if (spaceAddress == null) {
                spaceAddress = "";
            }
            // Argument order must match the constructor: currencySymbol fills currency and
            // timeRange fills time. The last four flags are the divider (showCode or allowCancel),
            // the walk-in flag, and two copies of the COMPLETED-status test.
            return new VisitDetail(id, spaceId, bookingId, inventoryId, visitPage, name, inventoryName, openingHours, isBooking, picture, amenities, wifiName, wifiPassword, currencySymbol, amount, originalPrice, typeDisplayName, subtypeDisplayName, date, timeRange, duration, supports, orders, status, inventoryType, orderDetail, minimumCharge, notes, cancellationPolicy, spaceName, spaceBrand, spaceAddress, isCanBooking, showPay, showCode, Boolean.valueOf(allowCancel), showCode || allowCancel, showWalkInOngoing, (Intrinsics.areEqual(bean == null ? null : bean.getStatus(), VisitStatus.COMPLETED.name())), showDivider);
        }
    }

    /**
     * The shared factory instance; callers build details through COMPANION.fromBean.
     */
    public static final Companion COMPANION = new Companion(null);

    /**
     * CREATOR
     */
    public static final Creator<VisitDetail> CREATOR = new Creator<VisitDetail>() {
        @Override
        public final VisitDetail createFromParcel(Parcel parcel) {
            // Reads values in the same order writeToParcel wrote them; any mismatch shifts every
            // later read.
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            String id = parcel.readString();
            String spaceId = parcel.readString();
            String bookingId = parcel.readString();
            String inventoryId = parcel.readString();
            // Reads the name string only when the presence flag is non-zero, mirroring the writer.
            VisitPage visitPage = parcel.readInt() == 0 ? null : VisitPage.valueOf(parcel.readString());
            String name = parcel.readString();
            String inventoryName = parcel.readString();
            String openingHours = parcel.readString();
            boolean isBooking = parcel.readInt() != 0;
            String picture = parcel.readString();


            // The count read first sets how many elements the loop pulls from the parcel.
            ArrayList amenities = new ArrayList();
            for (int remaining = parcel.readInt(); remaining != 0; remaining--) {
                // Uses VisitDetail's class loader to resolve the element classes recorded by
                // writeParcelable.
                amenities.add(parcel.readParcelable(VisitDetail.class.getClassLoader()));
            }

            String wifiName = parcel.readString();
            String wifiPassword = parcel.readString();
            String currency = parcel.readString();
            String amount = parcel.readString();
            String originalPrice = parcel.readString();
            String typeDisplayName = parcel.readString();
            String subtypeDisplayName = parcel.readString();
            String date = parcel.readString();
            String time = parcel.readString();
            String duration = parcel.readString();
            ArrayList supports = new ArrayList();
            for (int remaining = parcel.readInt(); remaining != 0; remaining--) {
                supports.add(parcel.readParcelable(VisitDetail.class.getClassLoader()));
            }
            ArrayList orders = new ArrayList();
            for (int remaining = parcel.readInt(); remaining != 0; remaining--) {
                // Orders were written inline, so VisitOrder.CREATOR reads each one directly.
                orders.add(VisitOrder.CREATOR.createFromParcel(parcel));
            }
            // Java evaluates arguments left to right, so the parcel reads inside this call run in
            // the order written, from status through isNps. The allowCancel ternary reads its
            // value int only when its flag is non-zero.
            return new VisitDetail(id, spaceId, bookingId, inventoryId, visitPage, name, inventoryName, openingHours, isBooking, picture, amenities, wifiName, wifiPassword, currency, amount, originalPrice, typeDisplayName, subtypeDisplayName, date, time, duration, supports, orders, (Status) parcel.readParcelable(VisitDetail.class.getClassLoader()), parcel.readInt() == 0 ? null : InventoryBean.InventoryType.valueOf(parcel.readString()), (OrderDetailBean) parcel.readParcelable(VisitDetail.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public final VisitDetail[] newArray(int size) {
            // Allocates an array of nulls of the requested size, as the Parcelable contract
            // expects.
            return new VisitDetail[size];
        }
    };
}
