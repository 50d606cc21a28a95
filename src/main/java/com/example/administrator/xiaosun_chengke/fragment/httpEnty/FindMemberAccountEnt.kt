/*
 * Member account reply; depositList holds the deposit records that YaJinMXfragmentMod passes on.
 */
package com.example.administrator.xiaosun_chengke.fragment.httpEnty

import com.example.administrator.xiaosun_chengke.fragment.fragment.data_model.YaJinItemDataEnt

class FindMemberAccountEnt {
    var depositList: MutableList<YaJinItemDataEnt>? = null
}
