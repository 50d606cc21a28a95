/*
 * Declares a list contract: the model takes a JSONObject and calls back with a
 * List<YaJinItemDataEnt>, exactly the type the view's showDia accepts.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.fragment.data_model.YaJinItemDataEnt

import org.json.JSONObject

class YaJinMXfragmentCon {
    interface IModel {
        fun getData(user: JSONObject, onHttpCallBack: OnHttpCallBack<List<YaJinItemDataEnt>>)
    }
    interface IView {
        fun showDia(data: List<YaJinItemDataEnt>)
    }

    interface IPre {
        fun getData(view: IView)
    }

}
