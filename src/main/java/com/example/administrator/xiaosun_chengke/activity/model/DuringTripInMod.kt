package com.example.administrator.xiaosun_chengke.activity.model

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.activity.contract.DuringTripInCon
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.Data
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.utils.httputils.RetrofitUtils
import com.example.administrator.xiaosun_chengke.utils.httputils.UrlUtils
import org.json.JSONObject
import rx.Subscriber

class DuringTripInMod : DuringTripInCon.IModel {
    /** Hands on the order id of the trip under way; no trip (or a failed call) goes to onFaild. */
    override fun getData(user: JSONObject, onHttpCallBack: OnHttpCallBack<Int>) {
        RetrofitUtils.retrofitUtils(UrlUtils.findMemberDuringTrip, user)
                .subscribe(object : Subscriber<HttpInEnty<Data>>() {
                    override fun onNext(t: HttpInEnty<Data>?) {
                        val orderId = t?.data?.orderId
                        if (t?.code == 200 && orderId != null) {
                            onHttpCallBack.onSuccessful(orderId)
                        } else {
                            onHttpCallBack.onFaild(t?.msg.toString())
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
}
