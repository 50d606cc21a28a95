/*
 * Declares model, presenter and view interfaces for a getData request that replies with
 * HttpInEnty<Data>.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.Data
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import org.json.JSONObject

class SetLPfragmentCon {
    interface IModel {
        // 修改支付密码
        fun getData(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<Data>>)
    }

    interface IPre {
        // 调用M层获取数据
        fun getData(iView: SetLPfragmentCon.IView)
    }

    interface IView {

        /**
         * Receives the reply of the model's getData; the methods carry different names in each
         * layer, and only the shared HttpInEnty<Data> type links them.
         */
        fun isOkSet(result: HttpInEnty<Data>)

        fun setPossword(): JSONObject
    }

}
