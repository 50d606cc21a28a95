/*
 * Order entry that can travel in a Bundle as a Parcelable; only its nullable id is written and
 * read back.
 */
package com.example.administrator.xiaosun_chengke.fragment.httpEnty

import android.os.Parcel
import android.os.Parcelable

class MemberOrderListEnt() : Parcelable {
    var id: Int? = null

    constructor(p: Parcel) : this() {
        // readValue gives back the boxed Int, or null when a null was written, so a missing id
        // survives the round trip.
        id = p.readValue(Int::class.java.classLoader) as Int?
    }

    /**
     * A single value, read back in the same position by the Parcel constructor.
     */
    override fun writeToParcel(p: Parcel, flags: Int) = p.writeValue(id)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MemberOrderListEnt> {
            override fun createFromParcel(p: Parcel) = MemberOrderListEnt(p)
            override fun newArray(size: Int) = arrayOfNulls<MemberOrderListEnt>(size)
        }
    }
}
