/*
 * Builds the refunded-deposit history from the member account: it reuses YaJinMXfragmentMod for
 * the request and the code check, then flattens the history of every record that is not in the
 * refundable state.
 */
package com.example.administrator.xiaosun_chengke.fragment.model

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.contract.YaJinMingXifragmentCon
import com.example.administrator.xiaosun_chengke.fragment.fragment.data_model.YaJinItemDataEnt
import org.json.JSONObject

class YaJinMingXifragmentMod : YaJinMingXifragmentCon.IModel {
    /**
     * Only the request and its code check are shared; this class adds the filtering.
     */
    private val yaJinMXfragmentMod = YaJinMXfragmentMod()

    //会员账户的押金记录中, 已退押金 (明细) 的历史记录
    override fun getData(user: JSONObject, onHttpCallBack: OnHttpCallBack<List<String>>) {
        yaJinMXfragmentMod.getData(user, object : OnHttpCallBack<List<YaJinItemDataEnt>> {
            override fun onSuccessful(t: List<YaJinItemDataEnt>) {
                // Records with state 0 are dropped, and a null state counts as not 0. Example:
                // {state 0, [a]}, {state 1, [b, c]}, {state null, history null} give [b, c], since
                // a null history adds nothing.
                onHttpCallBack.onSuccessful(t.filter { it.state != 0 }.flatMap { it.history.orEmpty() })
            }

            override fun onFaild(errorMsg: String) {
                onHttpCallBack.onFaild(errorMsg)
            }
        })
    }
}
