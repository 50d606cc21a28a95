/*
 * Bundles DriverInfo, driverTopEnt and carInfoEnt values, each defaulting to a fresh no-argument
 * instance rather than null.
 */
package com.example.administrator.xiaosun_chengke.fragment.httpEnty

data class HistoryDriverEntry (
        var driverInfo: DriverInfo? =  DriverInfo() ,

        var driverTop:driverTopEnt ? = driverTopEnt() ,
        var carInfo:carInfoEnt ? = carInfoEnt()
)
