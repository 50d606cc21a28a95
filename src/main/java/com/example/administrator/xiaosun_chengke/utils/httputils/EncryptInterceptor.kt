/*
 * An OkHttp interceptor that, for successful responses, reads the whole body as text, passes it to
 * RSAUtil.decryptByPublic and swaps in a new body holding the result with the original content
 * type. Failed responses pass through unchanged, and the code and message of every response are
 * logged.
 */
package com.example.administrator.xiaosun_chengke.utils.httputils

import android.util.Log

import com.example.administrator.xiaosun_chengke.utils.universalutils.RSAUtil

import java.io.IOException
import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class EncryptInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        if (response.isSuccessful()) {
            val responseBody = response.body()
            val source = responseBody!!.source()
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            val buffer = source.buffer()
            // Falls back to the platform default charset when the response has no content type or
            // the content type names no charset.
            var charset: Charset? = Charset.defaultCharset()
            val contentType = responseBody.contentType()
            if (contentType != null) {
                charset = contentType.charset(charset)
            }
            // Reads from a copy so the buffered source itself is left unread.
            val result = buffer.clone().readString(charset!!)
            //解密
            val decryptedBody = ResponseBody.create(contentType, RSAUtil.decryptByPublic(result))
            response = response.newBuilder().body(decryptedBody).build()
        }
        // the request URL carries the token, so it is left out of the log
        Log.i("response", "Response{code=" + response.code() + ", message=" + response.message() + "}")
        return response
    }
}
