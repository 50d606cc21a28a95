/*
 * Exercises InvoiceActivity against a local Backend with two orders, ids 5 and 7, and an amount of
 * 36.5. In the personal case the invoice is confirmed in a popup and sent, and the test checks
 * what the backend kept. In the enterprise case the tax number is left empty, and the activity
 * must stop with a toast before anything is sent. @Before starts the backend and logs in the
 * seeded member for each test, and @After stops the backend.
 */
package com.example.administrator.xiaosun_chengke

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.Backend
import com.example.administrator.xiaosun_chengke.activity.activity.InvoiceActivity
import com.example.administrator.xiaosun_chengke.base.BaseApplication
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.MemberOrderListEnt
import com.example.administrator.xiaosun_chengke.utils.httputils.APIService
import kotlinx.android.synthetic.main.activity_invoice.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InvoiceTest {
    @Before
    fun logIn() {
        APIService.https = "http://127.0.0.1:${Backend.start()}/"
        BaseApplication.logIn(Backend.tokenFor("13800000001")!!, 1, "13800000001")
    }

    @After
    fun stopBackend() = Backend.stop()

    /**
     * Builds the activity from an intent carrying the orders, the favourablePrices amount and
     * service type 1, then fills the title, content and mail fields.
     */
    private fun open(): InvoiceActivity {
        val orders = arrayListOf(MemberOrderListEnt().apply { id = 5 }, MemberOrderListEnt().apply { id = 7 })
        val intent = Intent(BaseApplication.context, InvoiceActivity::class.java)
                .putParcelableArrayListExtra("memberOrderListEntList", orders)
                .putExtra("favourablePrices", 36.5).putExtra("serviceTypeId", 1)
        val a = Robolectric.buildActivity(InvoiceActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle() // the confirm popup is built in a posted runnable
        a.invoice_a_taitou_et.setText("张三")
        a.invoice_activity_neirong_et.setText("客运服务费")
        a.invoice_activity_youxiang_et.setText("zhangsan@example.com")
        return a
    }

    @Test
    fun personalInvoiceIsConfirmedSentAndKept() {
        val a = open()
        // Personal is the default choice, so the tax number row starts hidden.
        assertEquals(View.GONE, a.invoice_activity_shuihao_ll.visibility)
        // The amount field shows the favourablePrices extra as given.
        assertEquals("36.5", a.invoice_activity_jine_tv.text.toString())
        a.invoice_activity_ok_btn.performClick()

        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        val confirm = popup.contentView
        assertEquals(listOf("电子发票", "张三", "属非企业单位,无税号"), listOf(R.id.queren_win_fapiao_neixing, R.id.queren_win_fapiao_taitou,
                R.id.queren_win_fapiao_shuihao).map { confirm.findViewById<TextView>(it)!!.text.toString() })
        confirm.findViewById<View>(R.id.invoice_activity_window_ok_btn)!!.performClick()

        // Default zero step: the looper is idled without moving its clock until the activity
        // finishes after the reply.
        assertTrue(idleUntil { a.isFinishing })
        assertEquals("发票申请已提交", ShadowToast.getTextOfLatestToast())
        // single() also fails unless exactly one receipt was stored.
        val kept = Backend.receipts().single()
        // The backend records the personal type as personage.
        assertEquals(listOf("personage", "张三", "zhangsan@example.com"), listOf(kept.receiptTitle, kept.invoiceTitle, kept.mail))
        // The order ids reach the backend in the order they were passed.
        assertEquals(listOf(5, 7), kept.orderIds)
    }

    @Test
    fun enterpriseInvoiceWithoutTaxNumberStops() {
        val a = open()
        // Choosing rb1 switches to the enterprise type and shows the tax number row.
        a.invoice_activity_rg.check(R.id.invoice_activity_rb1)
        assertEquals(View.VISIBLE, a.invoice_activity_shuihao_ll.visibility)
        a.invoice_activity_ok_btn.performClick()
        assertEquals("请填写税号", ShadowToast.getTextOfLatestToast())
        // The check stops the submit before any request, so the backend holds no receipt.
        assertTrue(Backend.receipts().isEmpty())
    }
}
