/*
 * Declares model, presenter and view interfaces for one getData request answered with a User.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.activity.User
import org.json.JSONObject

class RentalCarfragmentCon {
    interface IModel {
        // 租车信息
        fun getData(user: JSONObject, onHttpCallBack: OnHttpCallBack<User>)
    }

    interface IPre {
        // 调用M层获取数据
        fun getData(iView: RentalCarfragmentCon.IView)
    }

    interface IView {
        /**
         * Results reach the view only as this Int value.
         */
        fun showDia(value: Int)
    }
}
