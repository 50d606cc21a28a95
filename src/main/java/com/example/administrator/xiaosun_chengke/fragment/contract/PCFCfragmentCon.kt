/*
 * Declares model, presenter and view interfaces for a getData request whose model callback
 * delivers a User.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.activity.User
import org.json.JSONObject

class PCFCfragmentCon {
    interface IModel {
        // 同城信息
        fun getData(user: JSONObject, onHttpCallBack: OnHttpCallBack<User>)
    }

    interface IPre {
        // 调用M层获取数据
        fun getData(iView: PCFCfragmentCon.IView)
    }

    interface IView {
        /**
         * The presenter reaches the view only through this Int method.
         */
        fun showDia(value: Int)
    }
}
