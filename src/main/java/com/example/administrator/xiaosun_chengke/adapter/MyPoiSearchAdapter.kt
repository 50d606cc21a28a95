/*
 * The adapter and the Filter share one mutable list. getView draws rows from it, and the Filter
 * reports it whole whatever the typed text, so the rows shown change only when that list is
 * changed.
 */
package com.example.administrator.xiaosun_chengke.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.example.administrator.xiaosun_chengke.R

/** 搜索框的下拉列表: 每行名称和地址. 列表已是搜索结果, 过滤时原样保留 */
class MyPoiSearchAdapter(private val list: MutableList<PoiSearchEntry>, private val context: Context) : BaseAdapter(), Filterable {
    override fun getCount() = list.size
    override fun getItem(position: Int) = list[position]
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses a recycled row when one is given; otherwise it inflates poi_search_item.
        val view = convertView ?: View.inflate(context, R.layout.poi_search_item, null)
        view.findViewById<TextView>(R.id.poi_search_key_tv)!!.text = list[position].key
        view.findViewById<TextView>(R.id.poi_search_address_tv)!!.text = list[position].address
        return view
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?) = FilterResults().apply { values = list; count = list.size }
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) = notifyDataSetChanged()
        // When a row is picked, its key becomes the text; a null key gives empty text.
        override fun convertResultToString(resultValue: Any?): CharSequence = (resultValue as PoiSearchEntry).key ?: ""
    }
}
