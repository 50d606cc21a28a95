// Stand-in for the city-picker library com.zaaach:citypicker (no registry serves it): a plain list
// dialog with the located city first and the stand-in's few cities after it.
package com.zaaach.citypicker

import android.app.AlertDialog
import android.support.v4.app.FragmentActivity
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.LocatedCity

class CityPicker private constructor(private val activity: FragmentActivity) {
    private var located: LocatedCity? = null
    private var listener: OnPickListener? = null

    fun setLocatedCity(city: LocatedCity?) = apply { located = city }
    fun setOnPickListener(listener: OnPickListener?) = apply { this.listener = listener }

    /**
     * The library calls onLocate to ask the app for a location; this stub never calls onLocate.
     */
    fun show() {
        val all = listOfNotNull(located?.takeIf { it.name != null }) + cities
        AlertDialog.Builder(activity).setTitle("选择城市")
                .setItems(all.map { it.name }.toTypedArray()) { _, which -> listener?.onPick(which, all[which]) }
                .setNegativeButton("取消") { _, _ -> listener?.onCancel() }
                .setOnCancelListener { listener?.onCancel() }
                .show()
    }

    companion object {
        private val cities = listOf(City("北京市", "北京市", "131"), City("上海市", "上海市", "289"),
                City("武汉市", "湖北省", "218"), City("广州市", "广东省", "257"))

        @JvmStatic
        fun from(activity: FragmentActivity) = CityPicker(activity)
    }
}
