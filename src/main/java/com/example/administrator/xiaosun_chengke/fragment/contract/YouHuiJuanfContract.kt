/*
 * Nests Model, View and Presenter in an interface rather than a class, and both operations share
 * the couponListEnt response type.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.couponListEnt

import org.json.JSONObject

interface YouHuiJuanfContract {
    interface Model {
        fun findCouponCodeList(user: JSONObject,onHttpCallBack: OnHttpCallBack<HttpInEnty<couponListEnt>>)
        fun youHuiJuan(user: JSONObject,onHttpCallBack: OnHttpCallBack<HttpInEnty<couponListEnt>>)
    }

    interface View {
        /**
         * Each view request builder returns a non-null JSONObject for the same-named model call,
         * and each overload receives that call's result.
         */
        fun findCouponCodeList():JSONObject
        fun findCouponCodeList(response:HttpInEnty<couponListEnt>)
        fun youHuiJuan():JSONObject
        fun youHuiJuan(response:HttpInEnty<couponListEnt>)
    }

    interface Presenter {
        fun findCouponCodeList(view:View)
        fun youHuiJuan(view:View)
    }

}
