package com.example.administrator.xiaosun_chengke.fragment.myview

/** Tap on a cell of the feedback picture grid. */
interface FankuiItemClickListener {
    fun onItemeClick(viewHolder: FankuiTuRLVAdapter.ViewHodler, position: Int)
}
