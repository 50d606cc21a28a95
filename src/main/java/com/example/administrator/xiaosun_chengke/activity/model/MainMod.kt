package com.example.administrator.xiaosun_chengke.activity.model

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.activity.contract.MainCon
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.Data
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindAroundSearchEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindListEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.utils.httputils.RetrofitUtils
import com.example.administrator.xiaosun_chengke.utils.httputils.UrlUtils
import org.json.JSONObject
import rx.Observable
import rx.Subscriber

class MainMod : MainCon.IModel {
    private fun <T> call(reply: Observable<T>, onHttpCallBack: OnHttpCallBack<T>) {
        reply.subscribe(object : Subscriber<T>() {
            override fun onNext(t: T?) {
                if (t != null) {
                    onHttpCallBack.onSuccessful(t)
                }
            }

            override fun onCompleted() {
            }

            override fun onError(e: Throwable?) {
                if (e != null) {
                    onHttpCallBack.onFaild(e.toString())
                }
                this.unsubscribe()
            }
        })
    }

    override fun findAroundSearch(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<FindAroundSearchEnt>>) =
        call(RetrofitUtils.findAroundSearch(UrlUtils.findAroundSearch, user), onHttpCallBack)

    override fun findServiceTypeList(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<List<FindListEnt>>>) =
        call(RetrofitUtils.findServiceTypeList(UrlUtils.findServiceTypeList, user), onHttpCallBack)

    override fun getVersions(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<Data>>) =
        call(RetrofitUtils.retrofitUtils(UrlUtils.getVersions, user), onHttpCallBack)
}
