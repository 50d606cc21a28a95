/*
 * Single callback, invoked when a watched view receives a back key press.
 */
package com.example.administrator.xiaosun_chengke.fragment

interface FragmentKeyBackListener {
    fun onkeyDown()
}
