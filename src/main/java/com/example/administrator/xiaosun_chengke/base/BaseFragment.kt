/*
 * Shared base for fragments. onCreateView makes the presenter and inflates the layout id from
 * initView. onViewCreated then runs initMyView and initData, so both can touch views. Helpers
 * replace fragments in the host's container and start screens.
 */
package com.example.administrator.xiaosun_chengke.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Fragment base: inflates initView(), then initMyView(view) and initData() once the view exists. */
abstract class BaseFragment<V, P> : Fragment(), View.OnClickListener {
    /** The tag this fragment's own EventBus posts carry. */
    var fTag: String? = javaClass.simpleName
    /**
     * Set in onAttach; reading it before then throws.
     */
    lateinit var mActivity: Activity
    protected var presenter: P? = null

    abstract fun initView(): Int
    abstract fun initMyView(view: View)
    abstract fun initData()
    abstract fun createPresenter(): P

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // activity!! assumes a host is attached, which is true during onAttach.
        mActivity = activity!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A new presenter is made each time the view is created, for example after the fragment
        // returns from the back stack.
        presenter = createPresenter()
        return inflater.inflate(initView(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMyView(view)
        initData()
    }

    fun uploadFragmentView(containerId: Int, fragment: Fragment, addToBackStack: Boolean) {
        // Uses the host activity's fragment manager, so containerId must be a view of that
        // activity.
        val transaction = activity!!.supportFragmentManager.beginTransaction().replace(containerId, fragment)
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commit()
    }

    fun openActivity(cls: Class<*>, finishCurrent: Boolean, extras: Bundle?) {
        val intent = Intent(mActivity, cls)
        if (extras != null) intent.putExtras(extras)
        startActivity(intent)
        // finishCurrent closes the host after the new screen has been started.
        if (finishCurrent) mActivity.finish()
    }
}
