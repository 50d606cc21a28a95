/*
 * Declares model, presenter and view interfaces for one getData request, with a User delivered
 * through the model's OnHttpCallBack.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.activity.User
import org.json.JSONObject

class ShunFengChefragmentCon {
    interface IModel {
        // 顺风车信息
        fun getData(user: JSONObject, onHttpCallBack: OnHttpCallBack<User>)
    }

    interface IPre {
        // 调用M层获取数据
        fun getData(iView: ShunFengChefragmentCon.IView)
    }

    interface IView {
        /**
         * The view exposes just this Int method.
         */
        fun showDia(value: Int)
    }
}
