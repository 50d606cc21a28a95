/*
 * Pairs a max and a min value as non-null strings with no defaults, so both must be supplied.
 */
package com.example.administrator.xiaosun_chengke.fragment.httpEnty

data class Value(
        var maxValue:String,
        var minValue:String
)
