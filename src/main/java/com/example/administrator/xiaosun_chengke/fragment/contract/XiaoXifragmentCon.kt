/*
 * Declares the notice contract: the model fetches with only a callback and no JSON request, and
 * delivers an HttpInEnty<User>, the type the view's findXsnotice takes.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.activity.User
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty

class XiaoXifragmentCon {
    interface IModel {
        fun findXsnotice(onHttpCallBack: OnHttpCallBack<HttpInEnty<User>>)
    }

    interface IView {
        fun findXsnotice(response: HttpInEnty<User>)
    }

    interface IPre {
        fun findXsnotice(view: IView)
    }
}
