/*
 * Loads notices through XiaoXifragmentMod, with no request body from the view, and hands the reply
 * to the view; failures are ignored.
 */
package com.example.administrator.xiaosun_chengke.fragment.presenter

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.activity.User
import com.example.administrator.xiaosun_chengke.fragment.contract.XiaoXifragmentCon
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.fragment.model.XiaoXifragmentMod

class XiaoXifragmentPre : XiaoXifragmentCon.IPre {
    private val xiaoXifragmentMod = XiaoXifragmentMod()

    override fun findXsnotice(view: XiaoXifragmentCon.IView) {
        xiaoXifragmentMod.findXsnotice(object : OnHttpCallBack<HttpInEnty<User>> {
            override fun onSuccessful(t: HttpInEnty<User>) {
                view.findXsnotice(t)
            }

            // Left empty, so on failure the view gets no call at all.
            override fun onFaild(errorMsg: String) {
            }
        })
    }
}
