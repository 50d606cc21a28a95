/*
 * One complaint: id, type, content, creation date, state and reply, each possibly null.
 */
package com.example.administrator.xiaosun_chengke.fragment.httpEnty

class FindcomplainInfoDetailEnt {
    var id: Int? = null
    var complainType: String? = null
    var content: String? = null
    var createDate: String? = null
    var state: String? = null
    var reply: String? = null
}
