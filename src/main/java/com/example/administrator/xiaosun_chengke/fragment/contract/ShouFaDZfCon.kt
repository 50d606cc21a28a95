/*
 * Declares model, presenter and view interfaces for saveFrequentlyAddress. The view's no-argument
 * overload returns the JSONObject to send, and the model replies with HttpInEnty<PaoTuiBaseEnt>,
 * the same reply type as findFrequentlyAddress in PaoTuiXQfCon.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.PaoTuiBaseEnt
import org.json.JSONObject

class ShouFaDZfCon {
    interface IModel {
        //保存常用地址
        fun saveFrequentlyAddress(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<PaoTuiBaseEnt>>)
    }

    interface IPre {
        //保存常用地址
        fun saveFrequentlyAddress(iView: ShouFaDZfCon.IView)

    }

    interface IView {
        //保存常用地址
        fun saveFrequentlyAddress(result: HttpInEnty<PaoTuiBaseEnt>)
        fun saveFrequentlyAddress():JSONObject

    }

}
