/*
 * Hands an item click to a listener, with the view holder and position.
 */
package com.example.administrator.xiaosun_chengke.fragment.myview.adapter_listener

interface RlvItemClickListener<VH> {
    fun onItemeClick(viewHolder: VH, position: Int)
}
