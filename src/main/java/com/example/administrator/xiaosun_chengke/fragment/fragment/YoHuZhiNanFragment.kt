package com.example.administrator.xiaosun_chengke.fragment.fragment

import android.view.View

import com.example.administrator.xiaosun_chengke.R
import com.example.administrator.xiaosun_chengke.base.BaseFragment
import com.example.administrator.xiaosun_chengke.fragment.contract.ZhiNanfragmentCon
import kotlinx.android.synthetic.main.fragment_yo_hu_zhi_nan.*

/**
 * The document named by the argument "YoHuZhiNanFragmentTag": 0 the user guide of "orderType",
 * 2 the privacy policy, 3 about us, 5 the user agreement. The one shared instance gets new
 * arguments for each page, so they are read each time its view is made.
 */
class YoHuZhiNanFragment : BaseFragment<ZhiNanfragmentCon.IView, Any?>() {

    override fun initView(): Int = R.layout.fragment_yo_hu_zhi_nan

    override fun createPresenter(): Any? = null

    override fun initMyView(view: View) {
    }

    override fun initData() {
        val args = arguments!!
        zhinan_content_tv.text = when (args.getInt("YoHuZhiNanFragmentTag")) {
            0 -> getString(R.string.doc_user_guide, args.getString("orderType"))
            2 -> getString(R.string.doc_privacy_policy)
            3 -> getString(R.string.doc_about_us)
            5 -> getString(R.string.doc_user_agreement)
            else -> ""
        }
    }

    override fun onClick(v: View?) {
    }

    companion object {
        var insctence: YoHuZhiNanFragment = YoHuZhiNanFragment()
    }
}
