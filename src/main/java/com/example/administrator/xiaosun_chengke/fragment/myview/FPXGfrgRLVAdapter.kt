/*
 * RecyclerView adapter for the feedback history list. Each row shows the entry's date and content,
 * keeps the entity in the content view's tag, and sends a row tap with its holder and current
 * position to the FanKuitemListener, if one was set.
 */
package com.example.administrator.xiaosun_chengke.fragment.myview

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.administrator.xiaosun_chengke.R
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindFeedEnts

/** Feedback history: one row per feedback, its date and content; the content view's tag holds the row's entity. */
class FPXGfrgRLVAdapter(private var data: MutableList<FindFeedEnts.FindFeedEnt>, context: Context?) :
    RecyclerView.Adapter<FPXGfrgRLVAdapter.ViewHodler>() {
    /**
     * Null until set; taps before then are ignored.
     */
    private var listener: FanKuitemListener? = null

    fun setItemClickListenner(listener: FanKuitemListener) {
        this.listener = listener
    }

    fun setData(data: MutableList<FindFeedEnts.FindFeedEnt>) {
        // Swaps the list without notifying the RecyclerView, so the caller must call a notify
        // method to have rows redrawn.
        this.data = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHodler(LayoutInflater.from(parent.context).inflate(R.layout.fpxg_item, parent, false))

    override fun onBindViewHolder(holder: ViewHodler, position: Int) {
        holder.fankui_shijian_tv.text = data[position].createDate
        holder.fankui_xiangqing_tv.text = data[position].content
        // A listener can get the row's entity back from this tag without indexing the list.
        holder.fankui_xiangqing_tv.tag = data[position]
        // adapterPosition is read at tap time, so it follows later moves; for a row already
        // removed it is RecyclerView.NO_POSITION (-1).
        holder.itemView.setOnClickListener { listener?.onItemeClick(holder, holder.adapterPosition) }
    }

    override fun getItemCount() = data.size

    class ViewHodler(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The non-null assertions throw when the row is made if fpxg_item lacks either id.
         */
        val fankui_shijian_tv: TextView = itemView.findViewById(R.id.fankui_shijian_tv)!!
        val fankui_xiangqing_tv: TextView = itemView.findViewById(R.id.fankui_xiangqing_tv)!!
    }
}
