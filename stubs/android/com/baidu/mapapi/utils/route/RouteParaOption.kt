// Stands in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: the route request's
// start and end, as a builder.
package com.baidu.mapapi.utils.route

import com.baidu.mapapi.model.LatLng

class RouteParaOption {
    private var startPoint: LatLng? = null
    private var startName: String? = null
    private var endPoint: LatLng? = null
    private var endName: String? = null

    fun startPoint(point: LatLng): RouteParaOption = apply { startPoint = point }
    fun startName(name: String?): RouteParaOption = apply { startName = name }
    fun endPoint(point: LatLng): RouteParaOption = apply { endPoint = point }
    fun endName(name: String?): RouteParaOption = apply { endName = name }
}
