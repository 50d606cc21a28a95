/*
 * Holds a mutable list of XiaoXiEnt entries under xsnotice, empty at start.
 */
package com.example.administrator.xiaosun_chengke.activity

import com.example.administrator.xiaosun_chengke.fragment.httpEnty.XiaoXiEnt

class User {
    var xsnotice: MutableList<XiaoXiEnt> = ArrayList()
}
