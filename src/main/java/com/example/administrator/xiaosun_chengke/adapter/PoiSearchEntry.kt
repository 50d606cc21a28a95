/*
 * Mutable holder with three nullable fields, each null until it is set.
 */
package com.example.administrator.xiaosun_chengke.adapter

import com.baidu.mapapi.model.LatLng

/** 下拉列表的一行: 名称, 坐标, 地址 */
class PoiSearchEntry {
    var key: String? = null
    var latLng: LatLng? = null
    var address: String? = null
}
