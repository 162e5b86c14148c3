/*
 * Holds one product record (location, pricing, media and nested lists) and flattens it into an
 * Android Parcel and back. writeToParcel and Creator.createFromParcel must handle the same fields
 * in the same order, because a Parcel carries no field names. Each nullable primitive, enum and
 * list is preceded by an int flag, 1 for present and 0 for absent, so the reader knows whether a
 * value follows. Nested lists also carry their size, and each element is written by its own type's
 * writeToParcel and rebuilt through that type's CREATOR. Adding or moving a field means changing
 * both methods at the same position, or every later read shifts.
 */
package com.galvito.serviceapi.bean.product

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.galvito.serviceapi.bean.space.AmenityBean
import com.galvito.serviceapi.bean.space.CrowType
import com.galvito.serviceapi.bean.support.SupportBean
import java.math.BigDecimal

@SuppressLint("ParcelCreator")
data class ProductBean(
        val id: String?,
        val name: String?,
        val type: ProductType?,
        val typeDisplay: String?,
        val brand: String?,
        val latitude: Double?,
        val longitude: Double?,
        val fullAddress: String?,
        val pictures: List<String>?,
        val cover: String?,
        val distance: Double?,
        val address: String?,
        val occupancy: String?,
        val open: Boolean?,
        val price: BigDecimal?, //当前价格
        val originalPrice: BigDecimal?, //原价
        val navigations: List<InfoBean>?, //导航App
        val parkingInfos: List<InfoBean>?, //停车场信息
        val time: Int?, //时间
        val timeUnit: TimeUnit?, //计费单位
        val currency: String?, //币种
        val description: String?,
        val about: String?,
        val amenities: List<AmenityBean>?,
        val units: List<UnitBean>?,
        val supports: List<SupportBean>?,
        val crowdedness: CrowType?     //拥挤度
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            writeString(name)
            // Enums travel by constant name and are rebuilt with valueOf, which throws if the name
            // is not a constant of the enum on the reading side.
            type?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
            writeString(typeDisplay)
            writeString(brand)
            latitude?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            longitude?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            writeString(fullAddress)
            // No flag is needed here, because the Parcel string-list methods encode a null list
            // themselves and createStringArrayList returns null for it.
            writeStringList(pictures)
            writeString(cover)
            distance?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            writeString(address)

            writeString(occupancy)
            // A Boolean? takes up to two ints: null gives 0, true gives 1 then 1, and false gives
            // 1 then 0.
            open?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            // BigDecimal goes through Java serialization, which also accepts null, so these two
            // fields need no presence flag.
            writeSerializable(price)
            writeSerializable(originalPrice)
            // Two navigations are written as 1, 2, then two InfoBean payloads. An empty list is
            // written as 1, 0, which keeps it distinct from a null list written as 0.
            navigations?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { it.writeToParcel(out, flags) }
            } ?: writeInt(0)
            parkingInfos?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { it.writeToParcel(out, flags) }
            } ?: writeInt(0)

            // An Int? cannot be passed to writeInt directly, so the flag carries the null case.
            time?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            timeUnit?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)

            writeString(currency)
            writeString(description)
            writeString(about)
            amenities?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { it.writeToParcel(out, flags) }
            } ?: writeInt(0)
            units?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { it.writeToParcel(out, flags) }
            } ?: writeInt(0)
            supports?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { it.writeToParcel(out, flags) }
            } ?: writeInt(0)

            crowdedness?.let {
                writeInt(1)
                // Inside the let block the property is smart-cast to non-null, so reading name
                // here is equivalent to using it.name.
                writeString(crowdedness.name)
            } ?: writeInt(0)
        }

    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds a ProductBean by reading values in exactly the order writeToParcel wrote them. The
     * single instance is published as CREATOR in the companion object.
     */
    class Creator : Parcelable.Creator<ProductBean> {
        override fun createFromParcel(parcel: Parcel): ProductBean {
            parcel.run {
                val id = readString()
                val name = readString()
                // The !! relies on the writer always following a flag of 1 with a name string.
                val type = if (readInt() == 0) null else ProductType.valueOf(readString()!!)
                val typeDisplay = readString()
                val brand = readString()
                val latitude = if (readInt() == 0) null else readDouble()
                val longitude = if (readInt() == 0) null else readDouble()
                val fullAddress = readString()
                val pictures = createStringArrayList()
                val cover = readString()
                val distance = if (readInt() == 0) null else readDouble()
                val address = readString()
                val occupancy = readString()
                // This second int holds the Boolean value, and any nonzero value reads as true.
                val open = if (readInt() == 0) null else readInt() != 0
                // The nullable cast lets a serialized null come back as null instead of failing
                // the cast.
                val price = readSerializable() as BigDecimal?
                val originalPrice = readSerializable() as BigDecimal?
                val navigations = if (readInt() == 0) null else {
                    val size = readInt()
                    // The capacity is preset from the written size, so the list does not grow
                    // while elements are added.
                    val list = ArrayList<InfoBean>(size)
                    for (i in 0 until size) {
                        list.add(InfoBean.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                val parkingInfos = if (readInt() == 0) null else {
                    val size = readInt()
                    val list = ArrayList<InfoBean>(size)
                    for (i in 0 until size) {
                        list.add(InfoBean.CREATOR.createFromParcel(parcel))
                    }
                    list
                }

                val time = if (readInt() == 0) null else readInt()
                // Uses the same flag-then-name layout as type, so the !! holds whenever the flag
                // was 1.
                val timeUnit = if (readInt() == 0) null else TimeUnit.valueOf(readString()!!)

                val currency = readString()
                val description = readString()
                val about = readString()
                val amenities = if (readInt() == 0) null else {
                    val size = readInt()
                    val list = ArrayList<AmenityBean>(size)
                    for (i in 0 until size) {
                        list.add(AmenityBean.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                val units = if (readInt() == 0) null else {
                    val size = readInt()
                    val list = ArrayList<UnitBean>(size)
                    for (i in 0 until size) {
                        list.add(UnitBean.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                val supports = if (readInt() == 0) null else {
                    val size = readInt()
                    val list = ArrayList<SupportBean>(size)
                    for (i in 0 until size) {
                        list.add(SupportBean.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                val crowdedness = if (readInt() == 0) null else {
                    CrowType.valueOf(readString()!!)
                }

                // The arguments are positional and must stay in the same order as the constructor
                // properties. Swapping two values of the same type, such as two Strings, would
                // compile but store the data in the wrong fields.
                return ProductBean(id, name, type, typeDisplay, brand, latitude, longitude, fullAddress, pictures, cover, distance, address, occupancy, open, price, originalPrice, navigations, parkingInfos,time,timeUnit, currency, description, about, amenities, units, supports, crowdedness)

            }
        }

        /**
         * Required by Parcelable.Creator for typed arrays; each slot starts as null.
         */
        override fun newArray(size: Int): Array<ProductBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field on ProductBean, which is where the Android
         * Parcelable machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductBean> = Creator()
    }
}
