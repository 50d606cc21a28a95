/*
 * Same fields as ServiceType except status; every field is nullable and defaults to empty or -1.
 */
package com.example.administrator.xiaosun_chengke.fragment.httpEnty

data class ServiceTypeEnt(
    var createDate: String? = "",
    var id: Int? = -1,
    var modifyDate: String? = "",
    var serviceImageUrl: String? = "",
    var serviceName: String? = ""
)
