/*
 * Holds the details of one visit: status text, flags and nested booking, space, inventory, order,
 * wifi, support, refund and rating beans. It implements Parcelable so it can be passed between
 * Android components. writeToParcel emits the fields in declaration order, and the private
 * constructor reads them back in that same order, so the two must always change together. The
 * static CREATOR, backed by the nested Creator class, is how the platform rebuilds an instance.
 * Strings go straight through writeString, while every other nullable field is preceded by a
 * presence int.
 */
package com.galvito.serviceapi.bean.visit

import android.os.Parcel
import android.os.Parcelable
import com.galvito.serviceapi.bean.booking.BookingBean
import com.galvito.serviceapi.bean.booking.InventoryBean
import com.galvito.serviceapi.bean.booking.VisitRefundBean
import com.galvito.serviceapi.bean.order.OrderDetailBean
import com.galvito.serviceapi.bean.product.WifiBean
import com.galvito.serviceapi.bean.space.SpaceBean
import com.galvito.serviceapi.bean.support.SupportBean
import kotlinx.parcelize.parcelableCreator

data class VisitDetailBean(
    val status: String?,
    val statusFormatted: String?,
    val statusStyle: String?,
    val type: VisitType?,
    val allowCancel: Boolean?,
    val needPaid: Boolean?,
    val hasPassport: Boolean?,
    val page: VisitPage?,
    val booking: BookingBean?,
    val space: SpaceBean?,
    val inventory: InventoryBean?,
    val order: OrderDetailBean?,
    val wifi: WifiBean?,
    val remark: String?,
    val statusDescription: String?,
    val supports: List<SupportBean>?,
    val receiptStatus: Boolean?,
    val inviteNumber: Int?,
    val hideInvite: Boolean?,
    val refund: VisitRefundBean?,
    val hideReport: Boolean?,
    val reportIssueUrl: String?,
    val rateRecord: RateRecordBean?,
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag in the parcel.
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else enumValueOf<VisitType>(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else enumValueOf<VisitPage>(parcel.readString()!!),
        if (parcel.readInt() == 0) null else BookingBean.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SpaceBean.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else InventoryBean.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<OrderDetailBean>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else WifiBean.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<SupportBean>(size).apply {
                // The size written before the elements sets how many SupportBean reads happen. An
                // empty list comes back as an empty list (flag 1, size 0), while a null list comes
                // back as null.
                repeat(size) {
                    add(SupportBean.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else VisitRefundBean.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else RateRecordBean.CREATOR.createFromParcel(parcel),
    )

    /**
     * Each write here must match one read in the private constructor, in the same position.
     * Adding, removing or reordering a field on only one side shifts every later read onto the
     * wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(statusFormatted)
        parcel.writeString(statusStyle)
        // Enums travel as their name string. On read, enumValueOf throws IllegalArgumentException
        // if the name no longer matches a VisitType constant.
        if (type == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        // Booleans take up to two ints: null writes only 0, false writes 1 then 0, and true writes
        // 1 then 1. The reader turns the second int back into a Boolean with != 0.
        if (allowCancel == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (allowCancel) 1 else 0)
        }
        if (needPaid == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (needPaid) 1 else 0)
        }
        if (hasPassport == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasPassport) 1 else 0)
        }
        if (page == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(page.name)
        }
        if (booking == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // Nested beans write their own fields inline, right after the flag, and are read back
            // through their own creators. OrderDetailBean's creator is obtained through
            // parcelize's parcelableCreator.
            booking.writeToParcel(parcel, flags)
        }
        if (space == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            space.writeToParcel(parcel, flags)
        }
        if (inventory == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            inventory.writeToParcel(parcel, flags)
        }
        if (order == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            order.writeToParcel(parcel, flags)
        }
        if (wifi == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            wifi.writeToParcel(parcel, flags)
        }
        parcel.writeString(remark)
        parcel.writeString(statusDescription)
        // For example, a supports list with two items writes 1, then 2, then the two beans one
        // after another.
        if (supports == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(supports.size)
            supports.forEach { it.writeToParcel(parcel, flags) }
        }
        if (receiptStatus == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (receiptStatus) 1 else 0)
        }
        // An inviteNumber of 5 writes 1 then 5, while null writes only 0, so a real count of 0
        // stays distinct from null.
        if (inviteNumber == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(inviteNumber)
        }
        if (hideInvite == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (hideInvite) 1 else 0)
        }
        if (refund == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            refund.writeToParcel(parcel, flags)
        }
        if (hideReport == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (hideReport) 1 else 0)
        }
        // writeString records null by itself, so reportIssueUrl, like the other String fields,
        // needs no presence flag.
        parcel.writeString(reportIssueUrl)
        if (rateRecord == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            rateRecord.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0, marking no special contents such as file descriptors for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VisitDetailBean> {
        override fun createFromParcel(parcel: Parcel): VisitDetailBean = VisitDetailBean(parcel)

        /**
         * Returns an array of nulls of the requested size, for the caller to fill.
         */
        override fun newArray(size: Int): Array<VisitDetailBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VisitDetailBean> = Creator()
    }
}
