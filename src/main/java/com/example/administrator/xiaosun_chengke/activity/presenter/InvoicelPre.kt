/*
 * Submits the invoice request for a view: the view builds the body, the model sends it, and the
 * reply comes back to the same view.
 */
package com.example.administrator.xiaosun_chengke.activity.presenter

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.activity.contract.InvoiceInCon
import com.example.administrator.xiaosun_chengke.activity.model.InvoiceInMod
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.Data
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty

class InvoicelPre : InvoiceInCon.IPre {
    private val invoiceInMod = InvoiceInMod()

    //申请电子发票
    override fun saveMemberReceiptInfo(iView: InvoiceInCon.IView) {
        // saveMemberReceiptInfo is overloaded on the view: with no argument it builds the body,
        // and with an envelope it receives the result.
        invoiceInMod.saveMemberReceiptInfo(iView.saveMemberReceiptInfo(), object : OnHttpCallBack<HttpInEnty<Data>> {
            override fun onSuccessful(t: HttpInEnty<Data>) {
                iView.saveMemberReceiptInfo(t)
            }

            // No reply: the view gets an empty envelope (msg 请求异常), which closes its waiting dialog.
            override fun onFaild(errorMsg: String) {
                iView.saveMemberReceiptInfo(HttpInEnty())
            }
        })
    }
}
