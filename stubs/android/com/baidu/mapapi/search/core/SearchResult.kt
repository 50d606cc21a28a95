// Stand-in for the Baidu map-search SDK (no registry serves it): only what the app calls.
package com.baidu.mapapi.search.core

import com.baidu.mapapi.model.LatLng

open class SearchResult {
    var error: ERRORNO = ERRORNO.NO_ERROR

    enum class ERRORNO { NO_ERROR, RESULT_NOT_FOUND }
}

/** The stand-in's small table of places that both searches look in. */
internal class StandInPlace(val uid: String, val name: String, val city: String, val address: String, val pt: LatLng)

internal val standInPlaces = listOf(
        StandInPlace("wh1", "武汉站", "武汉市", "武汉市洪山区白云路", LatLng(30.6070, 114.4244)),
        StandInPlace("wh2", "黄鹤楼", "武汉市", "武汉市武昌区蛇山西山坡特1号", LatLng(30.5446, 114.3027)),
        StandInPlace("wh3", "江汉路步行街", "武汉市", "武汉市江汉区江汉路", LatLng(30.5820, 114.2870)),
        StandInPlace("wh4", "武汉大学", "武汉市", "武汉市武昌区八一路299号", LatLng(30.5405, 114.3643)),
        StandInPlace("bj1", "北京站", "北京市", "北京市东城区毛家湾胡同甲13号", LatLng(39.9029, 116.4271)),
        StandInPlace("bj2", "天安门", "北京市", "北京市东城区东长安街", LatLng(39.9087, 116.3975)),
        StandInPlace("sh1", "上海站", "上海市", "上海市静安区秣陵路303号", LatLng(31.2495, 121.4557)))
