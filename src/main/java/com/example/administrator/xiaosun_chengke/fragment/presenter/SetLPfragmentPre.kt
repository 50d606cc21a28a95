/*
 * Sends the view's password setting through SetLPfragmentMod. A 200 reply also logs the member in
 * with the returned token, id and mobile before the view is told. A failure only shows a short
 * toast.
 */
package com.example.administrator.xiaosun_chengke.fragment.presenter

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.base.BaseApplication
import com.example.administrator.xiaosun_chengke.fragment.contract.SetLPfragmentCon
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.Data
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.fragment.model.SetLPfragmentMod
import com.example.administrator.xiaosun_chengke.utils.uiutils.ToastUtils

class SetLPfragmentPre : SetLPfragmentCon.IPre {
    private val setLPfragmentMod = SetLPfragmentMod()

    override fun getData(iView: SetLPfragmentCon.IView) {
        // setPossword supplies the request body; the reply comes back through the anonymous
        // callback.
        setLPfragmentMod.getData(iView.setPossword(), object : OnHttpCallBack<HttpInEnty<Data>> {
            override fun onSuccessful(t: HttpInEnty<Data>) {
                // 设置成功即登录：保存登录状态
                if (t.code == 200) BaseApplication.logIn(t.data!!.token!!, t.data!!.memberInfo!!.id, t.data!!.memberInfo!!.mobile!!)
                // isOkSet receives every successful reply, non-200 ones included, so the view
                // decides what to show.
                iView.isOkSet(t)
            }

            override fun onFaild(errorMsg: String) = ToastUtils.showShortToast(BaseApplication.context, errorMsg)
        })
    }
}
