/*
 * Reports whether any of the given runtime permissions is still denied, checking each one through
 * ContextCompat against the application context.
 */
package com.example.administrator.xiaosun_chengke.utils

import android.content.Context
import android.content.pm.PackageManager
import android.support.v4.content.ContextCompat

class PermissionsChecker(context: Context) {

   private val mContext : Context = context.applicationContext

    /**
     * 是否有所请求的权限被未授予
     */
    fun lacksPermissions(vararg permissions:String):Boolean{
        // Stops at the first denied permission and returns true; with no arguments the loop never
        // runs and the result is false.
        for (permission in permissions){
            if(lacksPermission(permission)){
                return true
            }
        }
        return false
    }

    /**
     * 判断是否缺少权限
     */
    private fun lacksPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(mContext, permission) ==
                PackageManager.PERMISSION_DENIED
    }
}
