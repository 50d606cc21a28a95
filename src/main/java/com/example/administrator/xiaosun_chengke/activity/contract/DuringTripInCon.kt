/*
 * Declares the interfaces for one request made during a trip. postData returns a JSONObject for
 * the model, and the model's callback and the view's receivingData both carry an Int.
 */
package com.example.administrator.xiaosun_chengke.activity.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack

import org.json.JSONObject

/**接口类*/
class DuringTripInCon {
    interface IView {
        /*
        *返回 */
        fun receivingData(response: Int)
        fun postData():JSONObject
    }

    interface IModel {
        /*
        * 方法 */
        fun getData(user: JSONObject, onHttpCallBack: OnHttpCallBack<Int>)
    }

    interface IPre {
        /*
     * 方法传递层
     * */
        fun getData(iView: IView)

    }

}
