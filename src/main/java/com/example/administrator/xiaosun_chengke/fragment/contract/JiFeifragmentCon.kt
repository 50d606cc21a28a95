/*
 * Declares model, presenter and view interfaces for the findPriceRule request. The view supplies
 * the request JSONObject and later receives HttpInEnty<FindPriceRuleEnt>, while the model performs
 * the call and reports through an OnHttpCallBack of that same type.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindPriceRuleEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import org.json.JSONObject

class JiFeifragmentCon {
    interface IModel {
        // 计费
        fun findPriceRule(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<FindPriceRuleEnt>>)
    }

    interface IPre {
        // 计费
        fun findPriceRule(iView: IView)
    }

    interface IView {
        //计费
        fun findPriceRule(result: HttpInEnty<FindPriceRuleEnt>)
        fun findPriceRule(): JSONObject
    }

}
