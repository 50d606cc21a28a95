// Stand-in for the Baidu map-search SDK (no registry serves it): a detail search looks the uid up
// in the stand-in's place table (core/SearchResult.kt) and answers on the main thread through the
// listener set at that moment, as the SDK's single listener does.
package com.baidu.mapapi.search.poi

import android.os.Handler
import android.os.Looper
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.core.standInPlaces

interface OnGetPoiSearchResultListener {
    fun onGetPoiResult(p0: PoiResult?)
    fun onGetPoiDetailResult(p0: PoiDetailResult?)
    fun onGetPoiDetailResult(p0: PoiDetailSearchResult?)
    fun onGetPoiIndoorResult(p0: PoiIndoorResult?)
}

class PoiDetailSearchOption {
    var poiUid: String? = null
    fun poiUid(uid: String?) = apply { poiUid = uid }
}

class PoiDetailResult : SearchResult() {
    var name: String? = null
    var address: String? = null
    var location: LatLng? = null
}

class PoiDetailSearchResult : SearchResult()
class PoiResult : SearchResult()
class PoiIndoorResult : SearchResult()

class PoiSearch private constructor() {
    private var listener: OnGetPoiSearchResultListener? = null

    fun setOnGetPoiSearchResultListener(listener: OnGetPoiSearchResultListener?) {
        this.listener = listener
    }

    fun searchPoiDetail(option: PoiDetailSearchOption): Boolean {
        val place = standInPlaces.firstOrNull { it.uid == option.poiUid }
        val result = PoiDetailResult()
        if (place == null) result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND
        else { result.name = place.name; result.address = place.address; result.location = place.pt }
        Handler(Looper.getMainLooper()).post { listener?.onGetPoiDetailResult(result) }
        return true
    }

    fun destroy() {
        listener = null
    }

    companion object {
        @JvmStatic
        fun newInstance() = PoiSearch()
    }
}
