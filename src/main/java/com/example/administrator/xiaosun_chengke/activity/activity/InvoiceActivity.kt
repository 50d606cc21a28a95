/*
 * Collects electronic-invoice details for the member orders passed in through the intent, shows a
 * confirmation popup, and submits through a presenter shared by every instance. initView reads the
 * order list, discount price and service type from the intent, fills memberOrderIds, and posts
 * building of the popup until the decor view runs its queued work. onClick checks the form, copies
 * the values into the popup's summary fields and shows it; the popup's confirm button checks the
 * network, shows a loading dialog and calls the presenter. saveMemberReceiptInfo() builds the JSON
 * request body, and saveMemberReceiptInfo(t) handles a result. The radio group keeps receiptTitle
 * and the tax-number row in step.
 */
package com.example.administrator.xiaosun_chengke.activity.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import android.widget.RadioGroup
import android.widget.TextView

import com.example.administrator.xiaosun_chengke.R
import com.example.administrator.xiaosun_chengke.activity.contract.InvoiceInCon
import com.example.administrator.xiaosun_chengke.activity.presenter.InvoicelPre
import com.example.administrator.xiaosun_chengke.base.BaseActivity
import com.example.administrator.xiaosun_chengke.base.BaseApplication
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.Data
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.MemberOrderListEnt
import com.example.administrator.xiaosun_chengke.utils.httputils.isNetConnectUtil
import com.example.administrator.xiaosun_chengke.utils.uiutils.InitLoginingDlg
import com.example.administrator.xiaosun_chengke.utils.uiutils.ToastUtils
import com.example.administrator.xiaosun_chengke.utils.universalutils.SharedPreferenceUtil

import java.util.Arrays

import kotlinx.android.synthetic.main.activity_invoice.*

import org.json.JSONObject

class InvoiceActivity : BaseActivity<InvoiceInCon.IView, InvoicelPre>(), InvoiceInCon.IView,
        RadioGroup.OnCheckedChangeListener {
    /**
     * Handles a submit result: the loading dialog is closed first in every case. On code 200 the
     * popup is dismissed and the activity finished; on any other code only the message is shown,
     * so the popup stays open for another try.
     */
    override fun saveMemberReceiptInfo(t: HttpInEnty<Data>) {
        if (InitLoginingDlg.isShowing()) {
            InitLoginingDlg.closeLoginingDlg()
        }
        if (t.code == 200) {
            ToastUtils.showShortToast(this, t.msg)
            if (popupWindow != null && popupWindow!!.isShowing) {
                popupWindow?.dismiss()
            }
            BaseApplication.insctence.finishActivity()
        } else {
            ToastUtils.showShortToast(this, t.msg)
        }
    }

    private var mView: View? = null
    private var popupWindow: PopupWindow? = null
    /**
     * Builds the request body. receiptType is always electronicInvoice, and dutyParagraph is sent
     * even for personal invoices, whose tax row is hidden. memberOrderIds goes as one string from
     * Arrays.toString; for orders with ids 3 and 7 that is "[3, 7]".
     */
    public override fun saveMemberReceiptInfo(): JSONObject {
        val obj = JSONObject()
        obj.put("memberInfoId", SharedPreferenceUtil.readIntFromPreference(BaseApplication.context, "id"))
        obj.put("serviceTypeId", serviceTypeId)
        obj.put("dutyParagraph", invoice_activity_shuihao_et.text)
        obj.put("memberOrderIds", Arrays.toString(memberOrderIds))
        obj.put("receiptType", "electronicInvoice")
        obj.put("invoiceTitle", invoice_a_taitou_et.text)
        obj.put("receiptTitle", receiptTitle)
        obj.put("invoiceContent", invoice_activity_neirong_et.text)
        obj.put("mail", invoice_activity_youxiang_et.text)
        return obj
    }


    companion object {
        /**
         * Kept in the companion object, so this single presenter is shared by all InvoiceActivity
         * instances, and createPresenter hands it back instead of making a new one.
         */
        var invoicelPre = InvoicelPre()
    }

    /**
     * rb1 selects enterprise and shows the tax-number row; rb2 selects personage and hides it. Any
     * other id leaves both unchanged.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.invoice_activity_rb1 -> {
                receiptTitle = "enterprise"
                invoice_activity_shuihao_ll.visibility = View.VISIBLE
            }
            R.id.invoice_activity_rb2 -> {
                receiptTitle = "personage"
                invoice_activity_shuihao_ll.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    override fun createPresenter(): InvoicelPre {
        return invoicelPre
    }

    override fun getView(): Int {
        return R.layout.activity_invoice
    }

    override fun onDestroy() {
        // Dismisses the popup before the activity is torn down, so it does not outlive its window.
        popupWindow?.dismiss()
        super.onDestroy()
    }

    override fun initData() {

    }

    private var memberOrderListEntList: List<MemberOrderListEnt>? = null

    private var receiptTitle: String = ""//	personage or enterprise 发票类型
    private var favourablePrices: Double? = 0.0//优惠价格
    /**
     * Stays -1 when the intent has no serviceTypeId extra.
     */
    private var serviceTypeId: Int = -1//服务类型id
    /**
     * Empty until initView replaces it with one slot per order.
     */
    private var memberOrderIds: Array<Int?> = arrayOfNulls(0)
    override fun initView(savedInstanceState: Bundle?) {
        invoice_activity_image_finsh.setOnClickListener(this)
        invoice_activity_rg.setOnCheckedChangeListener(this)
        // Checking rb2 fires onCheckedChanged, so the form starts as a personal invoice with the
        // tax row hidden.
        invoice_activity_rg.check(R.id.invoice_activity_rb2)
        receiptTitle = "personage"
        invoice_activity_ok_btn.setOnClickListener(this)
        //初始化数据
        InitLoginingDlg.initLoginingDlg(this)
        // The intent must carry this list; without it the cast to MutableList throws.
        memberOrderListEntList = intent.getParcelableArrayListExtra<MemberOrderListEnt>("memberOrderListEntList") as MutableList<MemberOrderListEnt>
        // Every slot is prefilled with -1 and then overwritten in list order; each order's id must
        // be non-null or the !! throws.
        val array: Array<Int?> = arrayOfNulls<Int>(memberOrderListEntList!!.size)
        for (i in 0 until array.size) {
            array.set(i, -1)
        }
        memberOrderIds = array
        var i = 0
        for (model in memberOrderListEntList!!) {
            memberOrderIds[i] = model.id!!
            i++
        }
        favourablePrices = intent.getDoubleExtra("favourablePrices", 0.0)
        serviceTypeId = intent.getIntExtra("serviceTypeId", -1)
        invoice_activity_jine_tv.text = "${favourablePrices}"
        // The popup is only created once the decor view runs this posted task, so popupWindow and
        // mView stay null until then, which is why onClick tests them for null.
        window.decorView.post(object : Runnable {
            override fun run() {
                mView = View.inflate(this@InvoiceActivity, R.layout.invoice_activity_queren_window, null)
                mView!!.findViewById<TextView>(R.id.invoice_activity_window_finsh).setOnClickListener(this@InvoiceActivity)
                mView!!.findViewById<Button>(R.id.invoice_activity_window_ok_btn).setOnClickListener(this@InvoiceActivity)
                popupWindow = PopupWindow(mView,
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }

        })
    }

    /**
     * v is matched by equality. The popup branches look up mView's views on each click and give
     * null before the popup exists, so they cannot match until then.
     */
    override fun onClick(v: View?) {
        when (v) {
            invoice_activity_image_finsh -> {
                BaseApplication.insctence.finishActivity()
            }
            invoice_activity_ok_btn -> {
                //提交数据
                if (invoice_a_taitou_et.text.isNullOrEmpty() || invoice_activity_neirong_et.text.isNullOrEmpty()) {
                    ToastUtils.showShortToast(this, "请填写完整的信息")
                } else if (invoice_activity_youxiang_et.text.isNullOrEmpty()) {
                    ToastUtils.showShortToast(this, "请填写邮箱地址")
                } else if (receiptTitle == "enterprise" && invoice_activity_shuihao_et.text.isNullOrEmpty()) {
                    ToastUtils.showShortToast(this, "请填写税号")
                } else if (popupWindow != null && !popupWindow!!.isShowing) {
                    if(mView!=null){
                        mView!!.findViewById<TextView>(R.id.queren_win_fapiao_neixing)?.text = "电子发票"
                    }
                    if(mView!=null){
                        mView!!.findViewById<TextView>(R.id.queren_win_fapiao_taitou)?.text = invoice_a_taitou_et.text
                    }

                    if(mView!=null){
                        // Personal invoices show a fixed no-tax-number text in place of the tax
                        // field.
                        mView!!.findViewById<TextView>(R.id.queren_win_fapiao_shuihao)?.text = if (receiptTitle == "personage") {
                            "属非企业单位,无税号"
                        } else {
                            invoice_activity_shuihao_et.text
                        }
                    }
                    if(mView!=null){
                        mView!!.findViewById<TextView>(R.id.queren_win_fapiao_youjian)?.text = invoice_activity_youxiang_et.text
                    }
                    // The popup is MATCH_PARENT in both directions and is placed at the bottom
                    // centre of the decor view.
                    popupWindow?.showAtLocation(window.decorView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                }
            }
            mView?.findViewById<TextView>(R.id.invoice_activity_window_finsh) -> {
                if (popupWindow != null && popupWindow!!.isShowing) {
                    popupWindow?.dismiss()
                }
            }
            mView?.findViewById<Button>(R.id.invoice_activity_window_ok_btn) -> {
                // Without a connection only a toast is shown. Otherwise the loading dialog is
                // shown only if not already up, so repeated taps do not stack it, and
                // saveMemberReceiptInfo(t) closes it.
                if (isNetConnectUtil.getConnectedType(this)) {
                    if (!InitLoginingDlg.isShowing()) {
                        InitLoginingDlg.showLoginingDlg("正在提交数据,请稍后", false)
                    }
                    invoicelPre.saveMemberReceiptInfo(this)
                } else {
                    ToastUtils.showLongToast(this, "网络异常")
                }
            }

        }
    }

}
