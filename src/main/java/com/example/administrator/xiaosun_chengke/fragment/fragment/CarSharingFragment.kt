/*
 * Shows the fragment_car_sharing layout through BaseFragment and supplies its presenter. The data,
 * view and click hooks are empty, so the screen has no behaviour of its own here.
 */
package com.example.administrator.xiaosun_chengke.fragment.fragment

import android.view.View

import com.example.administrator.xiaosun_chengke.R
import com.example.administrator.xiaosun_chengke.base.BaseFragment
import com.example.administrator.xiaosun_chengke.fragment.contract.CarSharingfragmentCon
import com.example.administrator.xiaosun_chengke.fragment.presenter.CarSharingfragmentPre

class CarSharingFragment : BaseFragment<CarSharingfragmentCon.IView, CarSharingfragmentPre>() {

    /**
     * insctence is created once when the companion initialises and is shared by every caller, so
     * any arguments or state set on it persist across uses.
     */
    companion object {
        //单利模式
        var insctence: CarSharingFragment=CarSharingFragment()

    }
   private var carSharingfragmentPre: CarSharingfragmentPre? =null

    override fun createPresenter(): CarSharingfragmentPre {
        // Builds a new presenter on each call and keeps it in carSharingfragmentPre, which stays
        // null until createPresenter runs.
        carSharingfragmentPre= CarSharingfragmentPre()
        return carSharingfragmentPre!!
    }

    override fun initData() {

    }

    override fun initMyView(view: View) {

    }

    override fun initView(): Int {
        return R.layout.fragment_car_sharing
    }

    override fun onClick(v: View?) {

    }

}
