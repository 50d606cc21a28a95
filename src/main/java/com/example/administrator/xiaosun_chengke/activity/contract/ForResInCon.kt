/*
 * Declares the interfaces for placing a ride order. Besides the request and response overloads of
 * saveMemberOrde, the view has onFaild, which takes an error message string.
 */
package com.example.administrator.xiaosun_chengke.activity.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.getActualPriceEnt

import org.json.JSONObject

/**接口类*/
class ForResInCon {
    interface IView {
        fun saveMemberOrde(): JSONObject
        fun saveMemberOrde(response: HttpInEnty<getActualPriceEnt>)
        fun onFaild(errorMsg: String)
    }

    interface IModel {
        /**喊车*/
        fun saveMemberOrde(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<getActualPriceEnt>>)

    }

    interface IPre {
        /*
     * 方法传递层
     * */
        fun saveMemberOrde(iView: IView)

    }

}
