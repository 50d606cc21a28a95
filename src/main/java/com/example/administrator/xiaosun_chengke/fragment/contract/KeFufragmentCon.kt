/*
 * Declares model, presenter and view interfaces for one getData request answered with a User.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.activity.User
import org.json.JSONObject

class KeFufragmentCon {
    interface IModel {
        // 返回网络请求向相应参数
        fun getData(user: JSONObject, onHttpCallBack: OnHttpCallBack<User>)
    }

    interface IPre {
        // 调用M层获取数据
        fun getData(view: KeFufragmentCon.IView)
    }

    interface IView {
        /**
         * The view accepts only an Int from the presenter, not the User.
         */
        fun showDia(value: Int)
    }
}
