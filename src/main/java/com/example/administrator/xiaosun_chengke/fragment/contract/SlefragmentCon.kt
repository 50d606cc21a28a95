/*
 * Declares model, presenter and view interfaces for one getData request answered with a User.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.activity.User
import org.json.JSONObject

class SlefragmentCon {
    interface IModel {
        // 我的信息
        fun getData(user: JSONObject, onHttpCallBack: OnHttpCallBack<User>)
    }

    interface IPre {
        // 调用M层获取数据
        fun getData(iView: SlefragmentCon.IView)
    }

    interface IView {
        /**
         * Only an Int reaches the view, not the User.
         */
        fun showDia(value: Int)
    }
}
