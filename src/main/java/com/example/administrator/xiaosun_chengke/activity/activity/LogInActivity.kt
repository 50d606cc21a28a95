/*
 * Checks the typed phone number and, if it is valid, shows AutoCodeFragment in login_fragment with
 * the number passed as an argument.
 */
package com.example.administrator.xiaosun_chengke.activity.activity

import android.os.Bundle
import android.view.View

import com.example.administrator.xiaosun_chengke.R
import com.example.administrator.xiaosun_chengke.activity.contract.LogInInCon
import com.example.administrator.xiaosun_chengke.activity.presenter.LogInlPre
import com.example.administrator.xiaosun_chengke.base.BaseActivity
import com.example.administrator.xiaosun_chengke.fragment.fragment.AutoCodeFragment
import com.example.administrator.xiaosun_chengke.utils.uiutils.ToastUtils
import kotlinx.android.synthetic.main.activity_log_in.*

/**
 * 登录：输入手机号，再用验证码登录
 */
class LogInActivity : BaseActivity<LogInInCon.IView, LogInlPre>() {

    override fun getView(): Int = R.layout.activity_log_in

    override fun initView(savedInstanceState: Bundle?) {
        login_btn.setOnClickListener(this)
    }

    override fun initData() {
    }

    override fun createPresenter(): LogInlPre = LogInlPre()

    override fun onClick(v: View?) {
        val phone = login_phone_et.text.toString()
        // The whole text must be exactly 11 digits, so a 10-digit entry is refused with a toast,
        // and so is one with a space or a leading plus sign.
        if (!phone.matches(Regex("\\d{11}"))) {
            ToastUtils.showShortToast(this, "请输入正确的手机号")
            return
        }
        // The arguments carry the number under phone_name and the value 1 under uploadTag.
        val fragment = AutoCodeFragment.insctence
        val bundle = Bundle()
        bundle.putString("phone_name", phone)
        bundle.putInt("uploadTag", 1)
        fragment.arguments = bundle
        uploadFragmentView(R.id.login_fragment, fragment, false)
    }
}
