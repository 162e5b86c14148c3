/*
 * Carries an enterprise company record and flattens it to and from an Android Parcel by hand.
 * writeToParcel emits every property in declaration order, and the Parcel constructor reads them
 * back in that same order, so the two must be edited together. The nullable enums, the Int, the
 * Boolean and the Scope list are each preceded by an int flag: 0 for null, 1 for present. CREATOR
 * routes unparcelling through the Parcel constructor.
 */
package com.galvito.serviceapi.bean.enterprise

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.galvito.serviceapi.bean.payment.ActivatedStatus
import com.galvito.serviceapi.bean.payment.VerifyStatus
import java.math.BigDecimal
import kotlinx.parcelize.parcelableCreator

@SuppressLint("ParcelCreator")
data class CompanyBean(
        val id: String? = null,
        val name: String? = null,
        val email: String? = null,
        val invitationCode: String? = null,
        val status: ActivatedStatus? = null,
        val emailVerifyStatus: VerifyStatus? = null,
        val countries: List<String>? = null,
        val scope: List<Scope>? = null,
        val expiredTime: String? = null,
        val organizationId: Int? = null,
        val quota: BigDecimal? = null,
        val currency: String? = null,
        val currencySign: String? = null,
        val scopeOfUsage: String? = null,
        val remainingQuota: BigDecimal? = null,
        val monthlyQuota: BigDecimal? = null,
        val quotaUnlimited: Boolean? = null,
        val statusText: String = "",
        val profileId: String? = null,
        val profileType: String? = null) : Parcelable {
    /**
     * Each read mirrors one write in writeToParcel. A flag of 0 yields null without reading a
     * value; otherwise the value follows. Enum names go through valueOf, so an unknown name
     * throws.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readString()!!.let { ActivatedStatus.valueOf(it) },
            if (source.readInt() == 0) null else source.readString()!!.let { VerifyStatus.valueOf(it) },
            source.createStringArrayList(),
            if (source.readInt() == 0) null else arrayListOf<Scope>().also { list -> repeat(source.readInt()) { list.add(parcelableCreator<Scope>().createFromParcel(source)) } },
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readSerializable() as BigDecimal?,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readSerializable() as BigDecimal?,
            source.readSerializable() as BigDecimal?,
            if (source.readInt() == 0) null else source.readInt() != 0,
            source.readString()!!,
            source.readString(), source.readString()
    )

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(name)
            writeString(email)
            writeString(invitationCode)
            // Enums travel by name: a present status writes 1 and then its name, while null writes
            // only 0.
            if (status == null)
                writeInt(0)
            else {
                writeInt(1)
                writeString(status.name)
            }
            if (emailVerifyStatus == null)
                writeInt(0)
            else {
                writeInt(1)
                writeString(emailVerifyStatus.name)
            }
            writeStringList(countries)
            // The layout is flag, count, then each Scope's own payload. The reader repeats count
            // times using Scope's creator, so an empty list writes 1 then 0.
            if (scope == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(scope.size)
                for (item in scope)
                    item.writeToParcel(this, flags)
            }
            writeString(expiredTime)
            if (organizationId == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(organizationId)
            }
            // BigDecimal values go through Java serialization, which also carries null, so no flag
            // is written.
            writeSerializable(quota)
            writeString(currency)
            writeString(currencySign)
            writeString(scopeOfUsage)
            writeSerializable(remainingQuota)
            writeSerializable(monthlyQuota)
            // true writes 1 then 1, false writes 1 then 0, and null writes just 0.
            if (quotaUnlimited == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(if (quotaUnlimited) 1 else 0)
            }
            // statusText is non-null, and the reader's !! depends on it always being written as a
            // string.
            writeString(statusText)
            writeString(profileId)
            writeString(profileType)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up by
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyBean> = object : Parcelable.Creator<CompanyBean> {
            override fun createFromParcel(source: Parcel): CompanyBean = CompanyBean(source)
            override fun newArray(size: Int): Array<CompanyBean?> = arrayOfNulls(size)
        }
    }
}
