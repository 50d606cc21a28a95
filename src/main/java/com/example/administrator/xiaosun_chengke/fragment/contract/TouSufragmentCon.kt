/*
 * Declares model, presenter and view interfaces for findcomplainInfoList, replying with
 * HttpInEnty<findcomplainInfoListEnt>.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.findcomplainInfoListEnt
import org.json.JSONObject

class TouSufragmentCon {
    interface IModel {
        //投诉列表
        fun findcomplainInfoList(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<findcomplainInfoListEnt>>)
    }

    interface IPre {
        //投诉列表
        fun findcomplainInfoList(iView: TouSufragmentCon.IView)
    }

    interface IView {
        //投诉列表
        fun findcomplainInfoList(result: HttpInEnty<findcomplainInfoListEnt>)
        /**
         * Returns the request JSONObject; the presenter's only argument is the view, so the
         * request parameters are read from here.
         */
        fun findcomplainInfoList(): JSONObject

    }

}
