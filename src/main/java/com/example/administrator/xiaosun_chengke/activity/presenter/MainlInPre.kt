/*
 * Presenter for the main screen's three requests. Each method reads its body from the view's
 * no-argument overload, sends it through MainMod, and returns the envelope through the
 * one-argument overload of the same name. Any failure, whatever the call, goes to the view's
 * single err method with the message.
 */
package com.example.administrator.xiaosun_chengke.activity.presenter

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.activity.contract.MainCon
import com.example.administrator.xiaosun_chengke.activity.model.MainMod
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.Data
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindAroundSearchEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindListEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty

class MainlInPre : MainCon.IPre {
    private val mainMod: MainCon.IModel = MainMod()

    override fun getVersions(iView: MainCon.IView) =
        mainMod.getVersions(iView.getVersions(), object : OnHttpCallBack<HttpInEnty<Data>> {
            // A success here only means that a reply arrived; its code is not checked before the
            // view sees it.
            override fun onSuccessful(t: HttpInEnty<Data>) = iView.getVersions(t)
            override fun onFaild(errorMsg: String) = iView.err(errorMsg)
        })

    override fun findAroundSearch(iView: MainCon.IView) =
        mainMod.findAroundSearch(iView.findAroundSearch(), object : OnHttpCallBack<HttpInEnty<FindAroundSearchEnt>> {
            override fun onSuccessful(t: HttpInEnty<FindAroundSearchEnt>) = iView.findAroundSearch(t)
            override fun onFaild(errorMsg: String) = iView.err(errorMsg)
        })

    override fun findServiceTypeList(iView: MainCon.IView) =
        mainMod.findServiceTypeList(iView.findServiceTypeList(), object : OnHttpCallBack<HttpInEnty<List<FindListEnt>>> {
            override fun onSuccessful(t: HttpInEnty<List<FindListEnt>>) = iView.findServiceTypeList(t)
            override fun onFaild(errorMsg: String) = iView.err(errorMsg)
        })
}
