/*
 * Declares model, presenter and view interfaces for one getData request.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.activity.User
import org.json.JSONObject

class RenZhengfragmentCon{
    interface IModel {
        /**
         * The callback is typed to User, while the view below receives only an Int.
         */
        fun getData(user: JSONObject, onHttpCallBack: OnHttpCallBack<User>)
    }

    interface IPre {
        // 调用M层获取数据
        fun getData(iView: RenZhengfragmentCon.IView)
    }

    interface IView {
        fun showDia(value: Int)
    }
}
