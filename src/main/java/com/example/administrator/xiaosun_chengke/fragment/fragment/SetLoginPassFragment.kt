/*
 * Sets the member's login password. A tap on the OK button asks the presenter to send it,
 * setPossword builds the request body from the fragment arguments and the typed text, and the
 * reply comes back to isOkSet, where its code and the SetLoginPassFragmentTag argument choose the
 * next screen.
 */
package com.example.administrator.xiaosun_chengke.fragment.fragment

import android.view.View

import com.example.administrator.xiaosun_chengke.MainActivity
import com.example.administrator.xiaosun_chengke.R
import com.example.administrator.xiaosun_chengke.base.BaseApplication
import com.example.administrator.xiaosun_chengke.base.BaseFragment
import com.example.administrator.xiaosun_chengke.fragment.contract.SetLPfragmentCon
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.Data
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.fragment.presenter.SetLPfragmentPre
import com.example.administrator.xiaosun_chengke.utils.uiutils.ToastUtils
import kotlinx.android.synthetic.main.fragment_set_login_pass.*
import org.json.JSONObject

/**
 * 设置登录密码：SetLoginPassFragmentTag 1 首次设置，0 重置，2 从设置页重置
 */
class SetLoginPassFragment : BaseFragment<SetLPfragmentCon.IView, SetLPfragmentPre>(), SetLPfragmentCon.IView {
    /**
     * One shared instance, so its arguments are read at each request and each reply, not kept in
     * fields.
     */
    companion object {
        //单利模式
        var insctence: SetLoginPassFragment = SetLoginPassFragment()
    }

    override fun createPresenter(): SetLPfragmentPre = SetLPfragmentPre()

    override fun initView(): Int = R.layout.fragment_set_login_pass

    override fun initMyView(view: View) {
        set_pass_ok_btn.setOnClickListener(this)
    }

    override fun initData() {
    }

    override fun onClick(v: View?) {
        presenter!!.getData(this)
    }

    override fun setPossword(): JSONObject {
        val jsonObject = JSONObject()
        // With no arguments or no phone_name the value is null, and org.json's put with a null
        // value removes the key, so the body then has no mobile.
        jsonObject.put("mobile", arguments?.getString("phone_name"))
        jsonObject.put("password", set_pass_et.text.toString())
        return jsonObject
    }

    override fun isOkSet(result: HttpInEnty<Data>) {
        ToastUtils.showShortToast(context!!, result.msg)
        // The server's msg is shown for every reply; only code 200 goes on, and a missing tag or
        // one other than 0, 1 or 2 stops after the toast.
        if (result.code != 200) return
        when (arguments?.getInt("SetLoginPassFragmentTag")) {
            0, 1 -> openActivity(MainActivity::class.java, true, null)
            2 -> BaseApplication.insctence.finishActivity()
        }
    }
}
