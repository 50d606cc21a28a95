// Stands in for the Baidu location SDK (com.baidu.location), which no registry serves. A device stand-in:
// start() takes the device's last known fix from Android's LocationManager (GPS, then network), names its
// city, province, city code (the postal code) and address with Android's Geocoder, and hands it to the
// listeners on the main thread. With no fix it stops again, so a caller checking isStarted can retry.
package com.baidu.location

import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import android.os.Handler
import android.os.Looper

class LocationClient(private val context: Context) {
    private val listeners = ArrayList<BDLocationListener>()
    var isStarted = false
        private set

    fun registerLocationListener(listener: BDLocationListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun unRegisterLocationListener(listener: BDLocationListener) {
        listeners.remove(listener)
    }

    fun start() {
        isStarted = true
        Thread {
            val location = locate()
            Handler(Looper.getMainLooper()).post {
                if (location == null) isStarted = false
                else if (isStarted) ArrayList(listeners).forEach { it.onReceiveLocation(location) }
            }
        }.start()
    }

    fun stop() {
        isStarted = false
    }

    private fun locate(): BDLocation? = try {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        fix?.let {
            val location = BDLocation()
            location.latitude = it.latitude
            location.longitude = it.longitude
            Geocoder(context).getFromLocation(it.latitude, it.longitude, 1)?.firstOrNull()?.let { address ->
                location.city = address.locality
                location.province = address.adminArea
                location.cityCode = address.postalCode
                location.addrStr = address.getAddressLine(0)
            }
            location
        }
    } catch (e: SecurityException) {
        null
    } catch (e: java.io.IOException) {
        null
    }
}
