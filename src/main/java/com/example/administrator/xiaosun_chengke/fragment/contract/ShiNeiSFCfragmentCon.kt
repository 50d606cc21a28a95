/*
 * Declares model, presenter and view interfaces for one getData request whose model callback
 * yields a User.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.activity.User
import org.json.JSONObject

class ShiNeiSFCfragmentCon {
    interface IModel {
        // 同城信息
        fun getData(user: JSONObject, onHttpCallBack: OnHttpCallBack<User>)
    }

    interface IPre {
        // 调用M层获取数据
        fun getData(iView: ShiNeiSFCfragmentCon.IView)
    }

    interface IView {
        /**
         * The view takes only an Int from the presenter.
         */
        fun showDia(value: Int)
    }
}
