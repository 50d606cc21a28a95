/*
 * Network side of the fare rules page: it posts the given JSON to the price-rule address and hands
 * the HttpInEnty<FindPriceRuleEnt> reply to the callback.
 */
package com.example.administrator.xiaosun_chengke.fragment.model

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.contract.JiFeifragmentCon
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindPriceRuleEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.utils.httputils.HttpSubscriber
import com.example.administrator.xiaosun_chengke.utils.httputils.RetrofitUtils
import com.example.administrator.xiaosun_chengke.utils.httputils.UrlUtils
import org.json.JSONObject

class JiFeifragmentMod : JiFeifragmentCon.IModel {
    override fun findPriceRule(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<FindPriceRuleEnt>>) {
        // Whatever code the server returns is passed on unchanged; checking it is left to the
        // callback.
        RetrofitUtils.findPriceRule(UrlUtils.findPriceRule, user)
                .subscribe(HttpSubscriber(onHttpCallBack))
    }
}
