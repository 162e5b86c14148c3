/*
 * Holds four nullable strings (client secret, account, payment method, publishable key) and moves
 * them through an Android Parcel as plain strings.
 */
package com.galvito.serviceapi.bean.payment

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PaymentIntentBean(
    val clientSecret: String?,
    val account: String?,
    val paymentMethod: String?,
    val publishableKey: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order is clientSecret, account, paymentMethod, publishableKey. The positional
        // constructor call in createFromParcel relies on this order, so swapping two lines here
        // silently swaps their values.
        out.apply {
            writeString(clientSecret)
            writeString(account)
            writeString(paymentMethod)
            writeString(publishableKey)
        }
    }
    companion object{
        @JvmField val  CREATOR: Parcelable.Creator<PaymentIntentBean> =Creator()
    }
    class  Creator:Parcelable.Creator<PaymentIntentBean>{
        override fun createFromParcel(parcel: Parcel): PaymentIntentBean {
            return parcel.run {
                PaymentIntentBean(readString(), readString(), readString(), readString())
            }
        }

        override fun newArray(size: Int): Array<PaymentIntentBean?> {
            return  arrayOfNulls(size)
        }

    }
}
