/*
 * Price rule: starting price and distance, per-kilometre price, per-minute price, each nullable.
 */
package com.example.administrator.xiaosun_chengke.fragment.httpEnty

class FindPriceRuleEnt {
    var startingPrice: Double? = null
    var startingKilometre: Double? = null
    var kilometrePrice: Double? = null
    var minutePrice: Double? = null
}
