/*
 * Declares the view, model and presenter interfaces for one request. The model's callback carries
 * a User, while the view's showData accepts only an Int.
 */
package com.example.administrator.xiaosun_chengke.activity.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.activity.User

import org.json.JSONObject

/**接口类*/
class EOAInCon {
    interface IView {
        fun showData(response: Int)

    }

    interface IModel {
        /*
        * 方法
        * */
        fun getData(user: JSONObject, onHttpCallBack: OnHttpCallBack<User>)

    }

    interface IPre {
        /*
     * 方法传递层
     * */
        fun getData(iView: IView)

    }

}
