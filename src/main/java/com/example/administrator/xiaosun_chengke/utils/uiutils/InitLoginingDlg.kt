package com.example.administrator.xiaosun_chengke.utils.uiutils

import android.app.Activity
import android.app.ProgressDialog

/** One waiting dialog, made for a screen with initLoginingDlg and then shown or closed. */
object InitLoginingDlg {
    private var dialog: ProgressDialog? = null

    fun initLoginingDlg(activity: Activity) {
        dialog = ProgressDialog(activity)
    }

    fun showLoginingDlg(text: String, cancelable: Boolean) {
        dialog?.setMessage(text)
        dialog?.setCancelable(cancelable)
        dialog?.show()
    }

    fun closeLoginingDlg() {
        dialog?.dismiss()
    }

    // Callers read it both as a property and as a function.
    @get:JvmName("getIsShowing")
    val isShowing: Boolean
        get() = dialog?.isShowing == true

    fun isShowing(): Boolean = isShowing
}
