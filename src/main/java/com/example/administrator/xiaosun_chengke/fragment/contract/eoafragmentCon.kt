/*
 * Declares a single findVerifyOrder operation: the view returns the JSONObject request, the model
 * takes it with a callback of HttpInEnty<String>, and the view's overload receives that response.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty

import org.json.JSONObject

class eoafragmentCon {
    interface IPre {
        fun findVerifyOrder(view: IView)
    }
    interface IModel {
        fun findVerifyOrder(user:JSONObject,onHttpCallBack: OnHttpCallBack<HttpInEnty<String>>)
    }

    interface IView {
        fun findVerifyOrder():JSONObject
        fun findVerifyOrder(response: HttpInEnty<String>): Unit
    }
}
