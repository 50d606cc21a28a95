/*
 * Shows a text toast, short or long, on the given context; each call creates a new Toast.
 */
package com.example.administrator.xiaosun_chengke.utils.uiutils

import android.content.Context
import android.widget.Toast

object ToastUtils {
    fun showShortToast(context: Context, msg: String) = Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    fun showLongToast(context: Context, msg: String) = Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
}
