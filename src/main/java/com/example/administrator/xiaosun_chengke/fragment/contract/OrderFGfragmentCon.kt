/*
 * Declares model, presenter and view interfaces for one getData request, answered through an
 * OnHttpCallBack<User>.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.activity.User
import org.json.JSONObject

class OrderFGfragmentCon {
    interface IModel {
        // 订单炮腿信息
        fun getData(user: JSONObject, onHttpCallBack: OnHttpCallBack<User>)
    }

    interface IPre {
        // 调用M层获取数据
        fun getData(iView: OrderFGfragmentCon.IView)
    }

    interface IView {
        /**
         * The view only takes an Int from the presenter, never the User itself.
         */
        fun showDia(value: Int)
    }
}
