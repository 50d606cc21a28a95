/*
 * Network side of the feedback pages: it saves a feedback, uploads one with pictures, and fetches
 * one or a list. Each reply reaches the callback as HttpInEnty<FindFeedEnts> through an
 * HttpSubscriber.
 */
package com.example.administrator.xiaosun_chengke.fragment.model

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.contract.FanKuifragmentCon
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindFeedEnts
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.utils.httputils.HttpSubscriber
import com.example.administrator.xiaosun_chengke.utils.httputils.RetrofitUtils
import com.example.administrator.xiaosun_chengke.utils.httputils.UrlUtils
import org.json.JSONObject

class FanKuifragmentMod : FanKuifragmentCon.IModel {
    /**
     * The plain-text save, list and detail calls share findFeedEnt and differ only in the URL.
     */
    override fun saveFeedback(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<FindFeedEnts>>) {
        RetrofitUtils.findFeedEnt(UrlUtils.saveFeedback, user).subscribe(HttpSubscriber(onHttpCallBack))
    }

    /** The multipart wrapper replies HttpInEnty<Data>; only its code and msg are handed on. */
    override fun saveFeedbackIcon(user: JSONObject, filesPath: List<String>, onHttpCallBack: OnHttpCallBack<HttpInEnty<FindFeedEnts>>) {
        // The JSON fields and every file path go in one request. The map builds a new
        // HttpInEnty<FindFeedEnts> and sets only code and msg, so the callback never gets the
        // upload's data; e.g. a reply with code 200 and msg "ok" arrives as code 200, msg "ok".
        RetrofitUtils.updatecomplainInfoIcon(UrlUtils.saveFeedbackIcon, user, filesPath)
            .map { HttpInEnty<FindFeedEnts>().apply { code = it.code; msg = it.msg } }.subscribe(HttpSubscriber(onHttpCallBack))
    }

    override fun findFeedbackList(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<FindFeedEnts>>) {
        // Same request shape as saveFeedback, so the list arrives in feedbackList or feedback, as
        // the server fills them.
        RetrofitUtils.findFeedEnt(UrlUtils.findFeedbackList, user).subscribe(HttpSubscriber(onHttpCallBack))
    }

    override fun findFeedback(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<FindFeedEnts>>) {
        RetrofitUtils.findFeedEnt(UrlUtils.findFeedback, user).subscribe(HttpSubscriber(onHttpCallBack))
    }
}
