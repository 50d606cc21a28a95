package com.example.administrator.xiaosun_chengke.fragment.model

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.contract.JiFeifragmentCon
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindPriceRuleEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.utils.httputils.RetrofitUtils
import com.example.administrator.xiaosun_chengke.utils.httputils.UrlUtils
import org.json.JSONObject
import rx.Subscriber

class JiFeifragmentMod : JiFeifragmentCon.IModel {
    override fun findPriceRule(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<FindPriceRuleEnt>>) {
        RetrofitUtils.findPriceRule(UrlUtils.findPriceRule, user)
                .subscribe(object : Subscriber<HttpInEnty<FindPriceRuleEnt>>() {
                    override fun onNext(t: HttpInEnty<FindPriceRuleEnt>?) {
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
}
