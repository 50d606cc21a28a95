/*
 * Generic result callback: onSuccessful gets the typed value, onFaild gets an error message.
 */
package com.example.administrator.xiaosun_chengke.activity

interface OnHttpCallBack<T> {
    fun onSuccessful(t: T)
    fun onFaild(errorMsg: String)
}
