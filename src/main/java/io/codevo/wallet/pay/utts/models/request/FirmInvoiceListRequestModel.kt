/*
 * Mutable request that holds invoice begin and end dates as strings, both null at first.
 */
package io.codevo.wallet.pay.utts.models.request

class FirmInvoiceListRequestModel {

	var invoiceBeginDate: String? = null

	var invoiceEndDate: String? = null

}
