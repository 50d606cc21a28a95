/*
 * EditText for the verification code: digits only, at most six, and each time the text reaches six
 * characters the listener set through setOnCodeFinishListener gets the code.
 */
package com.example.administrator.xiaosun_chengke.fragment.myview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText

/**
 * 验证码输入框：输满6位数字后回调 onComplete
 */
class VerificationCodeView(context: Context, attrs: AttributeSet?) : EditText(context, attrs) {
    interface OnCodeFinishListener {
        fun onComplete(content: String)
    }

    private var onCodeFinishListener: OnCodeFinishListener? = null

    init {
        // Opens the number keypad.
        inputType = InputType.TYPE_CLASS_NUMBER
        // The cap keeps a paste longer than six from getting past the six-character check; e.g.
        // eight digits are cut to the first six and then reported.
        filters = arrayOf(InputFilter.LengthFilter(6))
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Fires on every change that leaves six characters, so editing one digit in a full
                // code reports it again; with no listener set, nothing happens.
                if (s.length == 6) onCodeFinishListener?.onComplete(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Only one listener is kept; setting a new one replaces the old.
     */
    fun setOnCodeFinishListener(onCodeFinishListener: OnCodeFinishListener) {
        this.onCodeFinishListener = onCodeFinishListener
    }

    //清除
    fun delete() = setText("")
}
