/*
 * Implements TouSuJMfragmentCon.IModel by asking RetrofitUtils to post a JSON body for one
 * complaint's details and subscribing to the observable it returns. Results leave only through the
 * OnHttpCallBack: the parsed HttpInEnty goes to onSuccessful, and the error text goes to onFaild.
 */
package com.example.administrator.xiaosun_chengke.fragment.model

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.contract.TouSuJMfragmentCon
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindcomplainInfoDetailEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.utils.httputils.RetrofitUtils
import org.json.JSONObject
import rx.Subscriber

class TouSuJMfragmentMod : TouSuJMfragmentCon.IModel {
    /**
     * Posts the JSON body to the complaint-detail path. onSuccessful runs only for a non-null
     * response. onError hands the failure to onFaild.
     */
    override fun findcomplainInfoDetails(user:JSONObject,onHttpCallBack: OnHttpCallBack<HttpInEnty<FindcomplainInfoDetailEnt>>) {
        RetrofitUtils.findcomplainInfoDetails("/findcomplainInfoDetails",user)
                .subscribe(object : Subscriber<HttpInEnty<FindcomplainInfoDetailEnt>>(){
                    override fun onNext(t: HttpInEnty<FindcomplainInfoDetailEnt>?) {
                        if (t != null) {
                            onHttpCallBack.onSuccessful(t)
                        }
                        // Unsubscribing after the first item means at most one response reaches
                        // the callback, even when that item is null and nothing is reported.
                        this.unsubscribe()
                    }

                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable?) {
                        // e is nullable, and Kotlin's toString on a null receiver gives the text
                        // "null", so onFaild still gets a string.
                        onHttpCallBack.onFaild(e.toString())
                        this.unsubscribe()
                    }

                })
    }

}
