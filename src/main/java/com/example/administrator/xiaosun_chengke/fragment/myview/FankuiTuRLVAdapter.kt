/*
 * RecyclerView adapter for the feedback picture grid. Each entry is a file path, except an empty
 * string, which marks the add cell; a path is decoded at reduced size into the image view. A tap
 * on any cell goes to the FankuiItemClickListener with the holder and its position.
 */
package com.example.administrator.xiaosun_chengke.fragment.myview

import android.content.Context
import android.graphics.BitmapFactory
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.example.administrator.xiaosun_chengke.R

/** Feedback pictures: a "" entry is the 添加 cell, any other entry is a picked file shown small. */
class FankuiTuRLVAdapter(context: Context?, private var data: MutableList<String>) :
    RecyclerView.Adapter<FankuiTuRLVAdapter.ViewHodler>() {
    private var listener: FankuiItemClickListener? = null

    fun setOnItemtClickListener(listener: FankuiItemClickListener) {
        this.listener = listener
    }

    fun setData(data: MutableList<String>) {
        // Replaces the list without notifying, so the caller must call a notify method for the
        // grid to change.
        this.data = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHodler(LayoutInflater.from(parent.context).inflate(R.layout.fankui_tu_item, parent, false))

    override fun onBindViewHolder(holder: ViewHodler, position: Int) {
        val path = data[position]
        // The text and the image views always switch together, so a recycled holder never shows
        // both.
        holder.fankui_tu_add_tv.visibility = if (path == "") View.VISIBLE else View.GONE
        holder.fankui_tu_iv.visibility = if (path == "") View.GONE else View.VISIBLE
        // inSampleSize 8 decodes at one eighth of the width and height, so a 4000×3000 photo
        // becomes 500×375. The add cell gets a null image so a recycled bitmap does not linger,
        // and an unreadable file also decodes to null, leaving the cell empty.
        holder.fankui_tu_iv.setImageBitmap(if (path == "") null else BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = 8 }))
        // The position is read when tapped, so after an insert or removal it points at the right
        // entry.
        holder.itemView.setOnClickListener { listener?.onItemeClick(holder, holder.adapterPosition) }
    }

    override fun getItemCount() = data.size

    class ViewHodler(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val fankui_tu_iv: ImageView = itemView.findViewById(R.id.fankui_tu_iv)!!
        val fankui_tu_add_tv: TextView = itemView.findViewById(R.id.fankui_tu_add_tv)!!
    }
}
