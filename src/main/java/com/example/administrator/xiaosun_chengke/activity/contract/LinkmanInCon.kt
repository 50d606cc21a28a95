/*
 * Declares the interfaces for loading a contact. The model's callback carries HttpInEnty of
 * FindCallContactEnt, the type showData takes.
 */
package com.example.administrator.xiaosun_chengke.activity.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindCallContactEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty

import org.json.JSONObject

/**接口类*/
class LinkmanInCon {
    interface IView {

        fun showData(response: HttpInEnty<FindCallContactEnt>)
        /**
         * Returns a JSONObject, but no model or presenter method in this contract is named for
         * saving.
         */
        fun saveEmergencyContact():JSONObject
    }

    interface IModel {
        /*
        * 方法 */
        fun getData(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<FindCallContactEnt>>)

    }

    interface IPre {
        /*
     * 方法传递层
     * */
        fun getData(iView: IView)

    }

}
