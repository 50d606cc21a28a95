/*
 * Passes a saved address record between Android components by flattening it into a Parcel and
 * rebuilding it from one. writeToParcel writes the nine fields in declaration order, the Parcel
 * constructor reads them back in that same order, and CREATOR gives that constructor to the
 * framework.
 */
package com.example.administrator.xiaosun_chengke.fragment.httpEnty

import android.os.Parcel
import android.os.Parcelable

data class FrequentlyAddress(
        var address: String,
        var addressType: String,
        var createDate: String,
        var detailAddress: String,
        var id: Int,
        var modifyDate: String,
        var phone: String,
        var point: String,
        var userName: String
) : Parcelable {
    /**
     * Reads must match writeToParcel's order exactly, because a Parcel holds values by position,
     * not by name.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(address)
        writeString(addressType)
        writeString(createDate)
        writeString(detailAddress)
        // id is the only Int, read fifth by readInt, so moving either call shifts every later
        // field.
        writeInt(id)
        writeString(modifyDate)
        writeString(phone)
        writeString(point)
        writeString(userName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FrequentlyAddress> = object : Parcelable.Creator<FrequentlyAddress> {
            override fun createFromParcel(source: Parcel): FrequentlyAddress = FrequentlyAddress(source)
            // Returns an all-null array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<FrequentlyAddress?> = arrayOfNulls(size)
        }
    }
}
