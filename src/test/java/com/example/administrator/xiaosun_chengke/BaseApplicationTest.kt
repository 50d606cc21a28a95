package com.example.administrator.xiaosun_chengke

import android.app.Activity
import com.example.administrator.xiaosun_chengke.base.BaseApplication
import com.example.administrator.xiaosun_chengke.utils.universalutils.SharedPreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseApplicationTest {
    @Test
    fun finishActivityClosesOnlyTheTopScreen() {
        val below = Robolectric.buildActivity(Activity::class.java).setup().get()
        val top = Robolectric.buildActivity(Activity::class.java).setup().get()

        BaseApplication.insctence.finishActivity()

        assertTrue(top.isFinishing)
        assertFalse(below.isFinishing)
    }

    @Test
    fun loginIsStoredInThePreferencesTheScreensRead() {
        BaseApplication.logIn("tok-1", 7, "13800000001")

        // kept in the preferences (so a restart keeps it), under the keys the screens read
        val context = BaseApplication.context
        assertTrue(BaseApplication.isLogIn)
        assertEquals("tok-1", BaseApplication.token)
        assertEquals(7, SharedPreferenceUtil.readIntFromPreference(context, "id"))
        assertEquals("13800000001", SharedPreferenceUtil.readFromPreference(context, "phone"))
    }
}
