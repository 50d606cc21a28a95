/*
 * Fetches the member account and turns the reply into the plain list of deposit records. An inner
 * callback unwraps the HttpInEnty: a 200 reply gives the list, any other code gives its msg as a
 * failure, and a request failure is forwarded unchanged.
 */
package com.example.administrator.xiaosun_chengke.fragment.model

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.contract.YaJinMXfragmentCon
import com.example.administrator.xiaosun_chengke.fragment.fragment.data_model.YaJinItemDataEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindMemberAccountEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.utils.httputils.HttpSubscriber
import com.example.administrator.xiaosun_chengke.utils.httputils.RetrofitUtils
import com.example.administrator.xiaosun_chengke.utils.httputils.UrlUtils
import org.json.JSONObject

class YaJinMXfragmentMod : YaJinMXfragmentCon.IModel {
    //会员账户: 押金记录
    override fun getData(user: JSONObject, onHttpCallBack: OnHttpCallBack<List<YaJinItemDataEnt>>) {
        // The outer callback gets the deposit list itself, not the wrapped reply, so callers never
        // see the code.
        RetrofitUtils.retrofitUtilsFindMemberAccountEnt(UrlUtils.findMemberAccount, user)
                .subscribe(HttpSubscriber(object : OnHttpCallBack<HttpInEnty<FindMemberAccountEnt>> {
                    override fun onSuccessful(t: HttpInEnty<FindMemberAccountEnt>) {
                        if (t.code == 200) {
                            // A missing data or depositList becomes an empty list, so callers get
                            // [] rather than null.
                            onHttpCallBack.onSuccessful(t.data?.depositList ?: ArrayList())
                        } else {
                            // A reply that arrived but is not 200 is still a failure; its msg is
                            // the error text.
                            onHttpCallBack.onFaild(t.msg)
                        }
                    }

                    override fun onFaild(errorMsg: String) {
                        onHttpCallBack.onFaild(errorMsg)
                    }
                }))
    }
}
