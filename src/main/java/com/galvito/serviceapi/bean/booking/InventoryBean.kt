/*
 * InventoryBean holds one bookable inventory item and makes it Parcelable so it can travel inside
 * an Android Parcel. writeToParcel writes the fields in constructor order, and
 * Creator.createFromParcel reads them back in that same order, so any change to one side must be
 * mirrored on the other. Nullable beans, lists of beans, the enum and the Booleans are each
 * preceded by an int flag: 0 for null, 1 for present. Strings and string lists rely on Parcel's
 * own null handling and carry no flag.
 */
package com.galvito.serviceapi.bean.booking

import android.os.Parcel
import android.os.Parcelable
import com.galvito.serviceapi.bean.common.ChargeBean
import com.galvito.serviceapi.bean.space.AmenityBean
import com.galvito.serviceapi.bean.space.SpaceBean
import com.galvito.serviceapi.bean.space.TagBean

data class InventoryBean(
    val id: String?,
    val name: String?,
    val coverPicture: String?,
    val pictures: List<String>?,
    val type: InventoryType?,
    val typeFormatted: String?,
    val subtype: String?,
    val subtypeFormatted: String?,
    val bookingPolicy: String?,
    val cancellationPolicy: String?,
    val amenities: List<AmenityBean>?,
    val todayOpeningHours: String?,
    val wayFinding: String?,
    val currency: String?,
    val perMinuteCharge: ChargeBean?,
    val originalPerMinuteCharge: ChargeBean?,
    val minimumCharge: ChargeBean?,
    val dailyCap: ChargeBean?,
    val space: SpaceBean?,
    val supportBooking: Boolean?,
    val ableConfirmBooking: Boolean?,
    val bookingPolicies: List<String>?,
    val shareLink: String?,
    val tags: List<TagBean>?,
    val rates: List<RatesBean>?,
    val displayUseNow: Boolean?,
    val multiplePricing: Boolean?
): Parcelable {
    /**
     * Written by its constant name and read back with valueOf, so renaming a constant makes
     * reading a parcel that carries the old name throw IllegalArgumentException.
     */
    enum class InventoryType{MEETING_ROOM, POD, DESK, PRIVATE_OFFICE, EVENT_SPACE}

    /**
     * Returns 0 because nothing written here needs special marshalling flags such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The exact sequence of writes is the wire format that createFromParcel depends on; inserting,
     * dropping or reordering a write shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(coverPicture)
        out.writeStringList(pictures)
        // For example, DESK writes 1 followed by "DESK", while null writes only 0.
        if (type == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeString(type.name)
        }
        out.writeString(typeFormatted)
        out.writeString(subtype)
        out.writeString(subtypeFormatted)
        out.writeString(bookingPolicy)
        out.writeString(cancellationPolicy)
        // Bean lists are laid out as flag, size, then each element. Two amenities write 1, 2 and
        // then two amenity records. An empty list writes 1, 0 and reads back as an empty list
        // rather than null.
        if (amenities == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeInt(amenities.size)
            amenities.forEach {
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(todayOpeningHours)
        out.writeString(wayFinding)
        out.writeString(currency)
        // Each charge is flagged on its own, so any mix of present and absent charges round-trips.
        if (perMinuteCharge == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            perMinuteCharge.writeToParcel(out, flags)
        }
        if (originalPerMinuteCharge == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            originalPerMinuteCharge.writeToParcel(out, flags)
        }
        if (minimumCharge == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            minimumCharge.writeToParcel(out, flags)
        }
        if (dailyCap == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            dailyCap.writeToParcel(out, flags)
        }
        if (space == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            space.writeToParcel(out, flags)
        }
        // Nullable Booleans take two ints when present: null writes 0, true writes 1, 1 and false
        // writes 1, 0.
        if (supportBooking == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeInt(when(supportBooking) {true -> 1; false -> 0})
        }
        if (ableConfirmBooking == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeInt(when(ableConfirmBooking) {true -> 1; false -> 0})
        }
        // No flag is written here, because writeStringList records null itself and
        // createStringArrayList reads that back.
        out.writeStringList(bookingPolicies)
        out.writeString(shareLink)
        if (tags == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeInt(tags.size)
            tags.forEach {
                it.writeToParcel(out, flags)
            }
        }
        // Uses the same flag, size and elements layout as amenities and tags.
        if (rates == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeInt(rates.size)
            rates.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (displayUseNow == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeInt(when(displayUseNow) {true -> 1; false -> 0})
        }
        if (multiplePricing == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeInt(when(multiplePricing) {true -> 1; false -> 0})
        }
    }

    class Creator: Parcelable.Creator<InventoryBean> {
        /**
         * Each argument expression consumes data from the parcel, and Kotlin evaluates arguments
         * left to right. The constructor argument order is therefore the read order and must match
         * the write order in writeToParcel. Any nonzero flag is treated as present.
         */
        override fun createFromParcel(parcel: Parcel): InventoryBean {
            return InventoryBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                when(parcel.readInt())
                { 0 -> null; else -> InventoryType.valueOf(parcel.readString()!!) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                when(parcel.readInt())
                { 0 -> null; else -> {
                    // The size comes after the presence flag, matching writeToParcel; a size of 0
                    // yields an empty list.
                    val size: Int = parcel.readInt()
                    val targetList: MutableList<AmenityBean> = mutableListOf()
                    (0 until size).forEach {
                        // Each element reads its own fields, so the next read starts right after
                        // the previous amenity.
                        targetList.add(AmenityBean.CREATOR.createFromParcel(parcel))
                    }
                    targetList
                }},
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                when(parcel.readInt())
                { 0 -> null; else -> ChargeBean.CREATOR.createFromParcel(parcel) },
                when(parcel.readInt())
                { 0 -> null; else -> ChargeBean.CREATOR.createFromParcel(parcel) },
                when(parcel.readInt())
                { 0 -> null; else -> ChargeBean.CREATOR.createFromParcel(parcel) },
                when(parcel.readInt())
                { 0 -> null; else -> ChargeBean.CREATOR.createFromParcel(parcel) },
                when(parcel.readInt())
                { 0 -> null; else -> SpaceBean.CREATOR.createFromParcel(parcel) },
                when(parcel.readInt())
                { 0 -> null; else -> parcel.readInt() != 0 },
                when(parcel.readInt())
                { 0 -> null; else -> parcel.readInt() != 0 },
                parcel.createStringArrayList(),
                parcel.readString(),
                when(parcel.readInt())
                { 0 -> null; else -> {
                    val size: Int = parcel.readInt()
                    val targetList: MutableList<TagBean> = mutableListOf()
                    (0 until size).forEach {
                        // Tags are decoded with the same size-then-elements loop as amenities.
                        targetList.add(TagBean.CREATOR.createFromParcel(parcel))
                    }
                    targetList
                }},
                when(parcel.readInt())
                { 0 -> null; else -> {
                val size: Int = parcel.readInt()
                val targetList: MutableList<RatesBean> = mutableListOf()
                (0 until size).forEach {
                    // Rates follow the tags, and the two trailing Boolean reads come after them.
                    targetList.add(RatesBean.CREATOR.createFromParcel(parcel))
                }
                targetList
            }},
                when(parcel.readInt())
                { 0 -> null; else -> parcel.readInt() != 0 },
                when(parcel.readInt())
                { 0 -> null; else -> parcel.readInt() != 0 }
            )
        }

        /**
         * Supplies a typed array of nulls when the framework reads arrays of this type.
         */
        override fun newArray(size: Int): Array<InventoryBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InventoryBean> = Creator()
    }
}
