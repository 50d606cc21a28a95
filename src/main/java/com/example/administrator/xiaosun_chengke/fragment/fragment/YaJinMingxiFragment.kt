package com.example.administrator.xiaosun_chengke.fragment.fragment

import android.view.View
import android.widget.TextView
import com.example.administrator.xiaosun_chengke.R
import com.example.administrator.xiaosun_chengke.base.BaseFragment
import com.example.administrator.xiaosun_chengke.fragment.contract.YaJinMingXifragmentCon

/** 押金详情: 所点押金的历史记录 (arguments "history", 来自同一份会员账户数据) */
class YaJinMingxiFragment : BaseFragment<YaJinMingXifragmentCon.IView, Any?>(), YaJinMingXifragmentCon.IView {
    override fun initView(): Int = R.layout.fragment_ya_jin_mingxi

    override fun initMyView(view: View) {
    }

    override fun initData() {
        showDia(arguments?.getStringArrayList("history") ?: ArrayList())
    }

    override fun showDia(data: List<String>) {
        view!!.findViewById<TextView>(R.id.ya_jin_mingxi_tv)!!.text = if (data.isEmpty()) "暂无记录" else data.joinToString("\n")
    }

    override fun createPresenter(): Any? = null

    override fun onClick(v: View?) {
    }

    companion object {
        var insctence: YaJinMingxiFragment = YaJinMingxiFragment()
    }
}
