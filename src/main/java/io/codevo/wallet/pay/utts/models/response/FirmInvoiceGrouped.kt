/*
 * Groups firm invoices under one plate number, with a mutable expand flag.
 */
package io.codevo.wallet.pay.utts.models.response

data class FirmInvoiceGrouped(
    val plateNo: String = "",
    val invoiceList: List<FirmInvoiceDetail> = emptyList(),
    var isExpanded: Boolean = false // Expand/Collapse state
)
