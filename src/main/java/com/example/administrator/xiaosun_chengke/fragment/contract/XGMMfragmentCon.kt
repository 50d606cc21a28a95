/*
 * Declares model, presenter and view interfaces for updatePassword, where the view supplies the
 * JSONObject and receives HttpInEnty<Data>.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.Data
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import org.json.JSONObject

class XGMMfragmentCon {
    interface IModel {
        //修改密码
        fun updatePassword(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<Data>>)
    }

    interface IPre {
        //修改密码
        fun updatePassword(iView: IView)
    }

    interface IView {
        //修改密码
        fun updatePassword(result: HttpInEnty<Data>)
        fun updatePassword():JSONObject

    }

}
