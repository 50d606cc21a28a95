/*
 * Fetches the trip under way: the view supplies the request body through postData, and a found
 * order id goes back to it through receivingData.
 */
package com.example.administrator.xiaosun_chengke.activity.presenter

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.activity.contract.DuringTripInCon
import com.example.administrator.xiaosun_chengke.activity.model.DuringTripInMod

class DuringTripInPre : DuringTripInCon.IPre {
    private val duringTripInMod: DuringTripInCon.IModel = DuringTripInMod()

    override fun getData(iView: DuringTripInCon.IView) =
        duringTripInMod.getData(iView.postData(), object : OnHttpCallBack<Int> {
            override fun onSuccessful(t: Int) = iView.receivingData(t)
            override fun onFaild(errorMsg: String) {
            }
        })
}
