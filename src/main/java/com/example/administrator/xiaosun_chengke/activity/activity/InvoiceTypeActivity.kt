/*
 * Hosts YAjinMXFragment in invoice_type_fragment and keeps the title bar in step with what is
 * shown. An EventBus event carrying this class's simple name and the value 3 sets the detail
 * title. When the fragment back stack becomes empty, the list title comes back. The page registers
 * with EventBus in initView and unregisters in onDestroy.
 */
package com.example.administrator.xiaosun_chengke.activity.activity

import android.os.Bundle
import android.view.View
import com.example.administrator.xiaosun_chengke.R
import com.example.administrator.xiaosun_chengke.activity.contract.InvoiceTypeInCon
import com.example.administrator.xiaosun_chengke.base.BaseActivity
import com.example.administrator.xiaosun_chengke.fragment.fragment.YAjinMXFragment
import com.example.administrator.xiaosun_chengke.utils.universalutils.EventBusUEnt
import com.example.administrator.xiaosun_chengke.utils.universalutils.EventBusUtils
import com.example.administrator.xiaosun_chengke.utils.universalutils.MessageEvent
import kotlinx.android.synthetic.main.activity_invoice_type.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** 押金明细: YAjinMXFragment 的宿主; 它打开押金详情前发 3 到本页的类名 */
class InvoiceTypeActivity : BaseActivity<InvoiceTypeInCon.IView, Any?>(), InvoiceTypeInCon.IView {
    override fun getView(): Int = R.layout.activity_invoice_type

    override fun createPresenter(): Any? = null

    override fun initView(savedInstanceState: Bundle?) {
        invoice_type_finsh.setOnClickListener(this)
        // Back from the detail page empties the back stack: the list's title comes back.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) invoice_type_title_tv.text = "押金明细"
        }
        // The list is added without a back stack entry, so a back press never removes the list
        // itself.
        uploadFragmentView(R.id.invoice_type_fragment, YAjinMXFragment.insctence, false)
        // Subscribes only after the views exist, because invoiceTypeEvent writes to the title
        // view.
        EventBusUtils.register(this)
    }

    override fun initData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun invoiceTypeEvent(event: MessageEvent<EventBusUEnt<Int>>) {
        // Events for other pages carry a different name and are dropped; a null payload returns
        // early.
        if (event.msg?.what == javaClass.simpleName) showData(event.msg?.data ?: return)
    }

    override fun showData(response: Int) {
        // Any value other than 3 leaves the title as it is.
        if (response == 3) invoice_type_title_tv.text = "押金详情"
    }

    override fun onClick(v: View?) {
        // Pops a detail fragment if one is on the back stack; otherwise it closes the page.
        if (v == invoice_type_finsh) onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }
}
