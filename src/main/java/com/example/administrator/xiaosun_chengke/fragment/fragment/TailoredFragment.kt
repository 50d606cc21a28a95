/*
 * Home panel of service types and nearby cars. The service-type list and the chosen type live in
 * BaseApplication; showServiceTypes turns the list into radio tabs, and a checked tab writes its
 * name and id back there. Event-bus messages whose what is "TailoredFragmentTag" redraw the tabs
 * (501) or the car count (503), and the destination field opens the search screen.
 */
package com.example.administrator.xiaosun_chengke.fragment.fragment

import android.content.Intent
import android.view.View
import android.widget.RadioButton

import com.example.administrator.xiaosun_chengke.R
import com.example.administrator.xiaosun_chengke.activity.activity.SearchActivity
import com.example.administrator.xiaosun_chengke.base.BaseApplication
import com.example.administrator.xiaosun_chengke.base.BaseFragment
import com.example.administrator.xiaosun_chengke.fragment.contract.TailoredfragmentCon
import com.example.administrator.xiaosun_chengke.utils.universalutils.EventBusUEnt
import com.example.administrator.xiaosun_chengke.utils.universalutils.EventBusUtils
import com.example.administrator.xiaosun_chengke.utils.universalutils.MessageEvent

import kotlinx.android.synthetic.main.fragment_tailored.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** Home panel: the city's service types as tabs (501), the number of cars near (503), the destination field. */
class TailoredFragment : BaseFragment<TailoredfragmentCon.IView, Any?>() {

    companion object {
        var insctence: TailoredFragment = TailoredFragment()
    }

    override fun createPresenter(): Any? = null

    override fun initView(): Int = R.layout.fragment_tailored

    override fun initMyView(view: View) {
        // Registered here and unregistered in onDestroyView, so events reach the fragment only
        // while its view exists.
        EventBusUtils.register(this)
        tailored_destination_tv.setOnClickListener(this)
        // checkedId can name no child (for example -1 after the group is cleared), so the tab
        // lookup may give null and is checked before use.
        tailored_rg.setOnCheckedChangeListener { group, checkedId ->
            val tab = group.findViewById<RadioButton>(checkedId)
            if (tab != null && tab.isChecked) {
                BaseApplication.setTabTag(tab.text.toString())
                // The tag is always set to the entry's Int id in showServiceTypes, so this cast
                // holds for tabs made there.
                BaseApplication.tabServiceTypeTag = tab.tag as Int
            }
        }
    }

    /** The list may have come before this view existed. The checked tab is the polled type (专车 at start). */
    override fun initData() = showServiceTypes()

    /**
     * Rebuilds the tabs from scratch each time, so a second 501 event does not duplicate them; a
     * null list leaves the group empty. Each tab is added before check is called, because the
     * change listener finds the tab through group.findViewById. Example: entries with ids 1 and 2
     * and tabServiceTypeTag 2 give two tabs with the second checked.
     */
    private fun showServiceTypes() {
        tailored_rg.removeAllViews()
        BaseApplication.findList?.forEach {
            val tab = RadioButton(mActivity)
            // RadioGroup tells tabs apart by id, so each new tab needs its own.
            tab.id = View.generateViewId()
            tab.text = it.serviceName
            tab.tag = it.id
            tailored_rg.addView(tab)
            if (it.id == BaseApplication.tabServiceTypeTag) tailored_rg.check(tab.id)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tailoredEvent(msg: MessageEvent<EventBusUEnt<Any>>) {
        // Other what values are for other receivers; the view check keeps the synthetic view
        // lookups from running with no view.
        if (msg.msg?.what != "TailoredFragmentTag" || view == null) return
        when (msg.msg?.tag) {
            501 -> showServiceTypes()
            // data must be a list; its size alone is shown, e.g. three entries give "附近有3辆车".
            503 -> tailored_car_tv.text = "附近有${(msg.msg?.data as List<*>).size}辆车"
        }
    }

    override fun onClick(v: View?) {
        if (v == tailored_destination_tv) {
            val intent = Intent(mActivity, SearchActivity::class.java)
            intent.putExtra("SearchActivityTag", 1001)
            // Started from the activity, so request 101's result goes to the activity's
            // onActivityResult, not this fragment's.
            mActivity.startActivityForResult(intent, 101)
        }
    }

    override fun onDestroyView() {
        EventBusUtils.unregister(this)
        super.onDestroyView()
    }
}
