/*
 * Loads a list for the member whose id is saved in shared preferences. It builds a JSON body
 * holding that id, passes it to YaJinMXfragmentMod, and shows the parsed rows through the view's
 * showDia. A failure becomes a short toast instead.
 */
package com.example.administrator.xiaosun_chengke.fragment.presenter

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.base.BaseApplication
import com.example.administrator.xiaosun_chengke.fragment.contract.YaJinMXfragmentCon
import com.example.administrator.xiaosun_chengke.fragment.fragment.data_model.YaJinItemDataEnt
import com.example.administrator.xiaosun_chengke.fragment.model.YaJinMXfragmentMod
import com.example.administrator.xiaosun_chengke.utils.uiutils.ToastUtils
import com.example.administrator.xiaosun_chengke.utils.universalutils.SharedPreferenceUtil
import org.json.JSONObject

class YaJinMXfragmentPre : YaJinMXfragmentCon.IPre {
    private val yaJinMXfragmentMod = YaJinMXfragmentMod()

    //押金明细: 当前会员的押金记录
    override fun getData(view: YaJinMXfragmentCon.IView) {
        val obj = JSONObject()
        // readIntFromPreference returns 0 when "id" was never written, so the request then carries
        // memberInfoId 0 instead of failing here.
        obj.put("memberInfoId", SharedPreferenceUtil.readIntFromPreference(BaseApplication.context, "id"))
        yaJinMXfragmentMod.getData(obj, object : OnHttpCallBack<List<YaJinItemDataEnt>> {
            override fun onSuccessful(t: List<YaJinItemDataEnt>) {
                // The model has already parsed the reply into YaJinItemDataEnt rows, so no
                // envelope code is checked here.
                view.showDia(t)
            }

            override fun onFaild(errorMsg: String) {
                ToastUtils.showShortToast(BaseApplication.context, errorMsg)
            }
        })
    }
}
