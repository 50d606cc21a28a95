/*
 * Declares the interfaces for loading evaluation tags and saving an evaluation. Each view
 * operation comes in two forms: a no-argument form returning a JSONObject for the model, and an
 * overload taking the HttpInEnty type the model's callback delivers.
 */
package com.example.administrator.xiaosun_chengke.activity.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.Data
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.PingJiaEnt

import org.json.JSONObject

/**接口类*/
class EvaluateCon {
    interface IView {
        fun findEvaluationContentList(): JSONObject
        /**
         * Receives the tag list as HttpInEnty wrapping a List of PingJiaEnt.
         */
        fun findEvaluationContentList(response: HttpInEnty<List<PingJiaEnt>>)
        fun saveEvaluateInfo(): JSONObject
        fun saveEvaluateInfo(response: HttpInEnty<Data>)
    }

    interface IModel {
        /**评论标签*/
        fun findEvaluationContentList(jsonObject: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<List<PingJiaEnt>>>)
        /**提交评论接口*/
        fun saveEvaluateInfo(jsonObject: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<Data>>)

    }

    interface IPre {
        fun findEvaluationContentList(iView: IView)
        fun saveEvaluateInfo(iView: IView)
    }

}
