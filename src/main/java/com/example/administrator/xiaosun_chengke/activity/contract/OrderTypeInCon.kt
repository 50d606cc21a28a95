/*
 * Declares the interfaces for loading order types. The model takes a String rather than a
 * JSONObject and returns a list of strings, the type showData accepts.
 */
package com.example.administrator.xiaosun_chengke.activity.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack

/**接口类*/
class OrderTypeInCon {
    interface IView {
        fun showData(response: List<String>)

    }

    interface IModel {
        /*
        * 方法
        * */
        fun getData(user: String, onHttpCallBack: OnHttpCallBack<List<String>>)

    }

    interface IPre {
        /*
     * 方法传递层
     * */
        fun getData(iView: IView)

    }

}
