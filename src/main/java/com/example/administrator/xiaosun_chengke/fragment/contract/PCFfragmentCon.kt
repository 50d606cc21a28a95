/*
 * Declares model, presenter and view interfaces for a getData request whose model answers with a
 * User.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.activity.User
import org.json.JSONObject

class PCFfragmentCon {
    interface IModel {
        // 同城信息
        fun getData(user: JSONObject, onHttpCallBack: OnHttpCallBack<User>)
    }

    interface IPre {
        // 调用M层获取数据
        fun getData(iView: IView)
    }

    interface IView {
        fun showDia(value: Int)
    }
}
