/*
 * Declares model, presenter and view interfaces for logIn, replying with HttpInEnty<Data>.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.Data
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import org.json.JSONObject

/*
*登录
* */
class LogInCon {
    interface IModel {
        //登录
        fun logIn(jsonObject: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<Data>>)
    }

    interface IPre {
        //登录
        fun logIn(iView: LogInCon.IView)
    }

    interface IView {
        //登录
        fun logIn(result: HttpInEnty<Data>)
        /**
         * This overload returns the JSONObject the model method takes, and the other overload
         * receives the reply.
         */
        fun logIn(): JSONObject
    }

}
