/*
 * Shows the saved phone number and routes taps. Messages and deposits open their own screens, and
 * seven entries open SheZhiActivity with the entry's position as an extra. The clickable views are
 * wired once, in initView.
 */
package com.example.administrator.xiaosun_chengke.activity.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.example.administrator.xiaosun_chengke.R
import com.example.administrator.xiaosun_chengke.activity.contract.PersonalInCon
import com.example.administrator.xiaosun_chengke.activity.presenter.PersonallPre
import com.example.administrator.xiaosun_chengke.base.BaseActivity
import com.example.administrator.xiaosun_chengke.utils.universalutils.SharedPreferenceUtil
import kotlinx.android.synthetic.main.activity_personal.*

/** 个人中心: the member's phone and the entries to messages, deposits and the settings pages. */
class PersonalActivity : BaseActivity<PersonalInCon.IView, PersonallPre>() {

    // The entries of SheZhiActivity, in the order of its "SheZhiFragment" values 0 to 6.
    private val sheZhiEntries by lazy {
        // Lazy because the synthetic view lookups only work after setContentView, which
        // BaseActivity calls before initView.
        listOf(personal_anquan_tv, personal_fankui_tv, personal_zhinan_tv, personal_jifei_tv,
                personal_yinsi_tv, personal_guanyu_tv, personal_xieyi_tv)
    }

    override fun getView(): Int = R.layout.activity_personal

    override fun createPresenter(): PersonallPre = PersonallPre()

    override fun initView(savedInstanceState: Bundle?) {
        // The phone under this key is written by BaseApplication.logIn.
        personal_phone_tv.text = SharedPreferenceUtil.readFromPreference(this, "phone")
        (sheZhiEntries + personal_xiaoxi_tv + personal_yajin_tv).forEach { it.setOnClickListener(this) }
    }

    override fun initData() {
    }

    override fun onClick(v: View?) {
        // Only the nine registered views reach here, so the else branch only sees the seven
        // entries; personal_jifei_tv, at index 3, sends 3.
        when (v) {
            personal_xiaoxi_tv -> openActivity(XiaoXiActivity::class.java)
            personal_yajin_tv -> openActivity(InvoiceTypeActivity::class.java)
            else -> startActivity(Intent(this, SheZhiActivity::class.java)
                    .putExtra("SheZhiFragment", sheZhiEntries.indexOf(v)))
        }
    }
}
