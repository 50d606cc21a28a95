package com.example.administrator.xiaosun_chengke.fragment.fragment

import android.view.View

import com.example.administrator.xiaosun_chengke.R
import com.example.administrator.xiaosun_chengke.base.BaseFragment
import com.example.administrator.xiaosun_chengke.fragment.contract.CarSharingfragmentCon
import com.example.administrator.xiaosun_chengke.fragment.presenter.CarChaingfragmentPre

class CarSharingFragment : BaseFragment<CarSharingfragmentCon.IView, CarChaingfragmentPre>() {

    companion object {
        //单利模式
        var insctence: CarSharingFragment=CarSharingFragment()

    }
   private var carChaingfragmentPre: CarChaingfragmentPre? =null

    override fun createPresenter(): CarChaingfragmentPre {
        // Builds a new presenter on each call and keeps it in carChaingfragmentPre, which stays
        // null until createPresenter runs.
        carChaingfragmentPre= CarChaingfragmentPre()
        return carChaingfragmentPre!!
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
