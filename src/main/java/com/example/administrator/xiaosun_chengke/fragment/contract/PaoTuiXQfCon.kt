/*
 * Declares model, presenter and view interfaces for two independent requests,
 * findFrequentlyAddress and findItemInformation. For each request, the view's no-argument overload
 * supplies the JSONObject and the model sends it. The model then answers through an OnHttpCallBack
 * whose type matches the view's result overload for that request.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindItemInForMationEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.PaoTuiBaseEnt
import org.json.JSONObject

class PaoTuiXQfCon {
    interface IModel {
        //获取常用地址
        fun findFrequentlyAddress(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<PaoTuiBaseEnt>>)
        //获取物品信息
        fun findItemInformation(jsonObject: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<FindItemInForMationEnt>>)
    }

    interface IPre {
        //获取常用地址
        fun findFrequentlyAddress(iView: PaoTuiXQfCon.IView)
        //获取物品信息
        fun findItemInformation(iView: PaoTuiXQfCon.IView)
    }

    interface IView {
        //获取常用地址
        fun findFrequentlyAddress(result: HttpInEnty<PaoTuiBaseEnt>)
        //获取物品信息
        fun findItemInformation(result: HttpInEnty<FindItemInForMationEnt>)
        /**
         * The two suppliers are separate, so each request can be built with its own parameters.
         */
        fun findFrequentlyAddress():JSONObject
        fun findItemInformation():JSONObject

    }

}
