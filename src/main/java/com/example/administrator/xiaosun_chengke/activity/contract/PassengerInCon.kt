/*
 * Declares the interfaces for loading and saving contacts. The view's getData and saveCallContact
 * return JSONObjects for the model.
 */
package com.example.administrator.xiaosun_chengke.activity.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindCallContactEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty

import org.json.JSONObject

/**接口类*/
class PassengerInCon {
    interface IView {
        fun getData(): JSONObject
        fun saveCallContact(): JSONObject
        /**
         * Receives a list of contacts, so the model's getData callback carries HttpInEnty of a
         * List of FindCallContactEnt.
         */
        fun showDia(response: HttpInEnty<List<FindCallContactEnt>>)
        /**
         * Overloads the no-argument saveCallContact; the save result arrives as HttpInEnty of
         * String.
         */
        fun saveCallContact(response: HttpInEnty<String>)
    }

    interface IModel {

        /*
        * 方法 */
        fun getData(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<List<FindCallContactEnt>>>)

        /*
        * 方法 */
        fun saveCallContact(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<String>>)

    }

    interface IPre {
        /*
     * 方法传递层*/
        fun saveCallContact(iView: IView)

        fun getData(iView: IView)

    }

}
