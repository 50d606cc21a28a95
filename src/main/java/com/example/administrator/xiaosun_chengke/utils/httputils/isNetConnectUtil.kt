/*
 * Reports whether the device's active network is connected, through ConnectivityManager.
 */
package com.example.administrator.xiaosun_chengke.utils.httputils

import android.content.Context
import android.net.ConnectivityManager

object isNetConnectUtil {
    fun getConnectedType(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network gives null, which compares as false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
