// Stands in for the Baidu location SDK (com.baidu.location), which no registry serves: one fix, named by
// Android's Geocoder (see LocationClient).
package com.baidu.location

class BDLocation {
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var city: String? = null
    var province: String? = null
    var cityCode: String? = null
    var addrStr: String? = null
}
