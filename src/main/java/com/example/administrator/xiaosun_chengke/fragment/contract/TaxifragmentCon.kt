/*
 * Declares model, presenter and view interfaces for two requests, findPriceRule and
 * getEstimatedPrice. For each request, the view's no-argument overload returns the JSONObject to
 * send, and its other overload takes the typed reply. onFaild gives the view a String error path
 * that is not tied to either request.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindPriceRuleEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.JinEeEnt
import org.json.JSONObject

class TaxifragmentCon {
    interface IModel {
        // 计费
        fun findPriceRule(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<FindPriceRuleEnt>>)

        // 预估价及优惠卷
        fun getEstimatedPrice(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<JinEeEnt>>)
    }

    interface IPre {
        // 计费
        fun findPriceRule(iView: IView)

        // 预估价及优惠卷
        fun getEstimatedPrice(iView: IView)
    }

    interface IView {
        //计费
        fun findPriceRule(result: HttpInEnty<FindPriceRuleEnt>)
        fun findPriceRule(): JSONObject

        // 预估价及优惠卷
        fun getEstimatedPrice(result: HttpInEnty<JinEeEnt>)
        fun getEstimatedPrice(): JSONObject

        fun onFaild(errorMsg: String)

    }

}
