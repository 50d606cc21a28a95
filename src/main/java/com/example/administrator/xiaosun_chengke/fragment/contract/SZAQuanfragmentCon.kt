/*
 * Declares model, presenter and view interfaces for a getData request; the model reports a User
 * through OnHttpCallBack.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.activity.User
import org.json.JSONObject

class SZAQuanfragmentCon {
    interface IModel {
        // 安全信息
        fun getData(user: JSONObject, onHttpCallBack: OnHttpCallBack<User>)
    }

    interface IPre {
        // 调用M层获取数据
        fun getData(iView: SZAQuanfragmentCon.IView)
    }

    interface IView {
        /**
         * The presenter can hand the view nothing but an Int.
         */
        fun showDia(value: Int)
    }
}
