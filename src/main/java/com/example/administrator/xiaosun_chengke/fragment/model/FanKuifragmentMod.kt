package com.example.administrator.xiaosun_chengke.fragment.model

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.contract.FanKuifragmentCon
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindFeedEnts
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.utils.httputils.RetrofitUtils
import com.example.administrator.xiaosun_chengke.utils.httputils.UrlUtils
import org.json.JSONObject
import rx.Observable
import rx.Subscriber

class FanKuifragmentMod : FanKuifragmentCon.IModel {
    private fun call(reply: Observable<HttpInEnty<FindFeedEnts>>, onHttpCallBack: OnHttpCallBack<HttpInEnty<FindFeedEnts>>) {
        reply.subscribe(object : Subscriber<HttpInEnty<FindFeedEnts>>() {
            override fun onNext(t: HttpInEnty<FindFeedEnts>?) {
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

    override fun saveFeedback(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<FindFeedEnts>>) =
        call(RetrofitUtils.findFeedEnt(UrlUtils.saveFeedback, user), onHttpCallBack)

    /** The multipart wrapper replies HttpInEnty<Data>; only its code and msg are handed on. */
    override fun saveFeedbackIcon(user: JSONObject, filesPath: List<String>, onHttpCallBack: OnHttpCallBack<HttpInEnty<FindFeedEnts>>) =
        call(RetrofitUtils.updatecomplainInfoIcon(UrlUtils.saveFeedbackIcon, user, filesPath)
            .map { HttpInEnty<FindFeedEnts>().apply { code = it.code; msg = it.msg } }, onHttpCallBack)

    override fun findFeedbackList(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<FindFeedEnts>>) =
        call(RetrofitUtils.findFeedEnt(UrlUtils.findFeedbackList, user), onHttpCallBack)

    override fun findFeedback(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<FindFeedEnts>>) =
        call(RetrofitUtils.findFeedEnt(UrlUtils.findFeedback, user), onHttpCallBack)
}
