/*
 * Holds an item's id, name, and its creation and modification date strings.
 */
package com.example.administrator.xiaosun_chengke.fragment.httpEnty

data class GoodsValue (
        var createDate:String,
        var id:Int,
        var modifyDate:String,
        var itemName:String
)
