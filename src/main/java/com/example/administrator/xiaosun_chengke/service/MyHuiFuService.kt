/*
 * Bound service whose binder runs DuringTripInPre's request with a JSON body given by the caller
 * and, on any reply, shows a long toast on the given activity.
 */
package com.example.administrator.xiaosun_chengke.service

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.example.administrator.xiaosun_chengke.activity.contract.DuringTripInCon
import com.example.administrator.xiaosun_chengke.activity.presenter.DuringTripInPre
import com.example.administrator.xiaosun_chengke.utils.uiutils.ToastUtils
import org.json.JSONObject

/** Ride-along service: tells the bound screen when the member has a trip under way. */
class MyHuiFuService : Service() {
    /**
     * Each bind returns a new MyBinder; it holds no state, so any instance behaves the same.
     */
    override fun onBind(intent: Intent?): IBinder = MyBinder()

    class MyBinder : Binder() {
        fun findMemberDuringTrip(activity: Activity, json: JSONObject) {
            DuringTripInPre().getData(object : DuringTripInCon.IView {
                override fun postData(): JSONObject = json
                // Any response value brings the toast; the Int itself is not inspected.
                override fun receivingData(response: Int) = ToastUtils.showLongToast(activity, "您有正在进行的行程")
            })
        }
    }
}
