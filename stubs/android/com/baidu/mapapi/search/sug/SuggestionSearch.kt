// Stand-in for the Baidu map-search SDK (no registry serves it): suggestions come from the
// stand-in's place table (core/SearchResult.kt), matched by keyword within the city, and are
// answered through the listener on the main thread.
package com.baidu.mapapi.search.sug

import android.os.Handler
import android.os.Looper
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.core.standInPlaces

interface OnGetSuggestionResultListener {
    fun onGetSuggestionResult(res: SuggestionResult?)
}

class SuggestionSearchOption {
    var keyword: String? = null
    var city: String? = null
    fun keyword(keyword: String?) = apply { this.keyword = keyword }
    fun city(city: String?) = apply { this.city = city }
}

class SuggestionResult(val allSuggestions: List<SuggestionInfo>?) : SearchResult() {
    class SuggestionInfo(var uid: String?, var address: String?)
}

class SuggestionSearch private constructor() {
    private var listener: OnGetSuggestionResultListener? = null

    fun setOnGetSuggestionResultListener(listener: OnGetSuggestionResultListener?) {
        this.listener = listener
    }

    /** A null or empty city searches every city; no match gives an empty list. */
    fun requestSuggestion(option: SuggestionSearchOption): Boolean {
        val key = option.keyword ?: ""
        val found = standInPlaces.filter { it.name.contains(key) && (option.city.isNullOrEmpty() || it.city == option.city) }
                .map { SuggestionResult.SuggestionInfo(it.uid, it.address) }
        Handler(Looper.getMainLooper()).post { listener?.onGetSuggestionResult(SuggestionResult(found)) }
        return true
    }

    fun destroy() {
        listener = null
    }

    companion object {
        @JvmStatic
        fun newInstance() = SuggestionSearch()
    }
}
