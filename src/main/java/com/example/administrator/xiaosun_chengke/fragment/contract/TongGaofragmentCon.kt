/*
 * Declares model, presenter and view interfaces for one getData request.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.activity.User
import org.json.JSONObject

class TongGaofragmentCon {
    interface IModel {
        /**
         * Replies with a User, while the view below accepts only an Int.
         */
        fun getData(user: JSONObject, onHttpCallBack: OnHttpCallBack<User>)
    }

    interface IPre {
        // 调用M层获取数据
        fun getData(iView: TongGaofragmentCon.IView)
    }

    interface IView {
        fun showDia(value: Int)
    }
}
