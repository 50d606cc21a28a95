/*
 * Drives the code-login screen against a local backend that is started before each test and
 * stopped after it. The test checks the phone number, then walks through a sent code, a resend
 * once the countdown is shortened, a wrong code and then the right code. It ends by checking the
 * login state, the token and the id and phone stored in preferences. Backend.lastCode reports each
 * code the server issued, so the test needs no codes of its own.
 */
package com.example.administrator.xiaosun_chengke

import backend.Backend
import com.example.administrator.xiaosun_chengke.activity.activity.LogInActivity
import com.example.administrator.xiaosun_chengke.base.BaseApplication
import com.example.administrator.xiaosun_chengke.fragment.fragment.AutoCodeFragment
import com.example.administrator.xiaosun_chengke.utils.httputils.APIService
import com.example.administrator.xiaosun_chengke.utils.universalutils.SharedPreferenceUtil
import kotlinx.android.synthetic.main.activity_log_in.*
import kotlinx.android.synthetic.main.fragment_auto_code.view.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LogInTest {
    /**
     * Eleven digits; the shorter prefix typed first is rejected with a toast before this full
     * number is used.
     */
    private val phone = "13800000001"

    @Before
    fun setUp() {
        // Backend.start() returns the port it listens on. APIService.https is shared static state,
        // so each test points it at this port before any screen sends a request.
        APIService.https = "http://127.0.0.1:${Backend.start()}/"
    }

    @After
    fun tearDown() = Backend.stop()


    @Test
    fun codeLoginResendWrongCodeThenRightCode() {
        val controller = Robolectric.buildActivity(LogInActivity::class.java).setup()
        val activity = controller.get()
        activity.login_phone_et.setText("1380000")
        activity.login_btn.performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())

        activity.login_phone_et.setText(phone)
        activity.login_btn.performClick()
        // This is a lambda, not a value, so the fragment's view is looked up again on each call
        // and is read only once the fragment exists.
        val view = { activity.supportFragmentManager.findFragmentById(R.id.login_fragment)?.view }
        // Waits until the server has issued a code and the countdown label carries the tag "0";
        // the fragment's text is not read until both hold.
        assertTrue(idleUntil { Backend.lastCode(phone) != null && view()?.autocode_tv_time?.tag == "0" })
        val first = Backend.lastCode(phone)!!
        assertEquals("验证码已发送到+86  $phone", view()!!.auto_code_tv.text.toString())

        // the countdown reaching 0 offers a resend; a tap sends a new code
        AutoCodeFragment.timer = 1
        assertTrue(idleUntil { view()!!.autocode_tv_time.text == "重新获取验证码" })
        view()!!.autocode_tv_time.performClick()
        // A code that differs from the first one shows that the resend reached the server.
        assertTrue(idleUntil { Backend.lastCode(phone) != first })
        val code = Backend.lastCode(phone)!!

        // a wrong code: the countdown is reset and the server's msg shown
        view()!!.verificationcodeview.setText(if (code == "000000") "111111" else "000000")
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" })
        assertEquals("重新获取验证码", view()!!.autocode_tv_time.text)
        assertFalse(BaseApplication.isLogIn)

        // The right code completes login; the activity finishing shows that the server replied and
        // that MainActivity was started.
        view()!!.verificationcodeview.setText(code)
        assertTrue(idleUntil { activity.isFinishing })
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(BaseApplication.isLogIn)
        assertEquals(Backend.tokenFor(phone), BaseApplication.token)
        // The login path stores member id 1 and the phone number in shared preferences.
        assertEquals(1, SharedPreferenceUtil.readIntFromPreference(activity, "id"))
        assertEquals(phone, SharedPreferenceUtil.readFromPreference(activity, "phone"))
        controller.destroy() // frees the shared AutoCodeFragment (timer, EventBus) for other tests
    }
}
