/*
 * RecyclerView adapter for the deposit rows: amount, date, and an action label whose tag tells the
 * click code which action applies. The list is fixed when the adapter is made, because no setter
 * replaces it.
 */
package com.example.administrator.xiaosun_chengke.fragment.myview

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.administrator.xiaosun_chengke.R
import com.example.administrator.xiaosun_chengke.fragment.fragment.data_model.YaJinItemDataEnt

/** 押金明细的行: 金额, 日期, 和 退押金 (tag 0, 可退) 或 明细 (tag 1, 已退) */
class YAjinMXFrRlVAdapter(private val list: List<YaJinItemDataEnt>, context: Context?) : RecyclerView.Adapter<YAjinMXFrRlVAdapter.ViewHodler>() {
    /**
     * The view lookups run once per holder, so binding only sets text and tags.
     */
    class ViewHodler(view: View) : RecyclerView.ViewHolder(view) {
        val amount: TextView = view.findViewById(R.id.yanjin_mx_amount_tv)!!
        val date: TextView = view.findViewById(R.id.yanjin_mx_date_tv)!!
        val tuiyanjin: TextView = view.findViewById(R.id.yanjin_mx_tuiyanjin_tv)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHodler(LayoutInflater.from(parent.context).inflate(R.layout.yajin_mx_item, parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHodler, position: Int) {
        val item = list[position]
        // The Double is printed as Kotlin formats it, so 50 shows as "押金 50.0元".
        holder.amount.text = "押金 ${item.amount}元"
        holder.date.text = item.createDate
        // Only state 0 counts as refundable; 1, any other value and null all show "明细".
        holder.tuiyanjin.text = if (item.state == 0) "退押金" else "明细"
        // The tag mirrors the label, so click code can test 0 or 1 without comparing strings.
        holder.tuiyanjin.tag = if (item.state == 0) 0 else 1
    }
}
