/*
 * Shows the phone number saved at login, prefixed with +86; it has no presenter and sets no click
 * listeners.
 */
package com.example.administrator.xiaosun_chengke.fragment.fragment

import android.view.View

import com.example.administrator.xiaosun_chengke.R
import com.example.administrator.xiaosun_chengke.base.BaseApplication
import com.example.administrator.xiaosun_chengke.base.BaseFragment
import com.example.administrator.xiaosun_chengke.fragment.contract.RenZhengfragmentCon
import com.example.administrator.xiaosun_chengke.utils.universalutils.SharedPreferenceUtil
import kotlinx.android.synthetic.main.fragment_ren_zheng.*

/**
 * 认证：显示已验证的手机号
 */
class RenZhengFragment : BaseFragment<RenZhengfragmentCon.IView, RenZhengfragmentCon.IPre?>() {
    companion object {
        //单利模式
        var insctence: RenZhengFragment = RenZhengFragment()
    }

    // A null presenter; BaseFragment stores it, and this class never reads it.
    override fun createPresenter(): RenZhengfragmentCon.IPre? = null

    override fun initView(): Int = R.layout.fragment_ren_zheng

    override fun initMyView(view: View) {
        // Reads the key that BaseApplication.logIn writes.
        ren_zheng_phone_tv.text = "已认证手机号：+86 " + SharedPreferenceUtil.readFromPreference(BaseApplication.context, "phone")
    }

    override fun initData() {
    }

    override fun onClick(v: View?) {
    }
}
