/*
 * Nearby-car reply: a nullable list of AroundSearchCar entries in dataArray.
 */
package com.example.administrator.xiaosun_chengke.fragment.httpEnty

class FindAroundSearchEnt {
    var dataArray: MutableList<AroundSearchCar>? = null
}
