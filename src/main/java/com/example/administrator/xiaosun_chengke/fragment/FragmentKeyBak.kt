/*
 * Lets a fragment's view handle the back key itself through a key listener, since key events reach
 * only the view that holds focus.
 */
package com.example.administrator.xiaosun_chengke.fragment

import android.view.KeyEvent
import android.view.View

object FragmentKeyBak {
    /** 让该View接收返回键: 按下返回键时调用 listener.onkeyDown() */
    fun setFragmentKeyBackListener(view: View, listener: FragmentKeyBackListener) {
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { _, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_BACK) return@setOnKeyListener false
            if (event.action == KeyEvent.ACTION_DOWN) listener.onkeyDown()
            // Both the press and the release of back are consumed; the listener runs once per
            // press, on the press.
            true
        }
    }
}
