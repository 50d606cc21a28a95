/*
 * Declares model, presenter and view interfaces for one request, named getData in the model and
 * presenter but handled by showData and passwordLogin in the view; its reply is HttpInEnty<Data>.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.Data
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import org.json.JSONObject

class LogInSetCon {
    interface IModel {
        // 返回网络请求向相应参数
        fun getData(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<Data>>)
    }

    interface IPre {
        // 调用M层获取数据
        fun getData(iView: LogInSetCon.IView)
    }

    interface IView {
        //登录
        fun showData(result: HttpInEnty<Data>)
        /**
         * Supplies the JSONObject that the model's getData sends.
         */
        fun passwordLogin(): JSONObject

    }

}
