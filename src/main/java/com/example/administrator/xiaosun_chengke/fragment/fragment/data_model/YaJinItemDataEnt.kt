package com.example.administrator.xiaosun_chengke.fragment.fragment.data_model

/** One deposit record; state 0 can be refunded, 1 was refunded. */
class YaJinItemDataEnt {
    var amount: Double? = null
    var createDate: String? = null
    var state: Int? = null
    var history: MutableList<String>? = null
}
