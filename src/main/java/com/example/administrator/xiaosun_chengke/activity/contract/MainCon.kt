/*
 * Groups the interfaces for the main screen's three requests: nearby search, service type list and
 * version. Each view request form returns a JSONObject for the matching model method. Each
 * response form takes the HttpInEnty type that model's callback carries. The view also has err for
 * a message string.
 */
package com.example.administrator.xiaosun_chengke.activity.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.Data
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindAroundSearchEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindListEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty

import org.json.JSONObject

class MainCon {
    interface IView {
        /*初始化参数*/
        fun findAroundSearch(): JSONObject
        fun findAroundSearch(response: HttpInEnty<FindAroundSearchEnt>)
        fun findServiceTypeList(): JSONObject
        fun findServiceTypeList(response: HttpInEnty<List<FindListEnt>>)
        fun getVersions():JSONObject
        fun getVersions(response: HttpInEnty<Data>)
        /**
         * Takes a plain message string, separate from the three HttpInEnty response overloads.
         */
        fun err(message: String)
    }

    interface IModel {

        /* 周围车辆和司机的信息 */
        fun findAroundSearch(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<FindAroundSearchEnt>>)

        /* 获取服务类型滚动条*/
        fun findServiceTypeList(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<List<FindListEnt>>>)

        /* 获取版本*/
        fun getVersions(user: JSONObject,onHttpCallBack: OnHttpCallBack<HttpInEnty<Data>>)


    }

    /**
     * Each presenter method takes only the view and returns nothing.
     */
    interface IPre {
        /* 获取版本 */
        fun getVersions(iView: IView)
        /* 周围车辆和司机的信息*/
        fun findAroundSearch(iView: IView)
        /* 获取服务类型滚动条 */
        fun findServiceTypeList(iView: IView)

    }
}
