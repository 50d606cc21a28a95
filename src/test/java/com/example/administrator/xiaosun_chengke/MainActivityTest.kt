/*
 * Runs MainActivity under Robolectric against the local backend. DeviceGeocoder is installed as a
 * shadow, so the located city is whatever a test puts in DeviceGeocoder.city. setUp clears static
 * state on BaseApplication and replaces TailoredFragment.insctence so that each start is fresh.
 * tearDown destroys the activity only if the test has not already done so, then stops the server.
 * The tests cover service types and car polling, start-up with no network or no service, the
 * version dialog, the top bar, permission results, the back key, trips and the destination search.
 */
package com.example.administrator.xiaosun_chengke

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Looper
import android.support.v7.app.AlertDialog
import android.view.KeyEvent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import backend.Backend
import backend.Device
import backend.DeviceGeocoder
import com.example.administrator.xiaosun_chengke.activity.activity.LogInActivity
import com.example.administrator.xiaosun_chengke.activity.activity.PermissionsActivity
import com.example.administrator.xiaosun_chengke.activity.activity.PersonalActivity
import com.example.administrator.xiaosun_chengke.activity.activity.SearchActivity
import com.example.administrator.xiaosun_chengke.activity.activity.XiaoXiActivity
import com.example.administrator.xiaosun_chengke.base.BaseApplication
import com.example.administrator.xiaosun_chengke.fragment.fragment.TailoredFragment
import com.example.administrator.xiaosun_chengke.utils.httputils.APIService
import com.example.administrator.xiaosun_chengke.utils.universalutils.EventBusUtils
import kotlinx.android.synthetic.main.activity_main.*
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.security.Permission

/** The home screen's jobs against the backend stand-in, on the Device of backend/AppStart.kt. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceGeocoder::class])
class MainActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Assigned by start(); tearDown reads it, so every test must call start() or startHome(), or
     * tearDown fails on the uninitialised property.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun setUp() {
        APIService.https = "http://127.0.0.1:${Backend.start()}/"
        Device.setUp(app)
        DeviceGeocoder.city = "武汉市"
        // The location, find list and version flag are statics that outlive a single test; they
        // are cleared so one test's city, list or version check cannot carry into the next. The
        // fragment instance is replaced for the same reason.
        BaseApplication.bdLocation = null
        BaseApplication.findList = null
        BaseApplication.getVersionTag = false
        TailoredFragment.insctence = TailoredFragment()
    }

    @After
    fun tearDown() {
        // Some tests destroy the activity themselves, so the isDestroyed check keeps it from being
        // destroyed a second time.
        if (!controller.get().isDestroyed) controller.pause().stop().destroy()
        Backend.stop()
    }

    /**
     * Wraps idleUntil in an assertion whose message names the step being awaited, so a timeout
     * reports where the test stalled.
     */
    private fun waitFor(what: String, done: () -> Boolean) = assertTrue("timed out waiting for $what", idleUntil(done = done))

    private fun start(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return controller.get()
    }

    private fun tabs(a: MainActivity) = a.findViewById<RadioGroup>(R.id.tailored_rg)
    private fun cars(a: MainActivity) = a.findViewById<TextView>(R.id.tailored_car_tv)!!.text.toString()
    /**
     * Matches any toast shown since the last reset, not only the latest one, so a later toast
     * cannot hide an earlier one.
     */
    private fun toasted(text: String) = ShadowToast.showedToast(text)

    /** Start-up done: the city's service types shown and a car count from the stand-in. */
    private fun startHome(): MainActivity {
        val a = start()
        waitFor("service types") { (tabs(a)?.childCount ?: 0) > 0 }
        // The car label reads 附近有0辆车 until a count arrives; any other text means the backend's
        // first count has been shown.
        waitFor("car count") { cars(a) != "附近有0辆车" }
        return a
    }

    @Test
    fun startupShowsCityTypesWith专车AndItsCarsAndAChosenTypeIsPolledNext() {
        val a = startHome()
        val rg = tabs(a)!!
        // For 武汉市 the backend returns three types in this order, and 专车 is checked first with 2
        // cars nearby.
        assertEquals(listOf("专车", "快车", "出租车"), (0 until rg.childCount).map { (rg.getChildAt(it) as RadioButton).text.toString() })
        assertEquals("专车", a.findViewById<RadioButton>(rg.checkedRadioButtonId)!!.text.toString())
        assertEquals("武汉市", BaseApplication.bdLocation!!.city)
        assertEquals("附近有2辆车", cars(a))

        (rg.getChildAt(2) as RadioButton).performClick()
        assertEquals(3, BaseApplication.tabServiceTypeTag)
        assertEquals("出租车", BaseApplication.tabName)
        waitFor("the next poll, for 出租车") { cars(a) == "附近有1辆车" }

        // The tab goes back to 专车 while the activity is paused; the count of 2 is waited for after
        // the resume, which shows that polling starts again after a pause.
        controller.pause()
        (rg.getChildAt(0) as RadioButton).performClick()
        controller.resume()
        waitFor("polling again after a resume") { cars(a) == "附近有2辆车" }
    }

    @Test
    fun startupToastsWithoutNetworkAndInACityWithoutServiceAndStartsOnTheFirstTypeWithout专车() {
        // The current network info is saved here so the same test can restore it later.
        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val online = app.getSystemService(ConnectivityManager::class.java)!!.activeNetworkInfo
        network.setActiveNetworkInfo(null)
        // A city with no service: once the network is back, the reply contains no types and a
        // no-service toast is shown.
        DeviceGeocoder.city = "荒原市"
        val a = start()
        waitFor("no-network toast") { toasted("网络暂时不可用,无法获取城市服务") }

        network.setActiveNetworkInfo(online)
        waitFor("no-service toast") { toasted("该城市暂无服务") }
        assertEquals(0, tabs(a)?.childCount ?: 0)

        // Only the city on the shared location object changes, and the start-up poll picks it up.
        // 鄂州市 has two types without 专车, so the first one, 快车 with tag 2, is checked.
        BaseApplication.bdLocation!!.city = "鄂州市"
        waitFor("service types after moving") { (tabs(a)?.childCount ?: 0) == 2 }
        assertEquals("快车", a.findViewById<RadioButton>(tabs(a)!!.checkedRadioButtonId)!!.text.toString())
        assertEquals(2, BaseApplication.tabServiceTypeTag)
    }

    @Test
    fun leavingBeforeTheServiceListStopsTheStartupPoll() {
        // With no network the start-up poll keeps showing the toast; this test checks that
        // destroying the activity ends the poll.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        start()
        waitFor("no-network toast") { toasted("网络暂时不可用,无法获取城市服务") }
        controller.pause().stop().destroy()
        ShadowToast.reset()
        // The test sleeps 2.5 s and then drains the main looper, so any poll still scheduled would
        // have shown its toast by now.
        Thread.sleep(2500)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(toasted("网络暂时不可用,无法获取城市服务"))
    }

    @Test
    fun aNewerVersionIsOfferedOnceAnd确认OpensItsUrl() {
        // setUp turns the version check off; this test turns it back on.
        BaseApplication.getVersionTag = true
        val url = "https://download.example.com/chengke/chengke-1.1.apk"
        // With checkActivities on, startActivity fails unless some activity resolves the intent,
        // so a browser that handles https views is registered.
        shadowOf(app).checkActivities(true) // a device whose browser is not the stock com.android.browser
        val browserApp = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(browserApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(browserApp,
                IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        val a = start()
        waitFor("version dialog") { ShadowDialog.getShownDialogs().any { it is AlertDialog } }
        val dialog = ShadowDialog.getShownDialogs().first { it is AlertDialog } as AlertDialog
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.startsWith("发现新版本1.1"))
        // The positive button starts an ACTION_VIEW intent for the download URL of version 1.1.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val browser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(url, browser.dataString)

        waitFor("service types") { (tabs(a)?.childCount ?: 0) > 0 }
        // After a pause and resume and a further wait, only one AlertDialog has been shown, so the
        // newer version is offered once.
        controller.pause().resume()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is AlertDialog })
    }

    @Test
    fun topBarOpensLoginOrTheMembersScreensAnd701And702SwapTheBars() {
        val a = startHome()
        // While logged out, both top-bar buttons lead to the login screen.
        BaseApplication.isLogIn = false
        a.main_home_menu.performClick()
        assertEquals(LogInActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        a.main_home_mesg.performClick()
        assertEquals(LogInActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)

        // BaseApplication.logIn stores member 1's token, and after that the same buttons open the
        // personal and message screens.
        BaseApplication.logIn(Backend.tokenFor("13800000001")!!, 1, "13800000001")
        a.main_home_menu.performClick()
        assertEquals(PersonalActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        a.main_home_mesg.performClick()
        assertEquals(XiaoXiActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)

        // Event 702 tagged MainActivity shows flish_rl and hides the title bar. The close image
        // brings back the three service tabs, and event 701 swaps the bars back.
        EventBusUtils.post(702, "MainActivity")
        assertEquals(View.VISIBLE, a.flish_rl.visibility)
        assertEquals(View.GONE, a.titile_rl.visibility)
        a.main_image_finsh.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, tabs(a)!!.childCount)
        EventBusUtils.post(701, "MainActivity")
        assertEquals(View.GONE, a.flish_rl.visibility)
        assertEquals(View.VISIBLE, a.titile_rl.visibility)
    }

    @Test
    fun permissionsAreAskedAndADenialClosesTheApp() {
        // Denying CALL_PHONE makes the home screen ask for it through PermissionsActivity, started
        // for a result.
        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE)
        val a = startHome()
        val ask = shadowOf(a).nextStartedActivityForResult
        assertEquals(PermissionsActivity::class.java.name, ask.intent.component!!.className)

        val granted = Robolectric.buildActivity(PermissionsActivity::class.java, ask.intent).setup().get()
        assertEquals(listOf(Manifest.permission.CALL_PHONE), shadowOf(granted).lastRequestedPermission.requestedPermissions.toList())
        // Granting the permission finishes PermissionsActivity; when its result is passed back,
        // the home screen keeps running.
        granted.onRequestPermissionsResult(0, arrayOf(Manifest.permission.CALL_PHONE), intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(a).receiveResult(ask.intent, shadowOf(granted).resultCode, shadowOf(granted).resultIntent)
        assertTrue(granted.isFinishing)
        assertFalse(a.isFinishing)

        val denied = Robolectric.buildActivity(PermissionsActivity::class.java, ask.intent).setup().get()
        // A denial sets the result to PERMISSIONS_DENIED, and receiving that result finishes the
        // home screen.
        denied.onRequestPermissionsResult(0, arrayOf(Manifest.permission.CALL_PHONE), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(PermissionsActivity.PERMISSIONS_DENIED, shadowOf(denied).resultCode)
        shadowOf(a).receiveResult(ask.intent, shadowOf(denied).resultCode, shadowOf(denied).resultIntent)
        assertTrue(a.isFinishing)
    }

    @Test
    fun otherKeysPassOnAndBackOnceToastsAndTwiceWithin2sExits() {
        val a = startHome()
        // A false return means onKeyDown passes the key on rather than consuming it.
        assertFalse(a.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)))
        // Waiting over 2 s keeps this first back press from being paired with any earlier press.
        Thread.sleep(2100)
        a.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(toasted("再按一次退出程序"))
        @Suppress("DEPRECATION")
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        val exit = try {
            // The second back press within 2 s calls System.exit(0), and the exception thrown
            // instead carries the status.
            a.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            null
        } catch (e: SecurityException) {
            e.message
        } finally {
            @Suppress("DEPRECATION")
            System.setSecurityManager(null)
        }
        assertEquals("exit 0", exit)
    }

    @Test
    fun aTripUnderWayIsToldAndNoTripTellsNothing() {
        BaseApplication.logIn(Backend.tokenFor("13800000001")!!, 1, "13800000001")
        startHome()
        // Member 1 has no trip under way: after a short wait and a drained looper, no trip toast
        // has appeared.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(toasted("您有正在进行的行程"))

        // Member 2 has a trip under way; after a pause and resume, the trip toast appears.
        BaseApplication.logIn(Backend.tokenFor("13800000002")!!, 2, "13800000002")
        controller.pause().resume()
        waitFor("trip toast") { toasted("您有正在进行的行程") }
    }

    @Test
    fun theDestinationFieldOpensSearchAndThePickComesBack() {
        val a = startHome()
        a.findViewById<View>(R.id.tailored_destination_tv)!!.performClick()
        val search = shadowOf(a).nextStartedActivityForResult
        assertEquals(SearchActivity::class.java.name, search.intent.component!!.className)
        // The search is started with tag 1001 and request code 101. The result below comes back
        // with result code 1 and city, latitude and longitude extras, and the home screen must
        // handle it without finishing.
        assertEquals(1001, search.intent.getIntExtra("SearchActivityTag", 0))
        assertEquals(101, search.requestCode)
        val pick = Intent().putExtra("city", "武汉市江汉路").putExtra("latitude", 30.58).putExtra("longitude", 114.29)
        shadowOf(a).receiveResult(search.intent, 1, pick)
        assertFalse(a.isFinishing)
    }
}
