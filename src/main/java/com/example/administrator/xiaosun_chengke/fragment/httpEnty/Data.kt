/*
 * Common reply payload: version link, token, member info and order id, each of which may be
 * absent.
 */
package com.example.administrator.xiaosun_chengke.fragment.httpEnty

class Data {
    var versions: Versions? = null
    var token: String? = null
    var memberInfo: MemberInfo? = null
    var orderId: Int? = null

    class Versions {
        var url: String? = null
    }

    class MemberInfo {
        /**
         * Stays 0 when the reply gives no id.
         */
        var id: Int = 0
        var mobile: String? = null
    }
}
