package com.example.administrator.xiaosun_chengke.utils.uiutils

import android.os.Parcel
import android.os.Parcelable

/** A car class of a service: its name and the id the server knows it by. */
class Leixing(var name: String?, var id: Int) : Parcelable {

    constructor(p: Parcel) : this(p.readString(), p.readInt())

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(name)
        p.writeInt(id)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Leixing> {
            override fun createFromParcel(p: Parcel) = Leixing(p)
            override fun newArray(size: Int) = arrayOfNulls<Leixing>(size)
        }

        // The car classes of a service type; none for a service without classes.
        fun getLeixingArray(serviceName: String): ArrayList<Leixing> = when (serviceName) {
            "专车" -> arrayListOf(Leixing("舒适型", 1), Leixing("商务型", 2), Leixing("豪华型", 3))
            else -> arrayListOf()
        }
    }
}
