/*
 * Contract for feedback: submit it, upload its images, list it and show its detail. Every model
 * call replies with the same HttpInEnty<FindFeedEnts> envelope, and for each call the view has a
 * method that builds the body and one that takes the reply.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindFeedEnts
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import org.json.JSONObject

class FanKuifragmentCon {
    interface IModel {
        //提交反馈
        fun saveFeedback(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<FindFeedEnts>>)
        //上传反馈图片
        fun saveFeedbackIcon(user: JSONObject, filesPath: List<String>, onHttpCallBack: OnHttpCallBack<HttpInEnty<FindFeedEnts>>)
        //反馈列表
        fun findFeedbackList(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<FindFeedEnts>>)
        //反馈详情
        fun findFeedback(user: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<FindFeedEnts>>)
    }

    /**
     * Each method takes the view, so one presenter can serve any view instance.
     */
    interface IPre {
        fun saveFeedback(iView: IView)
        fun saveFeedbackIcon(iView: IView)
        fun findFeedbackList(iView: IView)
        fun findFeedback(iView: IView)
    }

    interface IView {
        /**
         * Gives a mutable list of strings; the model's image upload is the one call that takes a
         * list of file paths.
         */
        fun getsaveFeedIcons(): MutableList<String>
        fun saveFeedbackIcon(): JSONObject
        fun saveFeedbackIcon(t: HttpInEnty<FindFeedEnts>)
        fun findFeedback(): JSONObject
        fun findFeedback(t: HttpInEnty<FindFeedEnts>)
        fun findFeedbackList(): JSONObject
        fun findFeedbackList(t: HttpInEnty<FindFeedEnts>)
        fun saveFeedback(): JSONObject
        fun saveFeedback(t: HttpInEnty<FindFeedEnts>)
    }
}
