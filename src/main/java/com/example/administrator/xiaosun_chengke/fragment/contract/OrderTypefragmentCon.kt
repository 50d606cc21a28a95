/*
 * Declares model, presenter and view interfaces for findMemberOrderList, whose reply is
 * HttpInEnty<List<FindMemberOrderListEnt>>.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindMemberOrderListEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import org.json.JSONObject

class OrderTypefragmentCon{
    interface IModel {
        //订单
        fun findMemberOrderList(jsonObject: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<List<FindMemberOrderListEnt>>>)
    }

    interface IPre {
        //订单
        fun findMemberOrderList(iView: OrderTypefragmentCon.IView,status: Int)
    }

    interface IView {
        //订单
        fun findMemberOrderList(result: HttpInEnty<List<FindMemberOrderListEnt>>,status: Int)
        fun findMemberOrderList(): JSONObject
    }

}
