/*
 * Shows a splash layout with no view setup, data loading or click handling. createPresenter also
 * keeps the presenter it creates in splashInPre. The companion insctence holds a SplashActivity
 * built directly with its constructor, separate from any instance the system starts.
 */
package com.example.administrator.xiaosun_chengke.activity.activity

import android.os.Bundle
import android.view.View

import com.example.administrator.xiaosun_chengke.R
import com.example.administrator.xiaosun_chengke.activity.contract.SplashCon
import com.example.administrator.xiaosun_chengke.activity.presenter.SplashInPre
import com.example.administrator.xiaosun_chengke.base.BaseActivity

class SplashActivity : BaseActivity<SplashCon.IView, SplashInPre>() {
    private lateinit var splashInPre: SplashInPre

    override fun createPresenter(): SplashInPre {
        splashInPre = SplashInPre()
        return splashInPre
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
    }

    override fun getView(): Int {
        return R.layout.activity_splash
    }

    override fun onClick(v: View) {
    }

    companion object {
        var insctence = SplashActivity()
    }

}
