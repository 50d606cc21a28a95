/*
 * One cancel reason: a nullable id and a nullable causeType text.
 */
package com.example.administrator.xiaosun_chengke.fragment.httpEnty

class FindCancellReasonList {
    var id: Int? = null
    var causeType: String? = null
}
