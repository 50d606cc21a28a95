package com.example.administrator.xiaosun_chengke.utils.universalutils.baidumaputils

import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.baidu.location.LocationClient
import com.baidu.mapapi.model.LatLng

/** Opens and stops the location client; turns coordinates into LatLng. The map (first argument) is not drawn here. */
object BaiduMapUtils {
    fun openLocation(map: Any?, listener: BDLocationListener, client: LocationClient, follow: Boolean) {
        client.registerLocationListener(listener)
        client.start()
    }

    fun stopLocation(map: Any?, client: LocationClient, listener: BDLocationListener) {
        client.unRegisterLocationListener(listener)
        client.stop()
    }

    fun getLatng(latitude: Double, longitude: Double): LatLng = LatLng(latitude, longitude)

    fun getLatng(location: BDLocation): LatLng = LatLng(location.latitude, location.longitude)
}
