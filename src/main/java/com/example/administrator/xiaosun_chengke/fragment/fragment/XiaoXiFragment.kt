/*
 * Shows a list of notices in a RecyclerView and opens a detail fragment for the tapped one. On
 * each resume it asks the shared presenter for notices. The IView callback findXsnotice fills the
 * adapter on code 200 and shows the server message otherwise. An item click passes the notice kept
 * in that row's view tag to the shared TongGaoFragment instance through its arguments bundle. The
 * back key, hooked up in initMyView, is passed on to the host activity.
 */
package com.example.administrator.xiaosun_chengke.fragment.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.example.administrator.xiaosun_chengke.R
import com.example.administrator.xiaosun_chengke.activity.User
import com.example.administrator.xiaosun_chengke.base.BaseFragment
import com.example.administrator.xiaosun_chengke.fragment.FragmentKeyBackListener
import com.example.administrator.xiaosun_chengke.fragment.FragmentKeyBak
import com.example.administrator.xiaosun_chengke.fragment.contract.XiaoXifragmentCon
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.XiaoXiEnt
import com.example.administrator.xiaosun_chengke.fragment.myview.XiaoXIAdapter
import com.example.administrator.xiaosun_chengke.fragment.myview.adapter_listener.RlvItemClickListener
import com.example.administrator.xiaosun_chengke.fragment.presenter.XiaoXifragmentPre
import com.example.administrator.xiaosun_chengke.utils.uiutils.ToastUtils

import kotlinx.android.synthetic.main.fragment_xiao_xi.*

class XiaoXiFragment : BaseFragment<XiaoXifragmentCon.IView, XiaoXifragmentPre>(), XiaoXifragmentCon.IView, RlvItemClickListener<XiaoXIAdapter.ViewHoder>, FragmentKeyBackListener {

    private var xiaoXIAdapter: XiaoXIAdapter? = null


    // Called through the listener registered with FragmentKeyBak in initMyView; it hands the back
    // key to the activity's own back handling.
    override fun onkeyDown() {
        activity!!.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once, so the list is reloaded each time the fragment comes
        // back into view.
        xiaoXifragmentPre.findXsnotice(this)
    }

    override fun createPresenter(): XiaoXifragmentPre {
        return xiaoXifragmentPre
    }

    override fun initMyView(view: View) {
        gonggao_rlv.layoutManager = LinearLayoutManager(context)
        xiaoXIAdapter = XiaoXIAdapter(context)
        gonggao_rlv.adapter = xiaoXIAdapter
        xiaoXIAdapter?.setOnItemClickListener(this)
        FragmentKeyBak.setFragmentKeyBackListener(view, this)
    }

    override fun initData() {
    }

    override fun findXsnotice(t: HttpInEnty<User>) {
        // Only code 200 counts as success, and then data must be non-null or the !! throws.
        if (t.code == 200) {
            // An empty list clears the rows shown before, and the toast tells it.
            xiaoXIAdapter?.setData(t.data!!.xsnotice)
            xiaoXIAdapter?.notifyDataSetChanged()
            if (t.data!!.xsnotice.isEmpty()) {
                ToastUtils.showLongToast(context!!, "暂无公告信息")
            }
        } else {
            ToastUtils.showLongToast(context!!, t.msg)
        }

    }

    companion object {

        /**
         * Kept in the companion, so createPresenter returns this same presenter for every instance
         * of the fragment.
         */
        var xiaoXifragmentPre: XiaoXifragmentPre = XiaoXifragmentPre()
        var insctence: XiaoXiFragment = XiaoXiFragment()
    }

    override fun onItemeClick(viewHolder: XiaoXIAdapter.ViewHoder, position: Int) {
        // The cast needs the adapter to have stored a XiaoXiEnt as this view's tag; any other tag
        // throws ClassCastException.
        val xiaoXiEnt = viewHolder.xiao_xi_gong_gao_lv.tag as XiaoXiEnt
        val fragment = TongGaoFragment.insctence
        val bundle = Bundle()
        bundle.putParcelable("xiaoXiEnt", xiaoXiEnt)
        fragment.arguments = bundle
        uploadFragmentView(R.id.xiao_xi_fragment, fragment, true)
    }

    override fun initView(): Int {
        return R.layout.fragment_xiao_xi
    }

    override fun onClick(v: View?) {
    }
}
