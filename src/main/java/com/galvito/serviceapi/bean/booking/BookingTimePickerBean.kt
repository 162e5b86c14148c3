/*
 * Carries a booking time picker's state between Android components through a hand-written
 * Parcelable. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads
 * them back in that same order. CREATOR exposes that Creator to the framework.
 */
package com.galvito.serviceapi.bean.booking

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

data class BookingTimePickerBean(
  val useNow: Boolean = false,
  val inventoryId:String="",
  val voucherId: String? = null,
  val ableConfirmBooking:Boolean=false,
  val profileId: String?=null,
  val profileType: String?=null,
  val currencySign: String="",
  val currency: String="",
  var currentDate: LocalDate? = null,
  var checkin: String="",
  var checkout: String="",
  val notes: String? = null,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Booleans are written as the ints 1 or 0. Parcel reads by position, so this order must match
   * createFromParcel field for field.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt( if (useNow) 1 else 0)
    out.writeString(inventoryId )
    out.writeString(voucherId)
    out.writeInt(if (ableConfirmBooking) 1 else 0)
    out.writeString(profileId)
    out.writeString(profileType)
    out.writeString(currencySign)
    out.writeString(currency)
    // LocalDate is written as a Serializable, so a null currentDate comes back as null.
    out.writeSerializable(currentDate)
    out.writeString(checkin)
    out.writeString(checkout)
    out.writeString(notes)
  }

  class Creator : Parcelable.Creator<BookingTimePickerBean> {
    override fun createFromParcel(parcel: Parcel): BookingTimePickerBean {
      // Any nonzero int reads as true. The !! reads rely on writeToParcel, which only writes those
      // strings from non-nullable fields.
      return BookingTimePickerBean(
        useNow = parcel.readInt() !=0,
        inventoryId=parcel.readString()!!,
        voucherId=parcel.readString(),
        ableConfirmBooking=parcel.readInt() !=0,
        profileId=parcel.readString(),
        profileType=parcel.readString(),
        currencySign=parcel.readString()!!,
        currency=parcel.readString()!!,
        currentDate=parcel.readSerializable() as LocalDate?,
        checkin=parcel.readString()!!,
        checkout=parcel.readString()!!,
        notes=parcel.readString()
        )

    }

    override fun newArray(size: Int): Array<BookingTimePickerBean?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<BookingTimePickerBean> = Creator()
  }
}
