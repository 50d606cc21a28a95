/*
 * Declares the interfaces for saving receipt information. The view's no-argument
 * saveMemberReceiptInfo returns a JSONObject, the type the model method takes.
 */
package com.example.administrator.xiaosun_chengke.activity.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.Data
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty

import org.json.JSONObject

/**接口类*/
class InvoiceInCon {
    interface IView {
        fun saveMemberReceiptInfo(): JSONObject
        fun saveMemberReceiptInfo(response: HttpInEnty<Data>)
    }

    interface IModel {
        /*
        * 方法
        * */
        fun saveMemberReceiptInfo(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<Data>>)

    }

    interface IPre {
        /*
     * 方法传递层
     * */
        fun saveMemberReceiptInfo(iView: IView)

    }

}
