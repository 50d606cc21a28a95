/*
 * Reads and writes strings and ints in one private preferences file; writes go through apply, so
 * they reach disk asynchronously.
 */
package com.example.administrator.xiaosun_chengke.utils.universalutils

import android.content.Context
import android.content.SharedPreferences

object SharedPreferenceUtil {
    private fun prefs(context: Context): SharedPreferences =
            context.getSharedPreferences("xiaosun_chengke", Context.MODE_PRIVATE)

    fun readFromPreference(context: Context, key: String): String? = prefs(context).getString(key, null)
    /**
     * A missing key reads as 0, which callers cannot tell apart from a stored 0.
     */
    fun readIntFromPreference(context: Context, key: String): Int = prefs(context).getInt(key, 0)
    fun writeToPreference(context: Context, key: String, value: String) = prefs(context).edit().putString(key, value).apply()
    fun writeIntToPreference(context: Context, key: String, value: Int) = prefs(context).edit().putInt(key, value).apply()
}
