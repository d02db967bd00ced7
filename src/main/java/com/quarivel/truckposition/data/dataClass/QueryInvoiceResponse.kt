/*
 * Holds an invoice record's ID and the path of its file.
 */
package com.quarivel.truckposition.data.dataClass

data class QueryInvoiceResponse (
    var id: String, // 主键ID
    var invoiceFileUrl: String // 文件路径
)
