/*
 * Holds eight nullable start/end point, address and contact strings and implements Parcelable so
 * an instance can be flattened into a Parcel and rebuilt from one through CREATOR.
 */
package com.example.administrator.xiaosun_chengke.fragment.httpEnty

import android.os.Parcel
import android.os.Parcelable

data class ShouFaDiZhiEnt(
        var startPoint:String? = "",
        var endPoint:String? = "",
        var startAddress:String? = "",
        var endAddress:String? = "",
        var shouhuoPhone:String? = "",
        var shouhuoName:String? = "",
        var fahuoPhone:String? = "",
        var fahuoName:String? = ""
        ):Parcelable {
    /**
     * Reads the eight strings in the same order writeToParcel writes them; reordering either side
     * or adding a field to only one would put values into the wrong properties.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents()  = 0


    /**
     * A null field is written as a null string and reads back as null, not as the empty default.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(startPoint)
        dest.writeString(endPoint)
        dest.writeString(startAddress)
        dest.writeString(endAddress)
        dest.writeString(shouhuoPhone)
        dest.writeString(shouhuoName)
        dest.writeString(fahuoPhone)
        dest.writeString(fahuoName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShouFaDiZhiEnt> = object : Parcelable.Creator<ShouFaDiZhiEnt> {
            override fun createFromParcel(source: Parcel): ShouFaDiZhiEnt = ShouFaDiZhiEnt(source)
            override fun newArray(size: Int): Array<ShouFaDiZhiEnt?> = arrayOfNulls(size)
        }
    }
}
