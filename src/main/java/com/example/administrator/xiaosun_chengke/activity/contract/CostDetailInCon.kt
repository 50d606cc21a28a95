/*
 * Declares the interfaces for loading a price rule. The view's no-argument findPriceRule returns a
 * JSONObject, which is the type the model method takes.
 */
package com.example.administrator.xiaosun_chengke.activity.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindPriceRuleEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty

import org.json.JSONObject

/**接口类*/
class CostDetailInCon {
    interface IView {
        fun findPriceRule(): JSONObject
        fun findPriceRule(response: HttpInEnty<FindPriceRuleEnt>)
    }

    interface IModel {
        /*
        * 方法 */
        fun findPriceRule(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<FindPriceRuleEnt>>)
    }

    interface IPre {
        /*
     * 方法传递层
     * */
        fun findPriceRule(iView: IView)

    }

}
