// Stand-in for the city-picker library com.zaaach:citypicker (no registry serves it).
package com.zaaach.citypicker.adapter

import com.zaaach.citypicker.model.City

interface OnPickListener {
    fun onPick(position: Int, data: City?)
    fun onLocate()
    fun onCancel()
}
