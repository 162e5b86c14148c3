/*
 * Holds the full description of a space as one immutable data object, and lets Android pass it
 * between components by flattening it into a Parcel and rebuilding it. writeToParcel emits the
 * properties in declaration order. The CREATOR's createFromParcel reads them back in that same
 * order straight into the constructor, so the two methods form one wire format and must change
 * together. Nullable numbers, booleans, enums, nested beans and lists are preceded by an int
 * presence flag, while strings and string lists rely on Parcel's own null handling. Nested beans
 * delegate to their own writeToParcel and CREATOR.
 */
package com.galvito.serviceapi.bean.space

import android.os.Parcel
import android.os.Parcelable
import com.galvito.serviceapi.bean.common.ChargeBean
import com.galvito.serviceapi.bean.product.InfoBean
import com.galvito.serviceapi.bean.support.SupportBean

/**
 * Every property is nullable, so a partially filled response can be held without defaults. As a
 * data class it gets equals, hashCode, toString and copy over all of these constructor properties,
 * including the nested lists.
 */
data class SpaceBean(val id:String?,
                     val name:String?,
                     val type:SpaceType?,
                     val subtype:String?,
                     val wayFinding:String?,
                     val brand:String?,
                     val rating:RatingBean?,//评分
                     val shortAddress:String?,
                     val address:String?,
                     val todayOpeningHours:String?,
                     val regularOpeningHours:String?,
                     val regularFrontDeskHours:String?,//前台营业时间
                     val regularACHours:String?,//空调区营业时间
                     val occupancy:CrowType?,//人流量
                     val occupied:Boolean?,
                     val availableSeats:Int?,//可预约数
                     val distance:Double?,
                     val coverPicture:String?,//封面
                     val status:SpaceStatus?,
                     val walkIn:Boolean?,
                     val booking:Boolean?,
                     val holidayOpen:Boolean?,//节日是否开门
                     val perMinuteCharge:ChargeBean?,
                     val originalPerMinuteCharge:ChargeBean?,
                     val perMinuteChargeForMap:ChargeBean?,
                     val multiplePricing:Boolean?,
                     val longitude:Double?,
                     val latitude:Double?,
                     val pictures:List<String>?,
                     val amenities:List<AmenityBean>?,
                     val navigations:List<InfoBean>?,
                     val parkingInfos:List<InfoBean>?,
                     val supports:List<SupportBean>?,
                     val wifiSsid:String?,
                     val about:String?,
                     val temporaryClose:String?,
                     val wifiPassword:String?,
                     val timezone:String?,//时区
                     val availableNow:Boolean?,
                     val timeSlots:List<TimeSlotBean>?,
                     val formattedAvailableInventoryTypes:List<String>?,
                     val ableConfirmBooking:Boolean?,
                     val corporateOwned:Boolean?,
                     val shareLink:String?,
                     val displayCommunityTag:Boolean?,
                     val tags:List<TagBean>?,
                     val displayUseNow:Boolean?,//是否支持马上入住
                     val dailyCap:ChargeBean?,
                     val spaceProviderName:String?,
                     val stationName:String?,
				     ) : Parcelable {
    // Writes each property in constructor order. createFromParcel consumes values by position, so
    // adding, removing or reordering a write here without the matching read shifts every later
    // value and makes the rebuild read the wrong types.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings go out without a flag because writeString records null itself and readString
        // returns it.
        parcel.writeString(id)
        parcel.writeString(name)
        // Enums are written as a presence int followed by the constant's name. The reader turns
        // the name back with valueOf, which throws if it no longer matches a SpaceType constant.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        parcel.writeString(subtype)
        parcel.writeString(wayFinding)
        parcel.writeString(brand)
        // A nested bean writes its own fields into the same parcel right after the flag, and
        // RatingBean.CREATOR must consume exactly those values for the following fields to line
        // up.
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rating.writeToParcel(parcel, flags)
        }
        parcel.writeString(shortAddress)
        parcel.writeString(address)
        parcel.writeString(todayOpeningHours)
        parcel.writeString(regularOpeningHours)
        parcel.writeString(regularFrontDeskHours)
        parcel.writeString(regularACHours)
        if (occupancy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(occupancy.name)
        }
        // Nullable booleans take up to two ints: null writes only 0, false writes 1 then 0, and
        // true writes 1 then 1, so the reader can tell null from false.
        if (occupied == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (occupied) 1 else 0)
        }
        // The flag keeps a real count of 0 apart from an absent one: 5 is written as 1, 5 and null
        // as a single 0.
        if (availableSeats == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(availableSeats)
        }
        // Doubles follow the same flag-then-value pattern, and the reader calls readDouble only
        // when the flag is nonzero.
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(distance)
        }
        parcel.writeString(coverPicture)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        if (walkIn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (walkIn) 1 else 0)
        }
        if (booking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (booking) 1 else 0)
        }
        if (holidayOpen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (holidayOpen) 1 else 0)
        }
        // These three charge beans and dailyCap further down all use ChargeBean's own parcel
        // format, so a change to that format alters every one of these slots.
        if (perMinuteCharge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            perMinuteCharge.writeToParcel(parcel, flags)
        }
        if (originalPerMinuteCharge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            originalPerMinuteCharge.writeToParcel(parcel, flags)
        }
        if (perMinuteChargeForMap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            perMinuteChargeForMap.writeToParcel(parcel, flags)
        }
        if (multiplePricing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (multiplePricing) 1 else 0)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        // String lists carry null through writeStringList and createStringArrayList, so no
        // presence flag is added.
        parcel.writeStringList(pictures)
        // Bean lists are written as a presence flag, the size, then each element in order. An
        // empty list writes 1 and 0 and is read back as an empty list, not null.
        if (amenities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amenities.size)
            for (amenity in amenities) {
                amenity.writeToParcel(parcel, flags)
            }
        }
        if (navigations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(navigations.size)
            for (info in navigations) {
                info.writeToParcel(parcel, flags)
            }
        }
        if (parkingInfos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parkingInfos.size)
            for (parkingInfo in parkingInfos) {
                parkingInfo.writeToParcel(parcel, flags)
            }
        }
        if (supports == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(supports.size)
            for (support in supports) {
                support.writeToParcel(parcel, flags)
            }
        }
        // wifiSsid through timezone are five plain strings in a row, and their order here must
        // match the five readString calls after the supports block.
        parcel.writeString(wifiSsid)
        parcel.writeString(about)
        parcel.writeString(temporaryClose)
        parcel.writeString(wifiPassword)
        parcel.writeString(timezone)
        if (availableNow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (availableNow) 1 else 0)
        }
        if (timeSlots == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(timeSlots.size)
            for (timeSlot in timeSlots) {
                timeSlot.writeToParcel(parcel, flags)
            }
        }
        parcel.writeStringList(formattedAvailableInventoryTypes)
        if (ableConfirmBooking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (ableConfirmBooking) 1 else 0)
        }
        if (corporateOwned == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (corporateOwned) 1 else 0)
        }
        parcel.writeString(shareLink)
        if (displayCommunityTag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (displayCommunityTag) 1 else 0)
        }
        if (tags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tags.size)
            for (tag in tags) {
                tag.writeToParcel(parcel, flags)
            }
        }
        if (displayUseNow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (displayUseNow) 1 else 0)
        }
        // dailyCap comes after displayUseNow here and is read as the second to last constructor
        // argument, just before the two trailing strings.
        if (dailyCap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dailyCap.writeToParcel(parcel, flags)
        }
        // The last two strings close the format, so anything appended must be added at the end of
        // both this method and createFromParcel.
        parcel.writeString(spaceProviderName)
        parcel.writeString(stationName)
    }

    // A value of 0 reports no special contents, such as file descriptors, in the flattened form.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpaceBean> = object : Parcelable.Creator<SpaceBean> {
            override fun createFromParcel(parcel: Parcel): SpaceBean {
                // Kotlin evaluates constructor arguments left to right, so each inline read
                // happens in exactly the order writeToParcel wrote it. Each flagged argument reads
                // its presence int first and only then the value; for occupied, the ints 1, 0
                // become false and a lone 0 becomes null.
                return SpaceBean(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt()==0) null else SpaceType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt()==0) null else RatingBean.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt()==0) null else CrowType.valueOf(parcel.readString()!!),
                    if (parcel.readInt()==0) null else parcel.readInt()!=0,
                    if (parcel.readInt()==0) null else parcel.readInt(),
                    if (parcel.readInt()==0) null else parcel.readDouble(),
                    parcel.readString(),
                    if (parcel.readInt()==0) null else SpaceStatus.valueOf(parcel.readString()!!),
                    if (parcel.readInt()==0) null else parcel.readInt()!=0,
                    if (parcel.readInt()==0) null else parcel.readInt()!=0,
                    if (parcel.readInt()==0) null else parcel.readInt()!=0,
                    if (parcel.readInt()==0) null else ChargeBean.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt()==0) null else ChargeBean.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt()==0) null else ChargeBean.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt()==0) null else parcel.readInt()!=0,
                    if (parcel.readInt()==0) null else parcel.readDouble(),
                    if (parcel.readInt()==0) null else parcel.readDouble(),
                    parcel.createStringArrayList(),
                    if (parcel.readInt()==0) null else {
                        // The size written before the elements sets how many beans are read and
                        // also presizes the ArrayList. The writer always writes a real list size,
                        // so the count is never negative.
                        val size = parcel.readInt()
                        val amenities = ArrayList<AmenityBean>(size)
                        // Each element is rebuilt by its CREATOR reading from the current
                        // position, so elements come back in the order they were written.
                        for (i in 0 until size) {
                            amenities.add(AmenityBean.CREATOR.createFromParcel(parcel))
                        }
                        amenities
                    },
                    if (parcel.readInt()==0) null else {
                        // navigations and parkingInfos share the InfoBean format and are told
                        // apart only by position: navigations is read first because it was written
                        // first.
                        val size = parcel.readInt()
                        val infos = ArrayList<InfoBean>(size)
                        for (i in 0 until size) {
                            infos.add(InfoBean.CREATOR.createFromParcel(parcel))
                        }
                        infos
                    },
                    if (parcel.readInt()==0) null else {
                        val size = parcel.readInt()
                        val infos = ArrayList<InfoBean>(size)
                        for (i in 0 until size) {
                            infos.add(InfoBean.CREATOR.createFromParcel(parcel))
                        }
                        infos
                    },
                    if (parcel.readInt()==0) null else {
                        val size = parcel.readInt()
                        val supports = ArrayList<SupportBean>(size)
                        for (i in 0 until size) {
                            supports.add(SupportBean.CREATOR.createFromParcel(parcel))
                        }
                        supports
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt()==0)null else parcel.readInt()!=0,
                    if (parcel.readInt()==0) null else {
                        // Time slots follow the same flag, size, elements scheme, and a list that
                        // was empty when written comes back as an empty ArrayList.
                        val size = parcel.readInt()
                        val slots = ArrayList<TimeSlotBean>(size)
                        for (i in 0 until size) {
                            slots.add(TimeSlotBean.CREATOR.createFromParcel(parcel))
                        }
                        slots
                    },
                    parcel.createStringArrayList(),
                    if (parcel.readInt()==0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else {
                        // Tags are read after displayCommunityTag and before displayUseNow,
                        // mirroring the write order.
                        val size = parcel.readInt()
                        val tags = ArrayList<TagBean>(size)
                        for (i in 0 until size) {
                            tags.add(TagBean.CREATOR.createFromParcel(parcel))
                        }
                        tags
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt()==0) null else ChargeBean.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            // Allocates a typed array for parcelled arrays of this type. Every slot starts as null
            // and is filled by the caller.
            override fun newArray(size: Int): Array<SpaceBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
