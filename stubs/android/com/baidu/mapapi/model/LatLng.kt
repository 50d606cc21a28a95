// Stands in for the Baidu map SDK (com.baidu.mapapi), which no registry serves.
package com.baidu.mapapi.model

class LatLng(val latitude: Double, val longitude: Double)
