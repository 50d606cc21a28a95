/*
 * Asks the server for the member's current trip and turns the reply envelope into a plain order
 * id. The caller's callback gets either the id or an error message, never the envelope itself.
 */
package com.example.administrator.xiaosun_chengke.activity.model

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.activity.contract.DuringTripInCon
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.Data
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.utils.httputils.HttpSubscriber
import com.example.administrator.xiaosun_chengke.utils.httputils.RetrofitUtils
import com.example.administrator.xiaosun_chengke.utils.httputils.UrlUtils
import org.json.JSONObject

class DuringTripInMod : DuringTripInCon.IModel {
    /** Hands on the order id of the trip under way; no trip (or a failed call) goes to onFaild. */
    override fun getData(user: JSONObject, onHttpCallBack: OnHttpCallBack<Int>) {
        RetrofitUtils.retrofitUtils(UrlUtils.findMemberDuringTrip, user)
                .subscribe(HttpSubscriber(object : OnHttpCallBack<HttpInEnty<Data>> {
                    override fun onSuccessful(t: HttpInEnty<Data>) {
                        val orderId = t.data?.orderId
                        // Both checks must pass: a reply with code 200 but no orderId still goes
                        // to onFaild, carrying the server's msg.
                        if (t.code == 200 && orderId != null) {
                            onHttpCallBack.onSuccessful(orderId)
                        } else {
                            onHttpCallBack.onFaild(t.msg)
                        }
                    }

                    override fun onFaild(errorMsg: String) {
                        // Failures reported by HttpSubscriber pass their message through
                        // unchanged.
                        onHttpCallBack.onFaild(errorMsg)
                    }
                }))
    }
}
