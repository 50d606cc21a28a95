/*
 * Implements TouSufragmentCon.IModel by posting a JSON body to the complaint-list path through
 * RetrofitUtils and subscribing to the observable it returns. The subscriber converts the stream
 * into callback calls: onSuccessful with the HttpInEnty list wrapper, or onFaild with the error
 * text.
 */
package com.example.administrator.xiaosun_chengke.fragment.model

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.contract.TouSufragmentCon
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.findcomplainInfoListEnt
import com.example.administrator.xiaosun_chengke.utils.httputils.RetrofitUtils
import org.json.JSONObject
import rx.Subscriber

class TouSufragmentMod : TouSufragmentCon.IModel {
    /**
     * Posts the JSON body to the complaint-list path. onSuccessful runs only for a non-null
     * response. onError hands the failure to onFaild.
     */
    override fun findcomplainInfoList(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<findcomplainInfoListEnt>>) {
        RetrofitUtils.findcomplainInfoListEnt("/findcomplainInfoList",user)
                .subscribe(object : Subscriber<HttpInEnty<findcomplainInfoListEnt>>(){
                    override fun onNext(t: HttpInEnty<findcomplainInfoListEnt>?) {
                        if (t != null) {
                            onHttpCallBack.onSuccessful(t)
                        }
                        // The subscription ends after the first emission. Any later item or
                        // completion from the observable is ignored.
                        this.unsubscribe()
                    }

                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable?) {
                        // A null error still reaches onFaild, as the string "null".
                        onHttpCallBack.onFaild(e.toString())
                        this.unsubscribe()
                    }

                })
    }

}
