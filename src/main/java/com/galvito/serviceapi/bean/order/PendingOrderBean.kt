/*
 * Moves a pending order between Android components by flattening it into a Parcel and rebuilding
 * it from one. writeToParcel emits the fields in declaration order. The private Parcel
 * constructor, reached through the CREATOR companion, reads them back in that same order, so the
 * two must change together: adding, removing or reordering a field on one side shifts every later
 * read. Nested beans use their own parcel code, written inline in the same stream.
 */
package com.galvito.serviceapi.bean.order

import android.os.Parcel
import android.os.Parcelable
import com.galvito.serviceapi.bean.payment.PaymentMethodBean
import com.galvito.serviceapi.bean.voucher.VoucherDetailBean
import java.math.BigDecimal
import kotlinx.parcelize.parcelableCreator

/**
 * Every field is nullable so a partly filled order can make the round trip; only status is a var,
 * so it can be reassigned after construction.
 */
data class PendingOrderBean(
    val id: String?,
    val startTime: String?,
    val amount: BigDecimal?,
    val amountToBePaid: BigDecimal?,
    val totalAmount: BigDecimal?,
    val beginTime: String?,
    val endTime: String?,
    val durationMinutes: Int?,
    val currency: String?,
    val currencySign: String?,
    val businessFreeTrial: Boolean?,
    var status: OrderStatus?,
    val product: PendingOrderProductBean?,
    val payment: Payment?,
    val checkoutMethod: CheckOutMethod?,
    val paymentMethod: PaymentMethodBean?,
    val showDailyCap: Boolean?,
    val voucher: VoucherDetailBean?,
    val hideReport: Boolean?,
    val reportIssueUrl: String?
) : Parcelable {

    /**
     * Stored by constant name and restored with valueOf, so renaming a constant makes a parcel
     * carrying the old name throw IllegalArgumentException on read.
     */
    enum class CheckOutMethod {
        AUTO,
        QRCODE,
        REMOTE
    }

    /**
     * Each argument expression consumes the parcel as it is evaluated, left to right, so the
     * argument order is the wire order. In every when below, the condition reads the presence flag
     * and only the else branch reads the value; any nonzero flag counts as present.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readString(),
        parcel.readString(),
        when {
            // Example: durationMinutes 45 is stored as 1 then 45 and read back as 45; null is
            // stored as a lone 0, so nothing further is read for it.
            parcel.readInt() == 0 -> null
            else -> parcel.readInt()
        },
        parcel.readString(),
        parcel.readString(),
        when {
            // Booleans take two ints, the flag and then 1 or 0; businessFreeTrial false arrives as
            // 1, 0 and is rebuilt as false, not null.
            parcel.readInt() == 0 -> null
            else -> parcel.readInt() != 0
        },
        when {
            // The !! holds because writeToParcel always writes a name after a flag of 1; an
            // unknown name makes valueOf throw.
            parcel.readInt() == 0 -> null
            else -> OrderStatus.valueOf(parcel.readString()!!)
        },
        when {
            parcel.readInt() == 0 -> null
            else -> PendingOrderProductBean.CREATOR.createFromParcel(parcel)
        },
        when {
            // Payment's creator is obtained through kotlinx.parcelize's parcelableCreator rather
            // than a CREATOR field reference.
            parcel.readInt() == 0 -> null
            else -> parcelableCreator<Payment>().createFromParcel(parcel)
        },
        when {
            parcel.readInt() == 0 -> null
            else -> CheckOutMethod.valueOf(parcel.readString()!!)
        },
        when {
            parcel.readInt() == 0 -> null
            else -> PaymentMethodBean.CREATOR.createFromParcel(parcel)
        },
        when {
            parcel.readInt() == 0 -> null
            else -> parcel.readInt() != 0
        },
        when {
            parcel.readInt() == 0 -> null
            else -> VoucherDetailBean.CREATOR.createFromParcel(parcel)
        },
        when {
            parcel.readInt() == 0 -> null
            else -> parcel.readInt() != 0
        },
        parcel.readString()
    )

    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeString(this.startTime)
        // These BigDecimal fields go through Java serialization, which records null itself, so
        // they carry no presence flag.
        out.writeSerializable(this.amount)
        out.writeSerializable(this.amountToBePaid)
        out.writeSerializable(this.totalAmount)
        out.writeString(this.beginTime)
        out.writeString(this.endTime)
        when {
            this.durationMinutes == null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(this.durationMinutes)
            }
        }
        out.writeString(this.currency)
        out.writeString(this.currencySign)
        when {
            this.businessFreeTrial == null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(if (this.businessFreeTrial) 1 else 0)
            }
        }
        when {
            this.status == null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                // status is a var, so Kotlin cannot smart-cast it after the null check and needs
                // !!; the nullable vals below need none.
                out.writeString(this.status!!.name)
            }
        }
        when {
            this.product == null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                // The nested bean writes into this same parcel right after its flag, so the reader
                // must invoke the matching CREATOR at exactly this point.
                this.product.writeToParcel(out, flags)
            }
        }
        when {
            this.payment == null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                this.payment.writeToParcel(out, flags)
            }
        }
        when {
            this.checkoutMethod == null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeString(this.checkoutMethod.name)
            }
        }
        when {
            this.paymentMethod == null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                this.paymentMethod.writeToParcel(out, flags)
            }
        }
        when {
            this.showDailyCap == null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(if (this.showDailyCap) 1 else 0)
            }
        }
        when {
            this.voucher == null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                this.voucher.writeToParcel(out, flags)
            }
        }
        when {
            this.hideReport == null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(if (this.hideReport) 1 else 0)
            }
        }
        // This is the last field written; the constructor's final readString must stay last to
        // match it.
        out.writeString(this.reportIssueUrl)
    }

    override fun describeContents(): Int {
        // 0 reports that the contents hold no file descriptors.
        return 0
    }

    /**
     * Android finds the creator through the static CREATOR field that this named companion
     * produces on the class. newArray supports typed arrays of orders.
     */
    companion object CREATOR : Parcelable.Creator<PendingOrderBean> {
        override fun createFromParcel(parcel: Parcel): PendingOrderBean {
            return PendingOrderBean(parcel)
        }

        override fun newArray(size: Int): Array<PendingOrderBean?> {
            // The slots start out null and are filled by the caller.
            return arrayOfNulls(size)
        }
    }
}
