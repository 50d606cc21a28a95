/*
 * Declares model, presenter and view interfaces for findcomplainInfoDetails, replying with
 * HttpInEnty<FindcomplainInfoDetailEnt>.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindcomplainInfoDetailEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import org.json.JSONObject

class TouSuJMfragmentCon {
    interface IModel {
        //投诉记录
        fun findcomplainInfoDetails(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<FindcomplainInfoDetailEnt>>)
    }

    interface IPre {
        //投诉记录
        fun findcomplainInfoDetails(iView: TouSuJMfragmentCon.IView)
    }

    interface IView {
        //投诉记录
        fun findcomplainInfoDetails(result: HttpInEnty<FindcomplainInfoDetailEnt>)
        /**
         * Kotlin tells the two view overloads apart by their parameters: this one returns the
         * JSONObject the model sends, and the other receives the reply.
         */
        fun findcomplainInfoDetails(): JSONObject

    }

}
