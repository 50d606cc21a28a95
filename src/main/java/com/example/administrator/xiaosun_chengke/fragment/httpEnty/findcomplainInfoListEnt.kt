/*
 * Complaint list reply: a nullable list of complaint details.
 */
package com.example.administrator.xiaosun_chengke.fragment.httpEnty

class findcomplainInfoListEnt {
    var complainInfoList: MutableList<FindcomplainInfoDetailEnt>? = null
}
