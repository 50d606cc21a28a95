/*
 * Holds a car number with an id and two date strings, and implements Parcelable so instances can
 * be written to and rebuilt from a Parcel.
 */
package com.example.administrator.xiaosun_chengke.activity.actvity_ent

import android.os.Parcel
import android.os.Parcelable

data class TingCheBaseEnt(
        var carNum: String,
        var createDate: String,
        var id: Int,
        var modifyDate: String
) :Parcelable{
        /**
         * Reads the fields in exactly the order writeToParcel writes them: string, string, int,
         * string. Changing one side without the other shifts every later field.
         */
        constructor(source: Parcel) : this(
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readString()
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeString(carNum)
                writeString(createDate)
                writeInt(id)
                writeString(modifyDate)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<TingCheBaseEnt> = object : Parcelable.Creator<TingCheBaseEnt> {
                        override fun createFromParcel(source: Parcel): TingCheBaseEnt = TingCheBaseEnt(source)
                        override fun newArray(size: Int): Array<TingCheBaseEnt?> = arrayOfNulls(size)
                }
        }

}
