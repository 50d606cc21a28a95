/*
 * Loads a list of strings for the member id saved in shared preferences through
 * YaJinMingXifragmentMod and shows it with the view's showDia; a failure only shows a short toast.
 */
package com.example.administrator.xiaosun_chengke.fragment.presenter

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.base.BaseApplication
import com.example.administrator.xiaosun_chengke.fragment.contract.YaJinMingXifragmentCon
import com.example.administrator.xiaosun_chengke.fragment.model.YaJinMingXifragmentMod
import com.example.administrator.xiaosun_chengke.utils.uiutils.ToastUtils
import com.example.administrator.xiaosun_chengke.utils.universalutils.SharedPreferenceUtil
import org.json.JSONObject

class YaJinMingXifragmentPre : YaJinMingXifragmentCon.IPre {
    private val yaJinMingXifragmentMod = YaJinMingXifragmentMod()

    //押金详情: 当前会员已退押金的历史记录
    override fun getData(view: YaJinMingXifragmentCon.IView) {
        val obj = JSONObject()
        // Same body as the deposit list request: memberInfoId, read as 0 if the key "id" was never
        // written.
        obj.put("memberInfoId", SharedPreferenceUtil.readIntFromPreference(BaseApplication.context, "id"))
        yaJinMingXifragmentMod.getData(obj, object : OnHttpCallBack<List<String>> {
            override fun onSuccessful(t: List<String>) {
                // The reply is already a List<String>; nothing is decoded or checked before
                // display.
                view.showDia(t)
            }

            override fun onFaild(errorMsg: String) {
                ToastUtils.showShortToast(BaseApplication.context, errorMsg)
            }
        })
    }
}
