/*
 * Same shape as ZhiNanfragmentCon: the model's callback yields a User, but the view's showDia
 * accepts an Int, so the two types must be bridged.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.activity.User

import org.json.JSONObject

class pathplfragmentCon {
    interface IModel {
        fun getData(user: JSONObject, onHttpCallBack: OnHttpCallBack<User>)
    }
    interface IView {
        fun showDia(value: Int)
    }

    interface IPre {
        fun getData(view: IView)
    }
}
