/*
 * Checks under Robolectric that BaseApplication.finishActivity finishes only the most recently
 * started activity.
 */
package com.example.administrator.xiaosun_chengke

import android.app.Activity
import com.example.administrator.xiaosun_chengke.base.BaseApplication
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
        // below is built first and top second, so top is the newer of the two.
        val below = Robolectric.buildActivity(Activity::class.java).setup().get()
        val top = Robolectric.buildActivity(Activity::class.java).setup().get()

        BaseApplication.insctence.finishActivity()

        assertTrue(top.isFinishing)
        assertFalse(below.isFinishing)
    }

}
