/*
 * Network calls for the main screen: the nearby search, the service type list and the version
 * check. Each posts the caller's JSON body and passes the caller's callback straight to
 * HttpSubscriber, so replies arrive as unchecked envelopes.
 */
package com.example.administrator.xiaosun_chengke.activity.model

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.activity.contract.MainCon
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.Data
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindAroundSearchEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindListEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.utils.httputils.HttpSubscriber
import com.example.administrator.xiaosun_chengke.utils.httputils.RetrofitUtils
import com.example.administrator.xiaosun_chengke.utils.httputils.UrlUtils
import org.json.JSONObject

class MainMod : MainCon.IModel {
    override fun findAroundSearch(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<FindAroundSearchEnt>>) {
        // The nearby search and the service type list use their own RetrofitUtils calls, typed for
        // their data; the version check uses the generic retrofitUtils.
        RetrofitUtils.findAroundSearch(UrlUtils.findAroundSearch, user).subscribe(HttpSubscriber(onHttpCallBack))
    }

    override fun findServiceTypeList(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<List<FindListEnt>>>) {
        RetrofitUtils.findServiceTypeList(UrlUtils.findServiceTypeList, user).subscribe(HttpSubscriber(onHttpCallBack))
    }

    override fun getVersions(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<Data>>) {
        RetrofitUtils.retrofitUtils(UrlUtils.getVersions, user).subscribe(HttpSubscriber(onHttpCallBack))
    }
}
