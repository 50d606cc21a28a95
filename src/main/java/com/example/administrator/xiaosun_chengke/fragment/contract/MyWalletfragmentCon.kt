/*
 * Declares model, presenter and view interfaces for three requests. findMemberIntegration and
 * youHuiJuan each get their JSONObject from a no-argument view overload and reply through
 * HttpInEnty, while yanJin replies with a plain List<String>.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.Data
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.couponListEnt
import org.json.JSONObject

class MyWalletfragmentCon {
    interface IModel {
        // 积分积分信息
        fun findMemberIntegration(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<Data>>)

        // 优惠卷列表
        fun youHuiJuan(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<couponListEnt>>)

        //余额明细
        fun yanJin(user: JSONObject, onHttpCallBack: OnHttpCallBack<List<String>>)
    }

    interface IPre {

        // 积分积分信息
        fun findMemberIntegration(iView: MyWalletfragmentCon.IView)

        // 优惠卷列表
        fun youHuiJuan(iView: MyWalletfragmentCon.IView)

        //余额明细
        fun yanJin(iView: MyWalletfragmentCon.IView)
    }

    interface IView {
        // 积分积分信息
        fun findMemberIntegration(result: HttpInEnty<Data>)

        // 优惠卷列表
        fun youHuiJuan(result: HttpInEnty<couponListEnt>)

        fun findMemberIntegration(): JSONObject
        fun youHuiJuan(): JSONObject
        /**
         * Unlike the other two requests, yanJin has no JSONObject supplier in the view, so the
         * presenter's yanJin has no view method to read request parameters from.
         */
        fun yanJin(list: List<String>)
    }

}
