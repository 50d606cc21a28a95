/*
 * Drives login by code for a view: each method reads its request from the view, sends it through
 * AutoCodefragmentMod, and passes the reply back to an overload of the same view method. All three
 * share callBack, so a failure only shows a short toast and never reaches the view. A 200 reply to
 * codeLogin also stores the login state before the view hears of it.
 */
package com.example.administrator.xiaosun_chengke.fragment.presenter

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.base.BaseApplication
import com.example.administrator.xiaosun_chengke.fragment.contract.AutoCodefragmentCon
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.Data
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.fragment.model.AutoCodefragmentMod
import com.example.administrator.xiaosun_chengke.utils.uiutils.ToastUtils

class AutoCodefragmentPre : AutoCodefragmentCon.IPre {
    private val autoCodefragmentMod = AutoCodefragmentMod()

    override fun getCode(iView: AutoCodefragmentCon.IView) {
        autoCodefragmentMod.getCode(iView.getCode(), callBack { iView.getCode(it) })
    }

    override fun codeLogin(iView: AutoCodefragmentCon.IView) {
        autoCodefragmentMod.codeLogin(iView.codeLogin(), callBack {
            // 登录成功：保存登录状态
            if (it.code == 200) BaseApplication.logIn(it.data!!.token!!, it.data!!.memberInfo!!.id, it.data!!.memberInfo!!.mobile!!)
            // Called for non-200 replies too, so the view must handle those codes itself.
            iView.codeLogin(it)
        })
    }

    override fun getData(iView: AutoCodefragmentCon.IView) {
        // Here getData checks a code: verificationCode supplies the request and isVerificationCode
        // takes the reply.
        autoCodefragmentMod.verificationCode(iView.verificationCode(), callBack { iView.isVerificationCode(it) })
    }

    private fun callBack(onSuccessful: (HttpInEnty<Data>) -> Unit) = object : OnHttpCallBack<HttpInEnty<Data>> {
        override fun onSuccessful(t: HttpInEnty<Data>) = onSuccessful(t)

        override fun onFaild(errorMsg: String) = ToastUtils.showShortToast(BaseApplication.context, errorMsg)
    }
}
