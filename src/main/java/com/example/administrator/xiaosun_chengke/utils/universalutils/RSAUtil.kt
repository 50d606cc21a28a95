/*
 * Decodes a Base64 reply, RSA-decrypts it in 256-byte blocks with the embedded public key, and
 * joins the plain bytes into a UTF-8 string.
 */
package com.example.administrator.xiaosun_chengke.utils.universalutils

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/** Undoes the server's reply encryption: RSA (2048 bit, PKCS1) with its private key, block by block, then Base64. */
object RSAUtil {
    /**
     * Base64 text of an X.509-encoded RSA public key, decoded afresh in decryptByPublic.
     */
    private const val PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtmPFcvDnKbVDXsgVpCvdBGVyIjIfClLB7anLeIC+7enFiV/xAxv1S02j3SVWg78fhyFQVTRkzk2EGKbN69XHrvhXxcOCi9nRhnZ6QAKlh8puWIb/1EPgmxE/aOQ+/183OJm36Vs5pXRfbkXAj02J6SAw1S5rSGCmvmU6E6ikH1DTJwYXZ+GnOLzMmLmiMDahNyOUKCcLmj0WQVPeOk5P9s0DlrFRc23vaH3BYEWGbSjUcg6bkZsNWq1J9DfG0P6rcYL+qADwHZVk3szcERY6dH/BbX792uJFuXLINHGUvXQ3HtjBF0Xo6CE3klMQhDTJE0Gw+T9YbyGv7PEroXBRsQIDAQAB"

    fun decryptByPublic(data: String): String {
        // The key and cipher are rebuilt on every call, so no cipher state is kept between calls.
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.DEFAULT)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, key)
        val bytes = Base64.decode(data, Base64.DEFAULT)
        val out = java.io.ByteArrayOutputStream()
        // Example: 512 decoded bytes give two blocks, 0..255 and 256..511, each decrypted on its
        // own and appended in order.
        for (i in bytes.indices step 256) out.write(cipher.doFinal(bytes, i, minOf(256, bytes.size - i)))
        return String(out.toByteArray(), Charsets.UTF_8)
    }
}
