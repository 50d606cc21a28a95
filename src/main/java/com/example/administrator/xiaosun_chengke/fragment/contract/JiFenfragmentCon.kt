/*
 * Declares model, presenter and view interfaces around findMemberIntegrationDetailList, one
 * request whose reply is HttpInEnty<memberIntegrationDetailListEnt>.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.memberIntegrationDetailListEnt
import org.json.JSONObject

class JiFenfragmentCon {
    interface IModel {
        // 积分列表
        fun findMemberIntegrationDetailList(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<memberIntegrationDetailListEnt>>)
    }

    interface IPre {
        // 积分列表
        fun findMemberIntegrationDetailList(iView: JiFenfragmentCon.IView)
    }

    interface IView {
        //积分列表
        fun findMemberIntegrationDetailList(result: HttpInEnty<memberIntegrationDetailListEnt>)
        /**
         * Kotlin resolves the two view overloads by parameter list: this no-argument one returns
         * the request JSONObject, and the other takes the parsed result.
         */
        fun findMemberIntegrationDetailList(): JSONObject
    }

}
