/*
 * Checks single parts without the full screen flows: the hitch page's fragment, the cancel-reason
 * adapter, the complaint and notice models, and RetrofitUtils. The models report through
 * OnHttpCallBack, so Result records either the value or the error, and each test waits until a
 * field is set. Tests that need the server start it themselves and stop it in finally. The failure
 * test stops the server before sending anything, so every call fails.
 */
package com.example.administrator.xiaosun_chengke

import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import backend.Backend
import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.activity.User
import com.example.administrator.xiaosun_chengke.activity.activity.ShunFCActivity
import com.example.administrator.xiaosun_chengke.activity.activity_adapter.CancellAdapter
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindCancellReasonList
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindcomplainInfoDetailEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.findcomplainInfoListEnt
import com.example.administrator.xiaosun_chengke.fragment.model.TouSuJMfragmentMod
import com.example.administrator.xiaosun_chengke.fragment.model.TouSufragmentMod
import com.example.administrator.xiaosun_chengke.fragment.model.XiaoXifragmentMod
import com.example.administrator.xiaosun_chengke.utils.httputils.APIService
import com.example.administrator.xiaosun_chengke.utils.httputils.RetrofitUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PartsTest {

    /** Collects what a model hands to its callback. */
    private class Result<T> : OnHttpCallBack<T> {
        /**
         * Both fields start null and are set only when the model answers, so a test waits for one
         * of them to become non-null.
         */
        var value: T? = null
        var error: String? = null
        override fun onSuccessful(t: T) { value = t }
        override fun onFaild(errorMsg: String) { error = errorMsg }
    }

    @Test
    fun hitchPageShows() {
        // The title belongs to the fragment placed in shun_f_c_fragment, so it exists only after
        // the fragment transaction has run.
        val activity = Robolectric.buildActivity(ShunFCActivity::class.java).setup().get()
        assertTrue(idleUntil { activity.findViewById<TextView>(R.id.shi_nei_sfc_title_tv) != null })
        val container = activity.findViewById<FrameLayout>(R.id.shun_f_c_fragment)!!
        assertEquals("市内顺风车", container.findViewById<TextView>(R.id.shi_nei_sfc_title_tv)!!.text.toString())
    }

    @Test
    fun cancelReasonsBindAndCheck() {
        // Two reasons with ids 7 and 9; setPosition(1) marks the second one as chosen.
        val reasons = listOf("行程有变" to 7, "司机太远" to 9).map { (text, id) ->
            FindCancellReasonList().apply { causeType = text; this.id = id }
        }
        val adapter = CancellAdapter(RuntimeEnvironment.getApplication(), reasons)
        adapter.setPosition(1)
        assertEquals(2, adapter.count)
        // Each row is inflated with no convertView and no parent. The reason's id becomes the
        // radio button's tag, and only the row at the set position is checked.
        val rows = (0..1).map { adapter.getView(it, null, null).findViewById<RadioButton>(R.id.cancell_radio4)!! }
        assertEquals("行程有变", rows[0].text.toString())
        assertEquals(7, rows[0].tag)
        assertFalse(rows[0].isChecked)
        assertEquals(9, rows[1].tag)
        assertTrue(rows[1].isChecked)
    }

    @Test
    fun complaintListAndDetailComeBack() {
        APIService.https = "http://127.0.0.1:${Backend.start()}/"
        try {
            val list = Result<HttpInEnty<findcomplainInfoListEnt>>()
            // Member 1 has two complaints, ids 1 and 2, and the first one is of type 司机绕路.
            TouSufragmentMod().findcomplainInfoList(JSONObject().put("memberInfoId", 1), list)
            assertTrue(idleUntil { list.value != null })
            val complaints = list.value!!.data!!.complainInfoList!!
            assertEquals(listOf(1, 2), complaints.map { it.id })
            assertEquals("司机绕路", complaints[0].complainType)

            val detail = Result<HttpInEnty<FindcomplainInfoDetailEnt>>()
            // The detail of complaint 2 comes back with code 200, its content and the state 处理中.
            TouSuJMfragmentMod().findcomplainInfoDetails(JSONObject().put("complainInfoId", 2), detail)
            assertTrue(idleUntil { detail.value != null })
            assertEquals(200, detail.value!!.code)
            assertEquals("司机接单后长时间不到上车点。", detail.value!!.data!!.content)
            assertEquals("处理中", detail.value!!.data!!.state)
        } finally {
            Backend.stop()
        }
    }

    @Test
    fun failedRequestsReachTheCallback() {
        APIService.https = "http://127.0.0.1:${Backend.start()}/"
        // The server is stopped right after it starts, so the bound port has no listener and each
        // of the three requests fails through onFaild.
        Backend.stop()
        val list = Result<HttpInEnty<findcomplainInfoListEnt>>()
        TouSufragmentMod().findcomplainInfoList(JSONObject().put("memberInfoId", 1), list)
        val detail = Result<HttpInEnty<FindcomplainInfoDetailEnt>>()
        TouSuJMfragmentMod().findcomplainInfoDetails(JSONObject().put("complainInfoId", 2), detail)
        val notices = Result<HttpInEnty<User>>()
        XiaoXifragmentMod().findXsnotice(notices)
        // Waits until all three errors are set, because the failures do not arrive in any fixed
        // order.
        assertTrue(idleUntil { listOf(list.error, detail.error, notices.error).all { it != null } })
    }

    @Test
    fun bareJsonRepliesAndTheSharedRetrofitWork() {
        APIService.https = "http://127.0.0.1:${Backend.start()}/"
        try {
            var reply: JSONObject? = null
            // retrofitUtilsJSON passes the reply on as a bare JSONObject, so code is read from it
            // by key.
            RetrofitUtils.retrofitUtilsJSON("/findXsnotice", JSONObject()).subscribe { reply = it }
            assertTrue(idleUntil { reply != null })
            assertEquals(200, reply!!.getInt("code"))

            var notices: HttpInEnty<User>? = null
            // A new RetrofitUtils instance creates the APIService interface, and the same notices
            // come back typed as HttpInEnty<User>: three of them.
            RetrofitUtils().create(APIService::class.java).findXsnotice("/findXsnotice", "").subscribe { notices = it }
            assertTrue(idleUntil { notices != null })
            assertEquals(3, notices!!.data!!.xsnotice.size)
        } finally {
            Backend.stop()
        }
    }
}
