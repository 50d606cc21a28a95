// Stands in for the Baidu location SDK (com.baidu.location), which no registry serves.
package com.baidu.location

interface BDLocationListener {
    fun onReceiveLocation(bdLocation: BDLocation?)
}
