/*
 * Carries an overall score, a vote count and three string sub-scores, and implements Parcelable so
 * an Android Parcel can carry it. writeToParcel and the Parcel constructor must handle the fields
 * in the same order: score, voteCount, then the three strings.
 */
package com.galvito.serviceapi.bean.space

import android.os.Parcel
import android.os.Parcelable

data class RatingBean(
    val score: Float?,
    val voteCount: Int?,
    val cleanlinessScore: String?,
    val serviceScore: String?,
    val boothScore: String?
): Parcelable {
    /**
     * Reads an int marker before each number: 0 gives null, and any other value means the next
     * float or int is the value.
     */
    constructor(source: Parcel): this(
        score = if (source.readInt() == 0) null else source.readFloat(),
        voteCount = if (source.readInt() == 0) null else source.readInt(),
        cleanlinessScore = source.readString(),
        serviceScore = source.readString(),
        boothScore = source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(target: Parcel, flags: Int) {
        with(target){
            with(target) {
                // nullable numbers are written with a presence marker first
                if (score == null) writeInt(0)
                else {
                    writeInt(1)
                    writeFloat(score)
                }
                if (voteCount == null) writeInt(0)
                else {
                    writeInt(1)
                    writeInt(voteCount)
                }
                writeString(cleanlinessScore)
                writeString(serviceScore)
                writeString(boothScore)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatingBean> = object : Parcelable.Creator<RatingBean> {
            override fun createFromParcel(source: Parcel): RatingBean = RatingBean(source)
            override fun newArray(size: Int): Array<RatingBean?> = arrayOfNulls(size)
        }
    }
}
