package com.example.administrator.xiaosun_chengke.fragment.myview

/** Tap on a row of the feedback history list. */
interface FanKuitemListener {
    fun onItemeClick(viewHolder: FPXGfrgRLVAdapter.ViewHodler, position: Int)
}
