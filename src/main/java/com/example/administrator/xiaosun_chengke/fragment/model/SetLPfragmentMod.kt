package com.example.administrator.xiaosun_chengke.fragment.model

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.contract.SetLPfragmentCon
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.Data
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.utils.httputils.RetrofitUtils
import com.example.administrator.xiaosun_chengke.utils.httputils.UrlUtils
import org.json.JSONObject
import rx.Subscriber

class SetLPfragmentMod : SetLPfragmentCon.IModel {
    override fun getData(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<Data>>) {
        RetrofitUtils.retrofitUtils(UrlUtils.setPassword, user)
                .subscribe(object : Subscriber<HttpInEnty<Data>>() {
                    override fun onNext(t: HttpInEnty<Data>?) {
                        if (t != null) onHttpCallBack.onSuccessful(t)
                    }

                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable?) {
                        if (e != null) onHttpCallBack.onFaild(e.toString())
                        this.unsubscribe()
                    }
                })
    }
}
