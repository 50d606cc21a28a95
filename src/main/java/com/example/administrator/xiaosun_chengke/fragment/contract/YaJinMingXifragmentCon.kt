/*
 * Mirrors YaJinMXfragmentCon with plain strings: the model's callback delivers List<String>,
 * exactly what the view's showDia takes.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack

import org.json.JSONObject

class YaJinMingXifragmentCon {
    interface IModel {
        fun getData(user: JSONObject, onHttpCallBack: OnHttpCallBack<List<String>>)
    }
    interface IView {
        fun showDia(data: List<String>)
    }

    interface IPre {
        fun getData(view: IView)
    }

}
