/*
 * Declares three operations, aroundSearchCar, saveAlarmCenter and getActualPrice. Each is a
 * presenter method given the view, a model method taking a JSONObject and a typed callback, and a
 * view pair. saveAlarmCenter and getActualPrice reuse the result types from
 * XingChengZhfragmentCon.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.AroundSearchCar
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.SaveAlarmCenterEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.getActualPriceEnt

import org.json.JSONObject

class YingDafragmentCon {
    interface IPre {
        fun aroundSearchCar(view: IView)
        fun saveAlarmCenter(view: IView)
        fun getActualPrice(view: IView)
    }

    interface IModel {
        fun aroundSearchCar(
            user: JSONObject,
            onHttpCallBack: OnHttpCallBack<HttpInEnty<AroundSearchCar>>
        )

        fun saveAlarmCenter(
            user: JSONObject,
            onHttpCallBack: OnHttpCallBack<HttpInEnty<SaveAlarmCenterEnt>>
        )

        fun getActualPrice(
            user: JSONObject,
            onHttpCallBack: OnHttpCallBack<HttpInEnty<getActualPriceEnt>>
        )
    }

    /**
     * Every request builder here returns a non-null JSONObject, and each response overload's
     * parameter type equals the callback type of the same-named model method.
     */
    interface IView {
        fun aroundSearchCar(): JSONObject
        fun aroundSearchCar(response: HttpInEnty<AroundSearchCar>): Unit
        fun saveAlarmCenter(): JSONObject
        fun saveAlarmCenter(response: HttpInEnty<SaveAlarmCenterEnt>): Unit
        fun getActualPrice(): JSONObject
        fun getActualPrice(response: HttpInEnty<getActualPriceEnt>): Unit
    }
}
