/*
 * Shows one settings page. The intent extra "SheZhiFragment" chooses which page: it sets the title
 * text and loads the matching fragment into shezhi_fragment. Cases 2, 4, 5 and 6 reuse the shared
 * YoHuZhiNanFragment.insctence and only change its "YoHuZhiNanFragmentTag" and "orderType"
 * arguments. Case 3 sends the fare rules to JiFeiFragment. The back arrow closes the page through
 * BaseApplication.
 */
package com.example.administrator.xiaosun_chengke.activity.activity

import android.os.Bundle
import android.view.View

import com.example.administrator.xiaosun_chengke.R
import com.example.administrator.xiaosun_chengke.activity.contract.SheZhiInCon
import com.example.administrator.xiaosun_chengke.activity.presenter.SheZhilPre
import com.example.administrator.xiaosun_chengke.base.BaseActivity
import com.example.administrator.xiaosun_chengke.base.BaseApplication
import com.example.administrator.xiaosun_chengke.fragment.fragment.FanKuiFragment
import com.example.administrator.xiaosun_chengke.fragment.fragment.JiFeiFragment
import com.example.administrator.xiaosun_chengke.fragment.fragment.SheZhiAnQuanFragment
import com.example.administrator.xiaosun_chengke.fragment.fragment.YoHuZhiNanFragment
import com.example.administrator.xiaosun_chengke.utils.uiutils.Leixing
import kotlinx.android.synthetic.main.activity_she_zhi.*

class SheZhiActivity : BaseActivity<SheZhiInCon.IView, SheZhilPre>(){


    override fun getView(): Int = R.layout.activity_she_zhi

    override fun initData() {
    }

    override fun createPresenter(): SheZhilPre = SheZhilPre()

    override fun initView(savedInstanceState: Bundle?) {
        shezhi_arrow_lefet_finsh.setOnClickListener(this)
        // A missing extra gives 0, which opens the account security page.
        showSheZhiFragment(intent.getIntExtra("SheZhiFragment", 0))
    }


    /**
     * 根据不同设置类型展示不同的页面
     */
    private fun showSheZhiFragment(fragmentType: Int){
        // Values outside 0–6 match no branch, so no fragment is loaded and the title stays as the
        // layout sets it.
        when(fragmentType){
            0->{
                shezhi_title_tv.text="账号安全"
                uploadFragmentView(R.id.shezhi_fragment, SheZhiAnQuanFragment.insctence, false)
            }
            1->{
                shezhi_title_tv.text="意见反馈"
                uploadFragmentView(R.id.shezhi_fragment, FanKuiFragment.insctence, false)
            }
            2->{
                shezhi_title_tv.text="用户指南"
                // The shared instance gets a new argument bundle; here tag 0 goes with order type
                // "专车".
                val mFragment= YoHuZhiNanFragment.insctence
                val mBundle=Bundle()
                mBundle.putString("orderType","专车")
                mBundle.putInt("YoHuZhiNanFragmentTag",0)
                mFragment.arguments=mBundle
                uploadFragmentView(R.id.shezhi_fragment, mFragment, false)
            }
            3->{
                shezhi_title_tv.text="计费规则"
                val mJiFeiFragment=JiFeiFragment.insctence
                val mBundle=Bundle()
                val mLeixingEntity=Leixing.getLeixingArray("专车")
                // The fare rules for "专车" go under "leixings".
                mBundle.putParcelableArrayList("leixings",mLeixingEntity)
                mJiFeiFragment.arguments=mBundle
                uploadFragmentView(R.id.shezhi_fragment, mJiFeiFragment, false)
            }

            4->{

                // The privacy, about and agreement pages use the same fragment with tags 2, 3 and
                // 5 and an empty order type.
                shezhi_title_tv.text="隐私政策"
                val mFragment= YoHuZhiNanFragment.insctence
                val mBundle=Bundle()
                mBundle.putString("orderType","")
                mBundle.putInt("YoHuZhiNanFragmentTag",2)
                mFragment.arguments=mBundle
                uploadFragmentView(R.id.shezhi_fragment, mFragment, false)
            }
            5->{
                shezhi_title_tv.text="关于我们"
                val mFragment= YoHuZhiNanFragment.insctence
                val mBundle=Bundle()
                mBundle.putString("orderType","")
                mBundle.putInt("YoHuZhiNanFragmentTag",3)
                mFragment.arguments=mBundle
                uploadFragmentView(R.id.shezhi_fragment, mFragment, false)
            }
            6->{
                shezhi_title_tv.text="用户协议"
                val mFragment= YoHuZhiNanFragment.insctence
                val mBundle=Bundle()
                mBundle.putString("orderType","")
                mBundle.putInt("YoHuZhiNanFragmentTag",5)
                mFragment.arguments=mBundle
                uploadFragmentView(R.id.shezhi_fragment, mFragment, false)
            }
        }
    }

    override fun onClick(v: View) {
        when (v) {
            // The back arrow is the only view handled here; it was given this activity as its
            // click listener in initView.
            shezhi_arrow_lefet_finsh->{
                BaseApplication.insctence.finishActivity()
            }
        }
    }

}
