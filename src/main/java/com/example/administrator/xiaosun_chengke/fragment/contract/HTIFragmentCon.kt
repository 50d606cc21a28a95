/*
 * Declares the model, presenter and view interfaces for one list request whose reply is
 * HttpInEnty<List<FindReceiptInfoListEnt>>. The presenter receives only the view, whose
 * no-argument findReceiptInfoList supplies the JSONObject the model sends. The model answers
 * through an OnHttpCallBack typed to match the view's result overload.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindReceiptInfoListEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import org.json.JSONObject

/**
 * 付款列表
 */
class HTIFragmentCon {
    interface IModel {
        //付款列表
        fun findReceiptInfoList(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<List<FindReceiptInfoListEnt>>>)
    }

    interface IPre {
        //付款列表
        fun findReceiptInfoList(iView: HTIFragmentCon.IView)
    }

    interface IView {
        //付款列表
        fun findReceiptInfoList(result: HttpInEnty<List<FindReceiptInfoListEnt>>)
        fun findReceiptInfoList():JSONObject
    }

}
