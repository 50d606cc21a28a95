/*
 * Tests the personal centre and the SheZhiActivity pages against the local backend, with member 1
 * logged in. SheZhiActivity chooses its page from the SheZhiFragment int extra. sheZhi builds the
 * activity and adds each controller to screens, so tearDown can destroy every screen that was
 * opened. The tests cover changing the password, setting a forgotten one after a code, the
 * document pages and the fare rule of each car class.
 */
package com.example.administrator.xiaosun_chengke

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import backend.Backend
import com.example.administrator.xiaosun_chengke.activity.activity.InvoiceTypeActivity
import com.example.administrator.xiaosun_chengke.activity.activity.PersonalActivity
import com.example.administrator.xiaosun_chengke.activity.activity.SheZhiActivity
import com.example.administrator.xiaosun_chengke.activity.activity.XiaoXiActivity
import com.example.administrator.xiaosun_chengke.base.BaseApplication
import com.example.administrator.xiaosun_chengke.utils.httputils.APIService
import kotlinx.android.synthetic.main.activity_personal.*
import kotlinx.android.synthetic.main.activity_she_zhi.*
import kotlinx.android.synthetic.main.fragment_auto_code.view.*
import kotlinx.android.synthetic.main.fragment_ji_fei.*
import kotlinx.android.synthetic.main.fragment_set_login_pass.view.*
import kotlinx.android.synthetic.main.fragment_she_zhi_an_quan.*
import kotlinx.android.synthetic.main.fragment_xiu_gai_mi_ma.*
import kotlinx.android.synthetic.main.fragment_yo_hu_zhi_nan.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Holds every activity built in a test, in the order it was built; tearDown pauses, stops and
     * destroys each one.
     */
    private val screens = ArrayList<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        val port = Backend.start()
        APIService.https = "http://127.0.0.1:$port/"
        // Every page here needs a logged-in member, so member 1's token is stored before any
        // screen is built.
        BaseApplication.logIn(Backend.tokenFor("13800000001")!!, 1, "13800000001")
    }

    // The pages' fragments are shared instances: each screen is destroyed before the next test.
    @After
    fun tearDown() = screens.forEach { it.pause().stop().destroy() }

    private fun sheZhi(page: Int?): SheZhiActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SheZhiActivity::class.java)
        if (page != null) intent.putExtra("SheZhiFragment", page)
        return Robolectric.buildActivity(SheZhiActivity::class.java, intent).setup().also { screens.add(it) }.get()
    }

    /**
     * The result is asserted, so a condition that never holds fails the test instead of letting it
     * continue.
     */
    private fun waitFor(what: () -> Boolean) = assertTrue(idleUntil(done = what))

    @Test
    fun personalCentreOpensItsPages() {
        val a = Robolectric.buildActivity(PersonalActivity::class.java).setup().also { screens.add(it) }.get()
        assertEquals("13800000001", a.personal_phone_tv.text.toString())
        // Clicks a row and returns the intent it started.
        val opened = { v: TextView -> v.performClick(); shadowOf(a).nextStartedActivity }
        assertEquals(XiaoXiActivity::class.java.name, opened(a.personal_xiaoxi_tv).component!!.className)
        assertEquals(InvoiceTypeActivity::class.java.name, opened(a.personal_yajin_tv).component!!.className)
        // These seven rows open SheZhiActivity with pages 0 to 6 in this order, so
        // forEachIndexed's index is the page each one expects.
        listOf(a.personal_anquan_tv, a.personal_fankui_tv, a.personal_zhinan_tv, a.personal_jifei_tv,
                a.personal_yinsi_tv, a.personal_guanyu_tv, a.personal_xieyi_tv).forEachIndexed { page, v ->
            val intent = opened(v)
            assertEquals(SheZhiActivity::class.java.name, intent.component!!.className)
            assertEquals(page, intent.getIntExtra("SheZhiFragment", -1))
        }
    }

    @Test
    fun changePassword() {
        val a = sheZhi(null) // no page given: the account page
        assertEquals("手机号：13800000001", a.anquan_phone_tv.text.toString())
        // Opening the change-password page swaps fragments, and idling the looper attaches the new
        // one before its fields are used.
        a.anquan_xiugai_mima_tv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The wrong old password 000000 brings 原密码错误 and the screen stays open; with 123456 the
        // change succeeds and the screen finishes.
        a.jiu_et.setText("000000")
        a.xin_et.setText("654321")
        a.gai_mi_ma_ok_btn.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "原密码错误" }
        assertFalse(a.isFinishing)

        a.jiu_et.setText("123456")
        a.gai_mi_ma_ok_btn.performClick()
        waitFor { a.isFinishing }
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun forgottenPasswordIsSetAfterTheCode() {
        // Page 0 shows the same account page as no extra at all.
        val a = sheZhi(0)
        a.anquan_xiugai_mima_tv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        a.wangjihuo_meiyou_tv.performClick()
        val page = { a.supportFragmentManager.findFragmentById(R.id.shezhi_fragment)?.view }
        // Waits for both the code sent to member 1's phone and the code entry view, since the code
        // is typed into that view.
        waitFor { Backend.lastCode("13800000001") != null && page()?.verificationcodeview != null }
        page()!!.verificationcodeview.setText(Backend.lastCode("13800000001"))
        // A correct code replaces the page with the set-password form.
        waitFor { page()?.set_pass_et != null }
        page()!!.set_pass_et.setText("777777")
        page()!!.set_pass_ok_btn.performClick()
        waitFor { a.isFinishing }
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun documentPagesShowTheirLatestArguments() {
        val app = RuntimeEnvironment.getApplication()
        // Each page shows a title and one string resource; only the user guide's string takes an
        // argument, 专车.
        val pages = listOf(Triple(2, "用户指南", app.getString(R.string.doc_user_guide, "专车")),
                Triple(4, "隐私政策", app.getString(R.string.doc_privacy_policy)),
                Triple(5, "关于我们", app.getString(R.string.doc_about_us)),
                Triple(6, "用户协议", app.getString(R.string.doc_user_agreement)))
        for ((page, title, text) in pages) {
            val a = sheZhi(page)
            assertEquals(title, a.shezhi_title_tv.text.toString())
            assertEquals(text, a.zhinan_content_tv.text.toString())
            // The pages share fragment instances, so each screen is destroyed before the next one
            // opens. Taking it out of screens keeps tearDown from destroying it a second time.
            screens.removeAt(0).pause().stop().destroy()
        }
    }

    @Test
    fun fareRuleOfTheChosenClass() {
        val a = sheZhi(3)
        // The class buttons are the children of jifei_leixing_ll, in order.
        val classes = (0 until a.jifei_leixing_ll.childCount).map { a.jifei_leixing_ll.getChildAt(it) as TextView }
        assertEquals(listOf("舒适型", "商务型", "豪华型"), classes.map { it.text.toString() })
        // The first class's rule is loaded when the page opens. Tapping 豪华型 shows that class's
        // full rule: start price with distance included, per-kilometre fee and per-minute fee.
        waitFor { a.jifei_rule_tv.text.startsWith("舒适型") }
        classes[2].performClick()
        waitFor { a.jifei_rule_tv.text.toString() == "豪华型\n起步价：25.0元（含3.0公里）\n里程费：4.5元/公里\n时长费：0.8元/分钟" }
    }
}
