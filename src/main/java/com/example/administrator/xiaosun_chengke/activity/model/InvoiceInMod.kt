/*
 * Sends the electronic invoice request body to saveMemberReceiptInfo and hands the reply to the
 * caller.
 */
package com.example.administrator.xiaosun_chengke.activity.model

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.activity.contract.InvoiceInCon
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.Data
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.utils.httputils.HttpSubscriber
import com.example.administrator.xiaosun_chengke.utils.httputils.RetrofitUtils
import com.example.administrator.xiaosun_chengke.utils.httputils.UrlUtils
import org.json.JSONObject

class InvoiceInMod : InvoiceInCon.IModel {
    //申请电子发票
    override fun saveMemberReceiptInfo(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<Data>>) {
        // The caller's callback goes straight to HttpSubscriber, so checking the envelope's code
        // is left to the caller.
        RetrofitUtils.retrofitUtils(UrlUtils.saveMemberReceiptInfo, user)
                .subscribe(HttpSubscriber(onHttpCallBack))
    }
}
