/*
 * Fetches the price rule for the view through JiFeifragmentMod and hands the reply back; failures
 * are dropped without any message.
 */
package com.example.administrator.xiaosun_chengke.fragment.presenter

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.contract.JiFeifragmentCon
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindPriceRuleEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.fragment.model.JiFeifragmentMod

class JiFeifragmentPre : JiFeifragmentCon.IPre {
    private val jiFeifragmentMod = JiFeifragmentMod()

    // 计费
    override fun findPriceRule(iView: JiFeifragmentCon.IView) {
        // The view's no-argument findPriceRule builds the request body, and its one-argument
        // overload receives the reply.
        jiFeifragmentMod.findPriceRule(iView.findPriceRule(), object : OnHttpCallBack<HttpInEnty<FindPriceRuleEnt>> {
            override fun onSuccessful(t: HttpInEnty<FindPriceRuleEnt>) {
                // Every reply the model reports as successful reaches the view, whatever its code.
                iView.findPriceRule(t)
            }

            // The view has no failure callback.
            override fun onFaild(errorMsg: String) {
            }
        })
    }
}
