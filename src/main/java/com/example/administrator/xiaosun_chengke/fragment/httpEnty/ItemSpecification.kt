/*
 * Holds an item's id, name, weight text, and creation and modification dates.
 */
package com.example.administrator.xiaosun_chengke.fragment.httpEnty

data class ItemSpecification(
        var createDate:String,
        var id:Int,
        var itemName:String,
        var modifyDate:String,
        var weight :String
)
