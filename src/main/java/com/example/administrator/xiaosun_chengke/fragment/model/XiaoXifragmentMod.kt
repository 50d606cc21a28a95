/*
 * Implements XiaoXifragmentCon.IModel by requesting notices from the notice path with no request
 * body. The reply is delivered to the callback as HttpInEnty<User>.
 */
package com.example.administrator.xiaosun_chengke.fragment.model

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.activity.User
import com.example.administrator.xiaosun_chengke.fragment.contract.XiaoXifragmentCon
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.utils.httputils.RetrofitUtils
import rx.Subscriber

class XiaoXifragmentMod : XiaoXifragmentCon.IModel {
    /**
     * There are no parameters, so every call sends the same request. The caller sees the outcome
     * only through onHttpCallBack.
     */
    override fun findXsnotice(onHttpCallBack: OnHttpCallBack<HttpInEnty<User>>) {
        RetrofitUtils.findXsnotice("/findXsnotice")
                .subscribe(object : Subscriber<HttpInEnty<User>>() {
                    override fun onCompleted() {

                    }

                    override fun onNext(t: HttpInEnty<User>?) {
                        // Null items are skipped without calling either callback method.
                        if (t != null) {
                            onHttpCallBack.onSuccessful(t)
                        }
                    }

                    // On error the callback gets onFaild.
                    override fun onError(e: Throwable?) {
                        // A null e becomes the text "null" here. This subscriber does not
                        // unsubscribe itself.
                        onHttpCallBack.onFaild(e.toString())

                    }
                })
    }
}
