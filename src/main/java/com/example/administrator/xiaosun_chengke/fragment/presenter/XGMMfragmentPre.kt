/*
 * Sends the view's password change through XGMMfragmentMod and returns the reply to the view;
 * failures are dropped without a message.
 */
package com.example.administrator.xiaosun_chengke.fragment.presenter

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.contract.XGMMfragmentCon
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.Data
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.fragment.model.XGMMfragmentMod

class XGMMfragmentPre : XGMMfragmentCon.IPre {
    private val xGMMfragmentMod = XGMMfragmentMod()

    //修改密码
    override fun updatePassword(iView: XGMMfragmentCon.IView) {
        // The no-argument updatePassword builds the request; the overload taking the reply shows
        // the result.
        xGMMfragmentMod.updatePassword(iView.updatePassword(), object : OnHttpCallBack<HttpInEnty<Data>> {
            override fun onSuccessful(t: HttpInEnty<Data>) {
                // Reached for any reply the model passes on, so a non-200 code is the view's to
                // handle.
                iView.updatePassword(t)
            }

            // The view has no failure callback.
            override fun onFaild(errorMsg: String) {
            }
        })
    }
}
