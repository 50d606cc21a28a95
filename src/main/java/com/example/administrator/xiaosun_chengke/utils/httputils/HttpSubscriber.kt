package com.example.administrator.xiaosun_chengke.utils.httputils

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import rx.Subscriber

/** Hands a reply to onSuccessful and an error, as its text, to onFaild; as the models' own subscribers do. */
class HttpSubscriber<T>(private val onHttpCallBack: OnHttpCallBack<T>) : Subscriber<T>() {
    override fun onNext(t: T?) {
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
}
