package com.example.administrator.xiaosun_chengke

import backend.Backend
import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.activity.User
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.fragment.model.XiaoXifragmentMod
import com.example.administrator.xiaosun_chengke.utils.httputils.APIService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stand-in RSA-encrypts every reply; the EncryptInterceptor registered in RetrofitUtils must undo it. */
@RunWith(RobolectricTestRunner::class)
class EncryptedReplyTest {
    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun noticeReplyOfSeveralRsaBlocksIsReadByTheNoticeJob() {
        APIService.https = "http://127.0.0.1:${Backend.start()}/"
        var reply: HttpInEnty<User>? = null
        XiaoXifragmentMod().findXsnotice(object : OnHttpCallBack<HttpInEnty<User>> {
            override fun onSuccessful(t: HttpInEnty<User>) { reply = t }
            override fun onFaild(errorMsg: String) {}
        })
        assertTrue("no reply from the stand-in", idleUntil { reply != null })
        assertEquals(200, reply!!.code)
        assertEquals(listOf("元旦出行提示", "计费规则调整", "安全出行须知"), reply!!.data!!.xsnotice.map { it.title })
    }
}
