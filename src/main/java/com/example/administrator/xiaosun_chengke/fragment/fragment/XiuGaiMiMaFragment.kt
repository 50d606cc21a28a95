/*
 * Lets the user change the password. The confirm button passes this view to the shared presenter's
 * updatePassword, and the other text link opens AutoCodeFragment instead. The no-argument
 * updatePassword() builds the request body from the stored phone and the two edit fields. The
 * overload taking HttpInEnty handles the response: it always shows the server message, and on code
 * 200 it also calls finishActivity on the application instance.
 */
package com.example.administrator.xiaosun_chengke.fragment.fragment

import android.os.Bundle
import android.view.View

import com.example.administrator.xiaosun_chengke.R
import com.example.administrator.xiaosun_chengke.base.BaseApplication
import com.example.administrator.xiaosun_chengke.base.BaseFragment
import com.example.administrator.xiaosun_chengke.fragment.contract.XGMMfragmentCon
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.Data
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.fragment.presenter.XGMMfragmentPre
import com.example.administrator.xiaosun_chengke.utils.uiutils.ToastUtils
import com.example.administrator.xiaosun_chengke.utils.universalutils.SharedPreferenceUtil

import kotlinx.android.synthetic.main.fragment_xiu_gai_mi_ma.*

import org.json.JSONObject

class XiuGaiMiMaFragment : BaseFragment<XGMMfragmentCon.IView, XGMMfragmentPre>(), XGMMfragmentCon.IView {

    override fun createPresenter(): XGMMfragmentPre {
        return xGMMfragmentPre
    }

    override fun initMyView(view: View) {
        gai_mi_ma_ok_btn.setOnClickListener(this)
        wangjihuo_meiyou_tv.setOnClickListener(this)
    }


    override fun onClick(v: View?) {

        if (v == gai_mi_ma_ok_btn) {
            // The presenter receives this view, which offers the body-building updatePassword()
            // through the IView contract.
            xGMMfragmentPre.updatePassword(this)
        } else if (v == wangjihuo_meiyou_tv) {
            val fragment = AutoCodeFragment.insctence
            val bundle = Bundle()
            // The phone comes from the "phone" preference, the same key used for the mobile field
            // of the password request; uploadTag 4 is passed to AutoCodeFragment as it stands.
            bundle.putString("phone_name", SharedPreferenceUtil.readFromPreference(BaseApplication.context, "phone"))
            bundle.putInt("uploadTag", 4)
            fragment.arguments = bundle
            uploadFragmentView(R.id.shezhi_fragment, fragment, false)
        }
    }

    override fun updatePassword(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("mobile", SharedPreferenceUtil.readFromPreference(BaseApplication.context, "phone"))
        // The Editable objects are stored rather than strings, so their text is read when the JSON
        // is turned into a string, not at this point.
        jsonObject.put("oldPassWord", jiu_et.text)
        jsonObject.put("newPassWord", xin_et.text)
        return jsonObject
    }

    override fun updatePassword(t: HttpInEnty<Data>) {
        // Both branches show t.msg; only code 200 goes on to finishActivity.
        if (t.code != 200) {
            ToastUtils.showShortToast(context!!, t.msg)
        } else {
            ToastUtils.showShortToast(context!!, t.msg)
            BaseApplication.insctence.finishActivity()
        }
    }

    override fun initData() {
    }

    override fun initView(): Int {
        return R.layout.fragment_xiu_gai_mi_ma
    }

    companion object {

        var xGMMfragmentPre: XGMMfragmentPre = XGMMfragmentPre()
        var insctence: XiuGaiMiMaFragment = XiuGaiMiMaFragment()
    }


}
