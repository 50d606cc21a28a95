/*
 * Announcement detail page: it reads the XiaoXiEnt passed under the argument "xiaoXiEnt" and
 * writes its title, date and content into three text views.
 */
package com.example.administrator.xiaosun_chengke.fragment.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.administrator.xiaosun_chengke.R
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.XiaoXiEnt

/** 公告详情: 显示参数 xiaoXiEnt 的标题、日期和内容 */
class TongGaoFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_tong_gao, container, false)
        // With no arguments or no such entry the value is null and all three views are given null
        // text.
        val xiaoXiEnt = arguments?.getParcelable<XiaoXiEnt>("xiaoXiEnt")
        // The non-null assertion throws if the layout lacks this id.
        view.findViewById<TextView>(R.id.tong_gao_title_tv)!!.text = xiaoXiEnt?.title
        view.findViewById<TextView>(R.id.tong_gao_date_tv)!!.text = xiaoXiEnt?.createDate
        view.findViewById<TextView>(R.id.tong_gao_content_tv)!!.text = xiaoXiEnt?.content
        return view
    }

    companion object {
        var insctence: TongGaoFragment = TongGaoFragment()
    }
}
