package com.example.administrator.xiaosun_chengke.activity.activity

import android.os.Bundle
import android.view.View

import com.example.administrator.xiaosun_chengke.R
import com.example.administrator.xiaosun_chengke.activity.contract.ShiNeiSFClInCon
import com.example.administrator.xiaosun_chengke.activity.presenter.ShiNeiSFClPre
import com.example.administrator.xiaosun_chengke.base.BaseActivity
import com.example.administrator.xiaosun_chengke.fragment.fragment.ShiNeiSFCFragment

class ShunFCActivity : BaseActivity<ShiNeiSFClInCon.IView, ShiNeiSFClPre>() {


    override fun getView(): Int = R.layout.activity_shun_fc

    override fun initData() {
    }

    override fun createPresenter(): ShiNeiSFClPre = ShiNeiSFClPre()

    override fun initView(savedInstanceState: Bundle?) {
        /**
         * View加载完后回调此方法
         */
        // Posting to the decor view delays adding the fragment until the window's view tree is
        // attached, so the container exists when the transaction runs.
        window.decorView.post {
            uploadFragmentView(R.id.shun_f_c_fragment, ShiNeiSFCFragment.insctence, false)
        }
    }

    override fun onClick(v: View) {
    }
}
