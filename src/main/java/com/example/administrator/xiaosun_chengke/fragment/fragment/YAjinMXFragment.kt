/*
 * Shows a list in a RecyclerView and gives each row one of two actions: showing a popup, or moving
 * to YaJinMingxiFragment. The data goes round through the event bus. initMyView asks the shared
 * presenter for data, and showDia posts the resulting list under fTag. yajinMxEvent is subscribed
 * only between onResume and onPause; when a message carries the same fTag, it puts a new adapter
 * on the RecyclerView. Row clicks are wired in onChildViewAttachedToWindow. The full-screen popup
 * built in initMyView is closed by its close image through onClick, or when the view is destroyed.
 */
package com.example.administrator.xiaosun_chengke.fragment.fragment

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import com.example.administrator.xiaosun_chengke.R
import com.example.administrator.xiaosun_chengke.base.BaseFragment
import com.example.administrator.xiaosun_chengke.fragment.contract.YaJinMXfragmentCon
import com.example.administrator.xiaosun_chengke.fragment.fragment.data_model.YaJinItemDataEnt
import com.example.administrator.xiaosun_chengke.fragment.myview.YAjinMXFrRlVAdapter
import com.example.administrator.xiaosun_chengke.fragment.presenter.YaJinMXfragmentPre
import com.example.administrator.xiaosun_chengke.utils.universalutils.EventBusUEnt
import com.example.administrator.xiaosun_chengke.utils.universalutils.EventBusUtils
import com.example.administrator.xiaosun_chengke.utils.universalutils.MessageEvent

import kotlinx.android.synthetic.main.fragment_yajin_mx.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class YAjinMXFragment : BaseFragment<YaJinMXfragmentCon.IView, YaJinMXfragmentPre>(), YaJinMXfragmentCon.IView, RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewDetachedFromWindow(p0: View) {
    }

    var popupWindow: PopupWindow? = null
    var mView: View? = null


    /**
     * Runs each time a row is attached, including when a recycled row comes back on scroll, and
     * each time sets a fresh listener on its yanjin_mx_tuiyanjin_tv that replaces the earlier one.
     */
    override fun onChildViewAttachedToWindow(child: View) {
        child.findViewById<TextView>(R.id.yanjin_mx_tuiyanjin_tv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // The row's tag picks the action. With 0, the popup is shown at the bottom centre
                // over the activity's decor view unless it is already showing. With 1, the code
                // posts 3 under the activity's simple class name and opens YaJinMingxiFragment in
                // invoice_type_fragment. Any other tag does nothing.
                if (child.findViewById<TextView>(R.id.yanjin_mx_tuiyanjin_tv).tag == 0) {
                    if (popupWindow != null && !popupWindow!!.isShowing) {
                        popupWindow?.showAtLocation(activity?.window!!.decorView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                    }
                }
                if (child.findViewById<TextView>(R.id.yanjin_mx_tuiyanjin_tv).tag == 1) {
                    EventBusUtils.post(3, activity!!::class.java.simpleName)
                    uploadFragmentView(R.id.invoice_type_fragment, YaJinMingxiFragment.insctence, true)
                }
            }
        })
    }

    override fun showDia(t: List<YaJinItemDataEnt>) {
        // fTag must be non-null here, and yajinMxEvent checks this same value, so only this
        // fragment's own list is applied.
        EventBusUtils.post(t, fTag!!)
    }

    override fun onResume() {
        super.onResume()
        EventBusUtils.register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBusUtils.unregister(this)
    }

    /**
     * MAIN_ORDERED delivers on the main thread after the post call returns, so the adapter is
     * replaced on the UI thread even when the post comes from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun yajinMxEvent(event: MessageEvent<EventBusUEnt<List<YaJinItemDataEnt>>>) {
        if (event.msg?.what == fTag) {
            // Each matching event builds a new adapter rather than updating the old one, and data
            // must be non-null.
            yajin_mx_rlv.adapter = YAjinMXFrRlVAdapter(event.msg?.data!!, context)
        }
    }

    override fun createPresenter(): YaJinMXfragmentPre {
        return yaJinMXfragmentPre
    }

    override fun initMyView(view: View) {
        yajin_mx_rlv.layoutManager = LinearLayoutManager(context)
        yaJinMXfragmentPre.getData(this)
        yajin_mx_rlv.addOnChildAttachStateChangeListener(this)
        mView = View.inflate(context, R.layout.tuiyajin_view, null)
        if (mView != null) {
            mView?.findViewById<ImageView>(R.id.tuiyajin_finsh_iv)?.setOnClickListener(this)
        }
        // MATCH_PARENT on both sides makes the popup cover the whole window; only a tap on a row
        // whose tag is 0 shows it.
        popupWindow = PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onClick(v: View?) {
        // The clicked view is compared by identity with the close image inside mView, which is the
        // view this listener was set on in initMyView.
        if (v == mView?.findViewById<ImageView>(R.id.tuiyajin_finsh_iv)) {
            if (popupWindow != null && popupWindow!!.isShowing) {
                popupWindow!!.dismiss()
            }
        }
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        // Dismissed before super.onDestroyView so the popup is not left showing over a view that
        // is being torn down.
        popupWindow?.dismiss()
        super.onDestroyView()
    }

    override fun initView(): Int {
        return R.layout.fragment_yajin_mx
    }

    companion object {
        var insctence: YAjinMXFragment = YAjinMXFragment()
        var yaJinMXfragmentPre: YaJinMXfragmentPre = YaJinMXfragmentPre()
    }
}
