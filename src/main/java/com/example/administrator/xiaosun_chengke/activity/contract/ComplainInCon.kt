/*
 * Declares the interfaces for submitting a complaint and uploading its images. The view supplies
 * JSON and a list of file paths, and both model calls report back through a callback carrying
 * HttpInEnty of Data.
 */
package com.example.administrator.xiaosun_chengke.activity.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.Data
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty

import org.json.JSONObject

/**接口类*/
class ComplainInCon {
    interface IView {
        fun savecomplainInfoPath(): List<String>
        fun updatecomplainInfoIcon(): JSONObject
        fun updatecomplainInfoIcon(response: HttpInEnty<Data>)
        fun savecomplainInfo(): JSONObject
        fun savecomplainInfo(response: HttpInEnty<Data>)
    }

    interface IModel {
        fun savecomplainInfo(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<Data>>)
        /*
        * 方法
        * */
        fun updatecomplainInfoIcon(user: JSONObject, filesPath: List<String>, onHttpCallBack: OnHttpCallBack<HttpInEnty<Data>>)
    }

    interface IPre {
        fun updatecomplainInfoIcon(iView: IView)
        /*
    * 方法传递层
    * */
        fun savecomplainInfo(iView: IView)

    }

}
