/*
 * Implements XGMMfragmentCon.IModel for the password-change request. The given JSON goes to
 * RetrofitUtils.retrofitUtils on the update path, and the reply is passed back as
 * HttpInEnty<Data>.
 */
package com.example.administrator.xiaosun_chengke.fragment.model

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.contract.XGMMfragmentCon
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.Data
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.utils.httputils.RetrofitUtils
import org.json.JSONObject
import rx.Subscriber

class XGMMfragmentMod : XGMMfragmentCon.IModel {
    /**
     * updatePassword is posted as the request body. The caller learns the outcome only through
     * onHttpCallBack.
     */
    override fun updatePassword(updatePassword: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<Data>>) {
        RetrofitUtils.retrofitUtils("/updatePassword",updatePassword)
                .subscribe(object : Subscriber<HttpInEnty<Data>>(){
                    override fun onNext(t: HttpInEnty<Data>?) {
                        // A null item is dropped silently. This subscriber stays subscribed after
                        // onNext.
                        if (t != null) {
                            onHttpCallBack.onSuccessful(t)
                        }
                    }

                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable?) {
                        // A null Throwable does not call onFaild, so the caller gets neither
                        // callback in that case.
                        if (e != null) {
                            onHttpCallBack.onFaild(e.toString())
                        }
                        this.unsubscribe()
                    }

                })
    }
}
