/*
 * Holds a response's code, message, token and typed nullable payload.
 */
package com.example.administrator.xiaosun_chengke.fragment.httpEnty

class HttpInEnty <T> {
    var code: Int = -1
    var msg = "请求异常"
    var token = ""
    var data: T? = null
}
