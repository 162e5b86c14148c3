/*
 * Carries two nullable flags and two nullable lists of PaymentMethodBean between Android
 * components through a Parcel. A Parcel is read back strictly in the order it was written, so
 * writeToParcel and CREATOR.createFromParcel must agree field by field. Every field here is
 * preceded by an int marker: 0 for null, 1 for present.
 */
package com.galvito.serviceapi.bean.payment

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PaymentMethodManagerBean(
        val attached: Boolean?,
        val paymentMethodsAttached: Boolean?,
        val paymentMethods: List<PaymentMethodBean>?,
        val companyMethods: List<PaymentMethodBean>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Boolean takes two ints: true becomes 1 then 1, false becomes 1 then 0, and
        // null becomes a single 0.
        if (attached == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (attached) 1 else 0)
        }
        if (paymentMethodsAttached == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (paymentMethodsAttached) 1 else 0)
        }
        // A list is written as marker, size, then each element's own parcel data inline. Two beans
        // give 1, 2, bean, bean, while an empty list gives 1, 0, which keeps empty distinct from
        // null.
        if (paymentMethods == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paymentMethods.size)
            paymentMethods.forEach { bean ->
                bean.writeToParcel(parcel, flags)
            }
        }
        if (companyMethods == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(companyMethods.size)
            companyMethods.forEach { bean ->
                bean.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentMethodManagerBean> {
            override fun createFromParcel(parcel: Parcel): PaymentMethodManagerBean {
                // The value int is read only when the marker is nonzero, so null consumes one int
                // and a present flag consumes two, mirroring writeToParcel.
                val attached = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val paymentMethodsAttached = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val paymentMethods = if (parcel.readInt() == 0) null else {
                    val listSize = parcel.readInt()
                    val list = ArrayList<PaymentMethodBean>(listSize)
                    for (i in 0 until listSize) {
                        // Each element is rebuilt by PaymentMethodBean.CREATOR, which must consume
                        // exactly what PaymentMethodBean.writeToParcel produced, or every later
                        // field shifts.
                        list.add(PaymentMethodBean.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                val companyMethods = if (parcel.readInt() == 0) null else {
                    val listSize = parcel.readInt()
                    val list = ArrayList<PaymentMethodBean>(listSize)
                    for (i in 0 until listSize) {
                        list.add(PaymentMethodBean.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                return PaymentMethodManagerBean(
                        attached = attached,
                        paymentMethodsAttached = paymentMethodsAttached,
                        paymentMethods = paymentMethods,
                        companyMethods = companyMethods
                )
            }

            override fun newArray(size: Int): Array<PaymentMethodManagerBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
