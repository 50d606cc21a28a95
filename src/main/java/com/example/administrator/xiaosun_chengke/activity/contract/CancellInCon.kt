/*
 * Groups the view, model and presenter interfaces for loading cancellation reasons and submitting
 * a cancellation. Each view operation is overloaded in two forms. The no-argument form returns a
 * JSONObject, the type the matching model method takes. The other form takes the HttpInEnty type
 * that the model's callback carries.
 */
package com.example.administrator.xiaosun_chengke.activity.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.Data
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindCancellReasonList
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty

import org.json.JSONObject

class CancellInCon {
    interface IView {
        fun findCancelReasonList(): JSONObject
        /**
         * The response overload takes the same list type the adapter for reasons is built from.
         */
        fun findCancelReasonList(response: HttpInEnty<List<FindCancellReasonList>>)
        fun saveCancelOrderInfo(): JSONObject
        fun saveCancelOrderInfo(response: HttpInEnty<Data>)
    }

    interface IModel {
        /**获取取消行程的数据*/
        fun findCancelReasonList(jsonObject: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<List<FindCancellReasonList>>>)
        /**提交取消的理由*/
        fun saveCancelOrderInfo(jsonObject: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<Data>>)

    }

    interface IPre {
        fun findCancelReasonList(iView: IView)
        fun saveCancelOrderInfo(iView: IView)
    }
}
