package com.example.administrator.xiaosun_chengke.fragment.presenter

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.contract.FanKuifragmentCon
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindFeedEnts
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.fragment.model.FanKuifragmentMod

class FanKuifragmentPre : FanKuifragmentCon.IPre {
    private val model = FanKuifragmentMod()

    /** Hands the reply to [show]; a failed request reaches it as an empty envelope (code -1, msg 请求异常). */
    private fun back(show: (HttpInEnty<FindFeedEnts>) -> Unit) = object : OnHttpCallBack<HttpInEnty<FindFeedEnts>> {
        override fun onSuccessful(t: HttpInEnty<FindFeedEnts>) = show(t)
        override fun onFaild(errorMsg: String) = show(HttpInEnty())
    }

    override fun saveFeedback(iView: FanKuifragmentCon.IView) = model.saveFeedback(iView.saveFeedback(), back(iView::saveFeedback))

    /** Only picked files are sent: the "" slot of the grid is no file, and with no picture nothing is uploaded. */
    override fun saveFeedbackIcon(iView: FanKuifragmentCon.IView) {
        val files = iView.getsaveFeedIcons().filter { it != "" }
        if (files.isNotEmpty()) model.saveFeedbackIcon(iView.saveFeedbackIcon(), files, back(iView::saveFeedbackIcon))
    }

    override fun findFeedbackList(iView: FanKuifragmentCon.IView) = model.findFeedbackList(iView.findFeedbackList(), back(iView::findFeedbackList))

    override fun findFeedback(iView: FanKuifragmentCon.IView) = model.findFeedback(iView.findFeedback(), back(iView::findFeedback))
}
