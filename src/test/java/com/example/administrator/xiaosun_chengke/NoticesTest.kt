/*
 * Logs member 1 in against the local backend and walks the notices screen. The list loads with the
 * first notice on top, and a tap on that row opens its detail. The back key returns to the list,
 * and the arrow image finishes the activity.
 */
package com.example.administrator.xiaosun_chengke

import android.support.v7.widget.RecyclerView
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import backend.Backend
import com.example.administrator.xiaosun_chengke.activity.activity.XiaoXiActivity
import com.example.administrator.xiaosun_chengke.base.BaseApplication
import com.example.administrator.xiaosun_chengke.fragment.myview.XiaoXIAdapter
import com.example.administrator.xiaosun_chengke.utils.httputils.APIService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoticesTest {
    @Before
    fun setUp() {
        APIService.https = "http://127.0.0.1:${Backend.start()}/"
        // The notices screen is opened as a logged-in member, so a token is stored before any
        // activity is built.
        BaseApplication.logIn(Backend.tokenFor("13800000001")!!, 1, "13800000001")
    }

    @After
    fun tearDown() = Backend.stop()


    @Test
    fun listTapDetailBackToListArrowCloses() {
        val activity = Robolectric.buildActivity(XiaoXiActivity::class.java).setup().get()
        // Looked up on each call, because the detail page replaces the list and the back key
        // restores it.
        val rlv = { activity.findViewById<RecyclerView>(R.id.gonggao_rlv) }
        // The first row exists only after the backend's reply has been bound, so the test waits
        // for it.
        assertTrue(idleUntil { rlv()?.findViewHolderForAdapterPosition(0) != null })
        val row = rlv()!!.findViewHolderForAdapterPosition(0) as XiaoXIAdapter.ViewHoder
        assertEquals(NOTICE_TITLE, row.title.text.toString())
        assertEquals(NOTICE_DATE, row.date.text.toString())
        // The backend returns three notices.
        assertEquals(3, rlv()!!.adapter!!.itemCount)

        // Tapping the row's own view opens the detail page for that notice.
        row.xiao_xi_gong_gao_lv.performClick()
        assertTrue(idleUntil { activity.findViewById<TextView>(R.id.tong_gao_title_tv) != null })
        assertEquals(NOTICE_TITLE, activity.findViewById<TextView>(R.id.tong_gao_title_tv)!!.text.toString())
        assertEquals(NOTICE_DATE, activity.findViewById<TextView>(R.id.tong_gao_date_tv)!!.text.toString())
        assertEquals(NOTICE_CONTENT, activity.findViewById<TextView>(R.id.tong_gao_content_tv)!!.text.toString())

        // A down event and an up event are both sent, as a real back press would send them;
        // afterwards the detail title view is gone.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(idleUntil { rlv()?.findViewHolderForAdapterPosition(0) != null })
        assertEquals(null, activity.findViewById<TextView>(R.id.tong_gao_title_tv))

        activity.findViewById<ImageView>(R.id.activity_xiao_xi_arrow_lefet_finsh)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    /**
     * Shared so that the list assertions and the detail assertions compare against the same
     * values.
     */
    companion object {
        // the first of the stand-in's seeded notices (stubs/backend/data.json)
        const val NOTICE_TITLE = "元旦出行提示"
        const val NOTICE_DATE = "2026-12-15 09:00:00"
        const val NOTICE_CONTENT = "元旦期间叫车需求较大，请提前预约用车。"
    }
}
