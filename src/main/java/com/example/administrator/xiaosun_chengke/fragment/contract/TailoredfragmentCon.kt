/*
 * Declares model, presenter and view interfaces for packagingData, whose model takes a JSONObject
 * and answers with a User.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import android.os.Bundle
import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.activity.User
import org.json.JSONObject

class TailoredfragmentCon {
    interface IModel {
        fun packagingData(user: JSONObject, onHttpCallBack: OnHttpCallBack<User>)
    }

    interface IPre {
        // 调用M层获取数据
        fun packagingData(iView: TailoredfragmentCon.IView)
    }

    interface IView {
        fun data(value: Int)

        /**
         * Supplies input as an Android Bundle, not the JSONObject that the model method takes.
         */
        fun getPackagingData(): Bundle
    }
}
