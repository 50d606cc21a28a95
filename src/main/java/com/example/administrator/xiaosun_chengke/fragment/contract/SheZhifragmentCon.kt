/*
 * Declares model, presenter and view interfaces for two requests, getVersions and setLogout, both
 * replying with HttpInEnty<Data>.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.Data
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import org.json.JSONObject

class SheZhifragmentCon {
    interface IModel {
        // 获取最新版本
        fun getVersions(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<Data>>)

        //设置退出
        fun setLogout(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<Data>>)
    }

    interface IPre {
        // 获取最新版本
        fun getVersions(iView: SheZhifragmentCon.IView)

        //设置退出
        fun setLogout(iView: SheZhifragmentCon.IView)
    }

    interface IView {
        //获取最新版本
        fun getVersions(result: HttpInEnty<Data>)
        /**
         * Each request has its own JSONObject supplier, so the version lookup and the logout send
         * separate parameters.
         */
        fun getVersions(): JSONObject

        //设置退出
        fun setLogout(result: HttpInEnty<Data>)
        /**
         * Both replies share one type, so the view tells them apart only by which overload is
         * called.
         */
        fun setLogout(): JSONObject
    }

}
