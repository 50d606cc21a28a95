/*
 * Holds one receipt or invoice record as a mutable data class where every field is nullable and
 * has a default, so a record can be built with no arguments.
 */
package com.example.administrator.xiaosun_chengke.fragment.httpEnty

/**
 * Ids and status default to -1, text fields to empty strings, amountMoney to 0.0 and serviceType
 * to a new ServiceTypeEnt.
 */
data class FindReceiptInfoListEnt(
        var amountMoney: Double? = 0.0,
        var createDate: String? = "",
        var dateInvoice: String? = "",
        var dutyParagraph: String? = "", //税号
        var id: Int? = -1,
        var invoiceContent: String? = "",
        var invoiceNo: String? = "",
        var invoiceTitle: String? = "",
        var mail: String? = "",//邮箱
        var modifyDate: String? = "",
        var receiptType: String? = "",
        var billStatus: String? = "",
        var messageses: String? = "",
        var status: Int? = -1,
        var ticketCollector: String? = "",
        var serviceType: ServiceTypeEnt? = ServiceTypeEnt()
)
