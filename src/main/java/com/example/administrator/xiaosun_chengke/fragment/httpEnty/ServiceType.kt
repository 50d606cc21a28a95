/*
 * Holds one service record whose fields are all nullable, with strings defaulting to empty and
 * numbers to -1.
 */
package com.example.administrator.xiaosun_chengke.fragment.httpEnty

data class ServiceType(
    var createDate: String? = "",
    var id: Int? = -1,
    var modifyDate: String? = "",
    var serviceImageUrl: String? = "",
    var serviceName: String? = "",
    var status: Int? = -1
)
