/*
 * Keeps process-wide state for the app in companion fields: the server address, location, service
 * lists, tab flags and login data. onCreate fills the static references and starts tracking live
 * activities, so finishActivity can close the top one. Login data lives in shared preferences
 * behind the token and isLogIn properties, so it outlasts the process.
 */
package com.example.administrator.xiaosun_chengke.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.baidu.location.BDLocation
import com.example.administrator.xiaosun_chengke.R
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindListEnt
import com.example.administrator.xiaosun_chengke.utils.universalutils.SharedPreferenceUtil
import org.json.JSONObject

class BaseApplication : Application() {
    /** Screens alive now, oldest first; the last one not finishing is the current screen. */
    private val screens = ArrayList<Activity>()

    override fun onCreate() {
        super.onCreate()
        // These lateinit fields are set before any activity starts; reading them earlier throws
        // UninitializedPropertyAccessException.
        insctence = this
        context = applicationContext
        IP = getString(R.string.server_ip)
        webIP = IP
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { screens.add(activity) }
            override fun onActivityDestroyed(activity: Activity) { screens.remove(activity) }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /** Closes the current (top) screen. */
    fun finishActivity() {
        // Screens already finishing are skipped, so two calls in a row close two different
        // screens.
        screens.lastOrNull { !it.isFinishing }?.finish()
    }

    companion object {
        lateinit var insctence: BaseApplication
        lateinit var context: Context
        var IP = ""
        var webIP = ""
        var bdLocation: BDLocation? = null
        var findList: List<FindListEnt>? = null
        var findListJson: JSONObject? = null
        var tabServiceTypeTag = 0
        var getVersionTag = true
        var verificationTag = ""
        /** Service name last chosen with setTabTag(String). */
        var tabName: String? = null
        private var tabTag = false

        /** Kept in the preferences, so a restart keeps the login. */
        var token: String
            get() = SharedPreferenceUtil.readFromPreference(context, "token") ?: ""
            set(value) = SharedPreferenceUtil.writeToPreference(context, "token", value)
        /**
         * Stored as an int, 1 for true and 0 for false; any other stored value reads as false.
         */
        var isLogIn: Boolean
            get() = SharedPreferenceUtil.readIntFromPreference(context, "isLogIn") == 1
            set(value) = SharedPreferenceUtil.writeIntToPreference(context, "isLogIn", if (value) 1 else 0)

        fun isTabTag(): Boolean = tabTag
        fun setTabTag(tag: Boolean) { tabTag = tag }
        /**
         * This overload sets only tabName and leaves tabTag as it was.
         */
        fun setTabTag(name: String) { tabName = name }

        /** Stores a successful login: token, member id and phone. */
        fun logIn(token: String, id: Int, phone: String) {
            // Goes through the token setter, so the value lands in preferences under the key
            // token.
            this.token = token
            SharedPreferenceUtil.writeIntToPreference(context, "id", id)
            SharedPreferenceUtil.writeToPreference(context, "phone", phone)
            isLogIn = true
        }
    }
}
