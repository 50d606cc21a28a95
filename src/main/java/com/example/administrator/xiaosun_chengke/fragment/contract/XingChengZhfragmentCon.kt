/*
 * Declares nine operations, each appearing three times. The presenter method takes the view. The
 * view has a method returning the JSONObject request and an overload taking the result. The model
 * method takes that JSONObject and a callback typed to the same result. Failures reach the view
 * through one entry, onFaild.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindCostDetailsEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.SaveAlarmCenterEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.UpdateMemberIntegrationEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.WeiChatPlayEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.couponListEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.getActualPriceEnt

import org.json.JSONException
import org.json.JSONObject

class XingChengZhfragmentCon {
    interface IPre {
        fun paySign(view: IView)
        @Throws(JSONException::class)
        fun wChatpaySign(view: IView)
        fun findCouponCodeList(view: IView)
        /**
         * The flag exists only on the presenter and on the view's response overload; the model
         * signature has no flag, so it must be carried from request to response outside the model.
         */
        @Throws(JSONException::class)
        fun updateMemberIntegration(view: IView, flag: Boolean)
        fun saveAlarmCenter(view: IView)
        @Throws(JSONException::class)
        fun findMemberIntegration(view: IView)
        fun getActualPrice(view: IView)
        fun findCostDetails(view: IView)
        fun saveCostDetails(view: IView)
    }

    interface IModel {
        fun paySign(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<String>>)
        fun wChatpaySign(
            user: JSONObject,
            onHttpCallBack: OnHttpCallBack<HttpInEnty<WeiChatPlayEnt>>
        )

        fun findCouponCodeList(
            user: JSONObject,
            onHttpCallBack: OnHttpCallBack<HttpInEnty<couponListEnt>>
        )

        fun updateMemberIntegration(
            user: JSONObject,
            onHttpCallBack: OnHttpCallBack<HttpInEnty<UpdateMemberIntegrationEnt>>
        )

        fun saveAlarmCenter(
            user: JSONObject,
            onHttpCallBack: OnHttpCallBack<HttpInEnty<SaveAlarmCenterEnt>>
        )

        /**
         * Unlike its siblings, this callback carries a bare Int rather than an HttpInEnty,
         * matching findMemberIntegration(value: Int) on the view.
         */
        fun findMemberIntegration(user: JSONObject, onHttpCallBack: OnHttpCallBack<Int>)
        fun getActualPrice(
            user: JSONObject,
            onHttpCallBack: OnHttpCallBack<HttpInEnty<getActualPriceEnt>>
        )

        fun findCostDetails(
            user: JSONObject,
            onHttpCallBack: OnHttpCallBack<HttpInEnty<FindCostDetailsEnt>>
        )

        /**
         * Reports the same FindCostDetailsEnt response type as findCostDetails, so both view
         * handlers share one parameter shape.
         */
        fun saveCostDetails(
            user: JSONObject,
            onHttpCallBack: OnHttpCallBack<HttpInEnty<FindCostDetailsEnt>>
        )
    }

    interface IView {
        /**
         * The only failure entry on this view; no other view method here receives an error.
         */
        fun onFaild(errorMsg: String)
        /**
         * Some request builders return JSONObject? while others, such as findCostDetails, return a
         * non-null JSONObject, so callers must handle null only for the nullable ones.
         */
        fun paySign(): JSONObject?
        fun paySign(response: HttpInEnty<String>): Unit
        @Throws(JSONException::class)
        fun wChatpaySign(): JSONObject?
        fun wChatpaySign(response: HttpInEnty<WeiChatPlayEnt>): Unit
        fun findCouponCodeList(): JSONObject?
        fun findCouponCodeList(response: HttpInEnty<couponListEnt>): Unit
        @Throws(JSONException::class)
        fun updateMemberIntegration(): JSONObject?
        fun updateMemberIntegration(
            response: HttpInEnty<UpdateMemberIntegrationEnt>,
            flag: Boolean
        ): Unit

        fun saveAlarmCenter(): JSONObject?
        fun saveAlarmCenter(response: HttpInEnty<SaveAlarmCenterEnt>): Unit
        @Throws(JSONException::class)
        fun findMemberIntegration(): JSONObject
        fun findMemberIntegration(value: Int)
        fun findCostDetails(): JSONObject
        fun findCostDetails(response: HttpInEnty<FindCostDetailsEnt>): Unit
        fun saveCostDetails(): JSONObject
        fun saveCostDetails(response: HttpInEnty<FindCostDetailsEnt>): Unit
        fun getActualPrice(): JSONObject
        fun getActualPrice(response: HttpInEnty<getActualPriceEnt>): Unit
    }
}
