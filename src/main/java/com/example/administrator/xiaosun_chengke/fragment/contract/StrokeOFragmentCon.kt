/*
 * Declares model, presenter and view interfaces for findAvailableReceiptInfoOrderList, whose reply
 * is HttpInEnty<ReceiptInfoOrderListEnt>. The presenter gets only the view, so the request
 * JSONObject comes from the view's no-argument overload. The reply returns through the overload
 * that takes the typed result.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.ReceiptInfoOrderListEnt
import org.json.JSONObject

class StrokeOFragmentCon {
    interface IModel {
        //行程可优惠卷列表
        fun findAvailableReceiptInfoOrderList(jsonObject: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<ReceiptInfoOrderListEnt>>)
    }

    interface IPre {
        //行程可优惠卷列表
        fun findAvailableReceiptInfoOrderList(iView: StrokeOFragmentCon.IView)
    }

    interface IView {
        //行程可优惠卷列表
        fun findAvailableReceiptInfoOrderList(result: HttpInEnty<ReceiptInfoOrderListEnt>)
        fun findAvailableReceiptInfoOrderList(): JSONObject
    }

}
