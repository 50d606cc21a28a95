/*
 * Deposit detail page: initData asks the shared presenter in the companion for the
 * refunded-deposit history, and showDia writes the lines it receives into one text view.
 */
package com.example.administrator.xiaosun_chengke.fragment.fragment

import android.view.View
import android.widget.TextView
import com.example.administrator.xiaosun_chengke.R
import com.example.administrator.xiaosun_chengke.base.BaseFragment
import com.example.administrator.xiaosun_chengke.fragment.contract.YaJinMingXifragmentCon
import com.example.administrator.xiaosun_chengke.fragment.presenter.YaJinMingXifragmentPre

/** 押金详情: 已退押金的历史记录 */
class YaJinMingxiFragment : BaseFragment<YaJinMingXifragmentCon.IView, YaJinMingXifragmentPre>(), YaJinMingXifragmentCon.IView {
    override fun initView(): Int = R.layout.fragment_ya_jin_mingxi

    override fun initMyView(view: View) {
    }

    override fun initData() {
        // This is the same companion instance createPresenter returns.
        YaJinMingXifragmentPre.getData(this)
    }

    override fun showDia(data: List<String>) {
        // An empty list shows "暂无记录"; otherwise one record per line, so ["a", "b"] becomes "a" and
        // "b" on two lines. If the view is gone, nothing is written.
        view?.findViewById<TextView>(R.id.ya_jin_mingxi_tv)?.text = if (data.isEmpty()) "暂无记录" else data.joinToString("\n")
    }

    override fun createPresenter(): YaJinMingXifragmentPre = YaJinMingXifragmentPre

    override fun onClick(v: View?) {
    }

    companion object {
        var insctence: YaJinMingxiFragment = YaJinMingxiFragment()
        /**
         * The one presenter instance, used both by createPresenter and by initData.
         */
        var YaJinMingXifragmentPre: YaJinMingXifragmentPre = YaJinMingXifragmentPre()
    }
}
