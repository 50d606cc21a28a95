/*
 * Shared base for screens: onCreate runs the setup steps in a fixed order, and helpers swap
 * fragments and open screens.
 */
package com.example.administrator.xiaosun_chengke.base

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.view.View

/** Screen base: sets the layout, makes the presenter, then initView and initData. onClick stays abstract. */
abstract class BaseActivity<V, P> : AppCompatActivity(), View.OnClickListener {
    abstract fun getView(): Int
    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun initData()
    abstract fun createPresenter(): P

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, since a subclass's initView reads synthetic views.
        setContentView(getView())
        createPresenter()
        initView(savedInstanceState)
        initData()
    }

    fun uploadFragmentView(containerId: Int, fragment: Fragment, addToBackStack: Boolean) {
        // replace removes whatever fragment the container held; with addToBackStack true, a back
        // press brings that fragment back.
        val transaction = supportFragmentManager.beginTransaction().replace(containerId, fragment)
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commit()
    }

    fun openActivity(cls: Class<*>) = startActivity(Intent(this, cls))
}
