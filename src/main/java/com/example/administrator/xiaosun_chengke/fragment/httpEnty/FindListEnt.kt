/*
 * Service entry: an id that defaults to 0 and a nullable serviceName.
 */
package com.example.administrator.xiaosun_chengke.fragment.httpEnty

class FindListEnt {
    var id: Int = 0
    var serviceName: String? = null
}
