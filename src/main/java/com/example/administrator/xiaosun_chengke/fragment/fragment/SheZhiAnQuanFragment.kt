/*
 * Account security page: it shows the phone number stored under the preference key "phone" and, on
 * a tap of 修改密码, puts the shared XiuGaiMiMaFragment into the settings container.
 */
package com.example.administrator.xiaosun_chengke.fragment.fragment

import android.view.View

import com.example.administrator.xiaosun_chengke.R
import com.example.administrator.xiaosun_chengke.base.BaseFragment
import com.example.administrator.xiaosun_chengke.fragment.contract.SZAQuanfragmentCon
import com.example.administrator.xiaosun_chengke.utils.universalutils.SharedPreferenceUtil
import kotlinx.android.synthetic.main.fragment_she_zhi_an_quan.*

/** 账号安全: the member's phone and the way to 修改密码. Nothing to load, so no presenter. */
class SheZhiAnQuanFragment : BaseFragment<SZAQuanfragmentCon.IView, Any?>() {

    override fun initView(): Int = R.layout.fragment_she_zhi_an_quan

    // No presenter, as the page makes no request.
    override fun createPresenter(): Any? = null

    override fun initMyView(view: View) {
        // The number is read from the preferences each time the view is made, so a changed phone
        // shows on the next visit.
        anquan_phone_tv.text = "手机号：" + SharedPreferenceUtil.readFromPreference(mActivity, "phone")
        anquan_xiugai_mima_tv.setOnClickListener(this)
    }

    override fun initData() {
    }

    override fun onClick(v: View?) {
        if (v == anquan_xiugai_mima_tv) {
            // The shared password-change instance replaces what is in R.id.shezhi_fragment.
            uploadFragmentView(R.id.shezhi_fragment, XiuGaiMiMaFragment.insctence, false)
        }
    }

    companion object {
        var insctence: SheZhiAnQuanFragment = SheZhiAnQuanFragment()
    }
}
