/*
 * Holds a pending order's product details (amenities, wifi, pricing, supports and inventory info)
 * and moves them through an Android Parcel. writeToParcel writes the fields in a fixed order, and
 * the Parcel constructor, reached via CREATOR, reads them back in the same order. Strings are
 * written directly, while lists and nested beans get an int presence flag first.
 */
package com.galvito.serviceapi.bean.order

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.galvito.serviceapi.bean.product.WifiBean
import com.galvito.serviceapi.bean.space.AmenityBean
import com.galvito.serviceapi.bean.support.SupportBean

@SuppressLint("ParcelCreator")
data class PendingOrderProductBean(
  val id: String?,
  val brand: String?,
  val openingHour: String?,
  val name: String?,
  val picture: String?,
  val amenities: List<AmenityBean>?,
  val wifi: WifiBean?,
  val pricing: PendingOrderProductPriceBean?,
  val supports: List<SupportBean>?,
  val inventoryName: String?,
  val inventoryTypeEnum: String?,
  val inventoryType: String?,
  val inventorySubType: String?
) : Parcelable {
  /**
   * Field order here must mirror writeToParcel. The last four strings are the inventory fields and
   * are read after the supports list.
   */
  constructor(source: Parcel) : this(
      source.readString(),
      source.readString(),
      source.readString(),
      source.readString(),
      source.readString(),
      if (source.readInt() == 0) null else ArrayList<AmenityBean>().apply {
        // The count written after the flag drives how many AmenityBean entries are read, so an
        // empty list arrives as an empty ArrayList, not null.
        repeat(source.readInt()) {add(AmenityBean.CREATOR.createFromParcel(source))}
      },
      if (source.readInt() == 0) null else WifiBean.CREATOR.createFromParcel(source),
      if (source.readInt() == 0) null else PendingOrderProductPriceBean.CREATOR.createFromParcel(source),
      if (source.readInt() == 0) null else ArrayList<SupportBean>().apply {
        repeat(source.readInt()) {add(SupportBean.CREATOR.createFromParcel(source))}
      },
      source.readString(),
      source.readString(),
      source.readString(),
      source.readString()
  )

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(brand)
    dest.writeString(openingHour)
    dest.writeString(name)
    dest.writeString(picture)
    // Lists are encoded as flag 1, then size, then each element. Two amenities give 1, 2 followed
    // by both beans, while null is a single 0.
    if (amenities == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(amenities.size)
      amenities.forEach { it.writeToParcel(dest, flags) }
    }
    if (wifi == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      wifi.writeToParcel(dest, flags)
    }
    if (pricing == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // PendingOrderProductPriceBean.CREATOR on the reading side must consume exactly what this
      // writes.
      pricing.writeToParcel(dest, flags)
    }
    if (supports == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(supports.size)
      supports.forEach { it.writeToParcel(dest, flags) }
    }
    // writeString accepts null, so these strings need no presence flag.
    dest.writeString(inventoryName)
    dest.writeString(inventoryTypeEnum)
    dest.writeString(inventoryType)
    dest.writeString(inventorySubType)
  }

  class Creator : Parcelable.Creator<PendingOrderProductBean> {
    override fun createFromParcel(source: Parcel): PendingOrderProductBean = PendingOrderProductBean(source)
    override fun newArray(size: Int): Array<PendingOrderProductBean?> = arrayOfNulls(size)
  }

  companion object {
    /**
     * Android uses this static CREATOR field to rebuild the bean from a Parcel.
     */
    @JvmField val CREATOR: Parcelable.Creator<PendingOrderProductBean> = Creator()
  }
}
