/*
 * Holds seven non-null string fields, each empty until assigned; names mix camelCase and
 * snake_case and are kept as they stand.
 */
package com.example.administrator.xiaosun_chengke.fragment.httpEnty

class WeiChatPlayEnt {
    var timeStamp: String = ""
    var paySign: String = ""
    var appId: String = ""
    var signType: String = ""
    var mch_id: String = ""
    var nonceStr: String = ""
    var prepay_id: String = ""
}
