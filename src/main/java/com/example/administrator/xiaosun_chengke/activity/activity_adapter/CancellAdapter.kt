/*
 * Backs a list of cancellation reasons shown as radio buttons, with at most one button checked.
 * setPosition records the chosen row, and getView checks only the row whose index equals it. The
 * list must be non-null, because getCount, getItem and getView all read it with !!.
 */
package com.example.administrator.xiaosun_chengke.activity.activity_adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RadioButton

import com.example.administrator.xiaosun_chengke.R
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindCancellReasonList

class CancellAdapter(private var context: Context?, private var findCancelReasonList: List<FindCancellReasonList>?) : BaseAdapter() {
    /**
     * -1 matches no list index, so no row is checked until setPosition runs. After setPosition(2),
     * for example, only row 2 is checked in rows built from then on.
     */
    private var mPosition: Int? = -1

    fun setPosition(position: Int) {
        mPosition = position
    }

    class ViewHolder {
        var rd: RadioButton? = null
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // convertView is ignored, so each call inflates and returns a fresh row.
        val view = View.inflate(context, R.layout.cancell_itme, null)//为ListView 每个条目加载的xml  或者为单独的条目控件也可以
        var holder = ViewHolder()
        holder.rd = view.findViewById<RadioButton>(R.id.cancell_radio4)  //为 条目首控件赋值
        view.setTag(holder)
        holder.rd?.text = findCancelReasonList!![position].causeType
        // The button's own tag holds the reason id, which is separate from the row's tag that
        // holds the ViewHolder.
        holder.rd?.tag=findCancelReasonList!![position].id
        holder.rd?.setChecked(mPosition == position)
        return view
    }

    override fun getItem(position: Int): Any {
        return findCancelReasonList!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return findCancelReasonList!!.size
    }
}
