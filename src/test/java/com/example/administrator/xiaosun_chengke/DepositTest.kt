/*
 * Drives the deposit screens of InvoiceTypeActivity against a local Backend holding two deposits
 * for the seeded member. It checks the two list rows, the refund popup with its close icon, the
 * detail page with its title and history text, and the way back to the list. Replies arrive
 * asynchronously, so every check after a request waits with idleUntil.
 */
package com.example.administrator.xiaosun_chengke

import android.support.v7.widget.RecyclerView
import android.widget.TextView
import backend.Backend
import com.example.administrator.xiaosun_chengke.activity.activity.InvoiceTypeActivity
import com.example.administrator.xiaosun_chengke.base.BaseApplication
import com.example.administrator.xiaosun_chengke.fragment.fragment.YAjinMXFragment
import com.example.administrator.xiaosun_chengke.utils.httputils.APIService
import kotlinx.android.synthetic.main.activity_invoice_type.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DepositTest {
    /**
     * Runs after the test whether it passed or failed, so the backend never outlives it.
     */
    @After
    fun stopBackend() = Backend.stop()


    /**
     * Finds a view by id in the i-th laid-out row of the deposit list; a missing row or view fails
     * the test with an exception.
     */
    private fun InvoiceTypeActivity.rowText(i: Int, id: Int) =
            findViewById<RecyclerView>(R.id.yajin_mx_rlv)!!.getChildAt(i).findViewById<TextView>(id)!!

    @Test
    fun rowsPopupAndDetailOfTheSeededMember() {
        // Backend.start yields the port, and the URL must be set before the activity sends its
        // first request.
        APIService.https = "http://127.0.0.1:${Backend.start()}/"
        BaseApplication.logIn(Backend.tokenFor("13800000001")!!, 1, "13800000001")
        val controller = Robolectric.buildActivity(InvoiceTypeActivity::class.java).setup()
        val a = controller.get()
        // Idles the main looper in 20 ms steps, for at most 20 s, until both rows exist.
        assertTrue(idleUntil(Duration.ofMillis(20)) { a.findViewById<RecyclerView>(R.id.yajin_mx_rlv)?.childCount == 2 })

        // one refundable deposit (退押金, tag 0) and one refunded (明细, tag 1)
        assertEquals(listOf("押金 200.0元", "2026-10-08 09:30:00", "押金 500.0元"), listOf(a.rowText(0, R.id.yanjin_mx_amount_tv).text.toString(),
                a.rowText(0, R.id.yanjin_mx_date_tv).text.toString(), a.rowText(1, R.id.yanjin_mx_amount_tv).text.toString()))
        val refund = a.rowText(0, R.id.yanjin_mx_tuiyanjin_tv)
        val detail = a.rowText(1, R.id.yanjin_mx_tuiyanjin_tv)
        assertEquals(listOf("退押金", 0, "明细", 1), listOf(refund.text.toString(), refund.tag, detail.text.toString(), detail.tag))

        // 退押金 opens the popup that tells how a refund is made; its close icon closes it
        refund.performClick()
        // The popup is read from the fragment's shared instance, which the activity created during
        // setup.
        val popup = YAjinMXFragment.insctence.popupWindow!!
        assertTrue(popup.isShowing)
        popup.contentView.findViewById<android.view.View>(R.id.tuiyajin_finsh_iv)!!.performClick()
        assertFalse(popup.isShowing)

        // a click on 明细 opens the refunded deposit's history under the detail title; back returns to the list
        detail.performClick()
        assertTrue(idleUntil(Duration.ofMillis(20)) { a.findViewById<TextView>(R.id.ya_jin_mingxi_tv)?.text?.isNotEmpty() == true })
        assertEquals("押金详情", a.invoice_type_title_tv.text.toString())
        assertEquals("2026-06-01 14:00 交纳押金 500.00元\n2026-09-12 10:20 申请退还押金\n2026-09-15 16:45 押金已退还至原支付账户",
                a.findViewById<TextView>(R.id.ya_jin_mingxi_tv)!!.text.toString())

        // Back leaves the detail page, and the list rows are waited for again before the title is
        // checked.
        a.onBackPressed()
        assertTrue(idleUntil(Duration.ofMillis(20)) { a.findViewById<RecyclerView>(R.id.yajin_mx_rlv)?.childCount == 2 })
        assertEquals("押金明细", a.invoice_type_title_tv.text.toString())
        // Tears the activity down before @After stops the backend.
        controller.pause().stop().destroy()
    }
}
