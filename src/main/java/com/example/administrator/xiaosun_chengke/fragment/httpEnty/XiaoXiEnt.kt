/*
 * Announcement entry: title, content and date, made Parcelable so that TongGaoFragment can receive
 * it through its arguments.
 */
package com.example.administrator.xiaosun_chengke.fragment.httpEnty

import android.os.Parcel
import android.os.Parcelable

class XiaoXiEnt() : Parcelable {
    var title: String? = null
    var content: String? = null
    var createDate: String? = null

    constructor(p: Parcel) : this() {
        // The fields are read in the order writeToParcel writes them (title, content, createDate);
        // changing one order without the other mixes the fields up.
        title = p.readString()
        content = p.readString()
        createDate = p.readString()
    }

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(title)
        p.writeString(content)
        p.writeString(createDate)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * Exposed as a static field so Android can find the creator for getParcelable.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<XiaoXiEnt> {
            override fun createFromParcel(p: Parcel) = XiaoXiEnt(p)
            override fun newArray(size: Int) = arrayOfNulls<XiaoXiEnt>(size)
        }
    }
}
