/*
 * Network side of setting the login password: it posts the given JSON to the set-password address
 * and passes the HttpInEnty<Data> reply to the callback.
 */
package com.example.administrator.xiaosun_chengke.fragment.model

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.contract.SetLPfragmentCon
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.Data
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.utils.httputils.HttpSubscriber
import com.example.administrator.xiaosun_chengke.utils.httputils.RetrofitUtils
import com.example.administrator.xiaosun_chengke.utils.httputils.UrlUtils
import org.json.JSONObject

class SetLPfragmentMod : SetLPfragmentCon.IModel {
    override fun getData(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<Data>>) {
        // The reply is not checked here, so a non-200 code reaches onSuccessful, and
        // SetLoginPassFragment's isOkSet handles that code.
        RetrofitUtils.retrofitUtils(UrlUtils.setPassword, user)
                .subscribe(HttpSubscriber(onHttpCallBack))
    }
}
