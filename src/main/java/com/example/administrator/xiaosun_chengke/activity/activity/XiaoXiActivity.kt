/*
 * Hosts one fragment screen with a back arrow. It hands its base class a presenter and a layout
 * id, puts the fragment instance into a container in initView, and leaves the screen when the
 * arrow is tapped. initData is empty, so this class loads no data itself.
 */
package com.example.administrator.xiaosun_chengke.activity.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.example.administrator.xiaosun_chengke.R
import com.example.administrator.xiaosun_chengke.activity.contract.XiaoXiInCon
import com.example.administrator.xiaosun_chengke.activity.presenter.XiaoXilPre
import com.example.administrator.xiaosun_chengke.base.BaseActivity
import com.example.administrator.xiaosun_chengke.fragment.fragment.XiaoXiFragment

class XiaoXiActivity : BaseActivity<XiaoXiInCon.IView, XiaoXilPre>(), View.OnClickListener {

    override fun createPresenter(): XiaoXilPre {
        return XiaoXilPre()
    }

    override fun initView(savedInstanceState: Bundle?) {
        uploadFragmentView(R.id.xiao_xi_fragment, XiaoXiFragment.insctence, false)
        findViewById<ImageView>(R.id.activity_xiao_xi_arrow_lefet_finsh).setOnClickListener(this)//关闭
    }

    override fun getView(): Int {
        return R.layout.activity_xiao_xi
    }

    override fun onClick(v: View?) {
        // The clicked view is compared by identity with the arrow looked up again. Only that
        // ImageView triggers onBackPressed; clicks from any other view are ignored.
        if (v == findViewById<ImageView>(R.id.activity_xiao_xi_arrow_lefet_finsh))
            onBackPressed()
    }

    override fun initData() {
    }

}
