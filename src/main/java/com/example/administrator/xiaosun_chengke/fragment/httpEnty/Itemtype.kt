package com.example.administrator.xiaosun_chengke.fragment.httpEnty

// 物品类型的
data class Itemtype(
        var createDate:String,
        var id:Int,
        var itemName:String,
        var modifyDate:String


)
