/*
 * Builds one tab per car type from the leixings argument and shows the fare rule of the chosen
 * type. A tap stores the type in leixing, clears the text and asks the shared presenter. The
 * presenter reads the request body back from findPriceRule() and returns the reply to
 * findPriceRule(result). initData taps the first tab, so a rule shows at start.
 */
package com.example.administrator.xiaosun_chengke.fragment.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.example.administrator.xiaosun_chengke.R
import com.example.administrator.xiaosun_chengke.base.BaseFragment
import com.example.administrator.xiaosun_chengke.fragment.contract.JiFeifragmentCon
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindPriceRuleEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.fragment.presenter.JiFeifragmentPre
import com.example.administrator.xiaosun_chengke.utils.uiutils.Leixing
import com.example.administrator.xiaosun_chengke.utils.uiutils.ToastUtils
import kotlinx.android.synthetic.main.fragment_ji_fei.*
import org.json.JSONObject

/** 计费规则: the car classes of "leixings"; a tap on one shows its fare rule. The first is shown at start. */
class JiFeiFragment : BaseFragment<JiFeifragmentCon.IView, JiFeifragmentPre>(), JiFeifragmentCon.IView {

    /**
     * Null until the first tap; both findPriceRule overloads assume it is set.
     */
    private var leixing: Leixing? = null

    override fun initView(): Int = R.layout.fragment_ji_fei

    override fun createPresenter(): JiFeifragmentPre = jiFeifragmentPre

    override fun initMyView(view: View) {
        // The argument list must exist: a missing list throws, while an empty one leaves no tabs.
        for (item in arguments!!.getParcelableArrayList<Leixing>("leixings")!!) {
            val tv = TextView(mActivity)
            tv.text = item.name
            tv.tag = item
            tv.setPadding(40, 30, 40, 30)
            tv.setOnClickListener(this)
            // A width of 0 with weight 1 gives each tab an equal share of the row.
            jifei_leixing_ll.addView(tv, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    override fun initData() {
        // With no tabs, getChildAt returns null, so no request is sent.
        jifei_leixing_ll.getChildAt(0)?.performClick()
    }

    override fun onClick(v: View?) {
        leixing = v!!.tag as Leixing
        jifei_rule_tv.text = ""
        jiFeifragmentPre.findPriceRule(this)
    }

    override fun findPriceRule(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("carTypeId", leixing!!.id)
        return jsonObject
    }

    override fun findPriceRule(result: HttpInEnty<FindPriceRuleEnt>) {
        if (view == null) return // the page was left before the reply
        if (result.code != 200 || result.data == null) {
            ToastUtils.showShortToast(mActivity, result.msg)
            return
        }
        val rule = result.data!!
        // For example, startingPrice 10 with startingKilometre 3 reads 起步价：10元（含3公里）, followed by
        // the per-kilometre and per-minute lines.
        jifei_rule_tv.text = "${leixing!!.name}\n起步价：${rule.startingPrice}元（含${rule.startingKilometre}公里）\n" +
                "里程费：${rule.kilometrePrice}元/公里\n时长费：${rule.minutePrice}元/分钟"
    }

    companion object {
        /**
         * One shared fragment instance and one shared presenter, which createPresenter returns
         * every time.
         */
        var insctence: JiFeiFragment = JiFeiFragment()
        var jiFeifragmentPre: JiFeifragmentPre = JiFeifragmentPre()
    }
}
