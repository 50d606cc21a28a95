/*
 * Network side of code login. All three calls post a JSON body to a UrlUtils address and expect an
 * HttpInEnty<Data> reply; they differ only in the URL, so each one hands its URL to post.
 */
package com.example.administrator.xiaosun_chengke.fragment.model

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.contract.AutoCodefragmentCon
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.Data
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.utils.httputils.HttpSubscriber
import com.example.administrator.xiaosun_chengke.utils.httputils.RetrofitUtils
import com.example.administrator.xiaosun_chengke.utils.httputils.UrlUtils
import org.json.JSONObject

class AutoCodefragmentMod : AutoCodefragmentCon.IModel {
    /**
     * Each call is a separate request with no state shared between them, so they can be made in
     * any order.
     */
    override fun getCode(jsonObject: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<Data>>) =
            post(UrlUtils.getCode, jsonObject, onHttpCallBack)

    override fun codeLogin(jsonObject: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<Data>>) =
            post(UrlUtils.codeLogin, jsonObject, onHttpCallBack)

    override fun verificationCode(jsonObject: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<Data>>) =
            post(UrlUtils.verificationCode, jsonObject, onHttpCallBack)

    /**
     * Subscribing starts the request, and the HttpSubscriber passes the outcome to the given
     * callback.
     */
    private fun post(url: String, jsonObject: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<Data>>) {
        RetrofitUtils.retrofitUtils(url, jsonObject)
                .subscribe(HttpSubscriber(onHttpCallBack))
    }
}
