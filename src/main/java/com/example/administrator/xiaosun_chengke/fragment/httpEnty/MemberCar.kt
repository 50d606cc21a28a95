/*
 * Holds a car number, an id and two date strings, and makes them Parcelable so instances can be
 * written to and rebuilt from an Android Parcel; the Parcel constructor reads the fields back in
 * the same order that writeToParcel writes them.
 */
package com.example.administrator.xiaosun_chengke.fragment.httpEnty

import android.os.Parcel
import android.os.Parcelable

data class MemberCar (
        var carNum:String ,
        var createDate:String,
        var id:Int,
        var modifyDate:String
):Parcelable{
        /**
         * The read order must match writeToParcel (carNum, createDate, id, modifyDate), or values
         * land in the wrong fields.
         */
        constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readString()
        )

        /**
         * Zero means the parceled contents hold no file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.apply {
                        writeString(carNum)
                        writeString(createDate)
                        writeInt(id)
                        writeString(modifyDate)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<MemberCar> = object : Parcelable.Creator<MemberCar> {
                        override fun createFromParcel(source: Parcel): MemberCar {
                                return MemberCar(source)
                        }

                        override fun newArray(size: Int): Array<MemberCar?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
