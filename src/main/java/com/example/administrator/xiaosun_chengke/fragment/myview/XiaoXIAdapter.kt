/*
 * RecyclerView adapter for the announcement list. setData gives it the XiaoXiEnt entries; each row
 * shows title and date, stores the entry in the row layout's tag, and passes a tap on that layout
 * to the RlvItemClickListener.
 */
package com.example.administrator.xiaosun_chengke.fragment.myview

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.example.administrator.xiaosun_chengke.R
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.XiaoXiEnt
import com.example.administrator.xiaosun_chengke.fragment.myview.adapter_listener.RlvItemClickListener

/** 公告列表: 每行显示标题和日期, 行的 tag 是该条 XiaoXiEnt */
class XiaoXIAdapter(private val context: Context?) : RecyclerView.Adapter<XiaoXIAdapter.ViewHoder>() {
    /**
     * Empty at first, so the list shows no rows until setData is called.
     */
    private var list: MutableList<XiaoXiEnt> = ArrayList()
    private var listener: RlvItemClickListener<ViewHoder>? = null

    fun setData(data: MutableList<XiaoXiEnt>) {
        // The RecyclerView is not notified here; the caller must call a notify method afterwards.
        list = data
    }

    fun setOnItemClickListener(listener: RlvItemClickListener<ViewHoder>) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHoder =
            ViewHoder(LayoutInflater.from(context).inflate(R.layout.xiao_xi_gong_gao_item, parent, false))

    override fun onBindViewHolder(holder: ViewHoder, position: Int) {
        val xiaoXiEnt = list[position]
        holder.title.text = xiaoXiEnt.title
        holder.date.text = xiaoXiEnt.createDate
        // The click handler can take the tapped entry from the row view's tag, e.g. to put it in
        // TongGaoFragment's "xiaoXiEnt" argument.
        holder.xiao_xi_gong_gao_lv.tag = xiaoXiEnt
        // Only the row layout, not the whole item view, takes taps; the position is read when the
        // tap happens.
        holder.xiao_xi_gong_gao_lv.setOnClickListener { listener?.onItemeClick(holder, holder.adapterPosition) }
    }

    override fun getItemCount(): Int = list.size

    class ViewHoder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each non-null assertion throws when the row is made if xiao_xi_gong_gao_item lacks that
         * id.
         */
        val xiao_xi_gong_gao_lv: LinearLayout = itemView.findViewById(R.id.xiao_xi_gong_gao_lv)!!
        val title: TextView = itemView.findViewById(R.id.xiao_xi_gong_gao_title)!!
        val date: TextView = itemView.findViewById(R.id.xiao_xi_gong_gao_date)!!
    }
}
