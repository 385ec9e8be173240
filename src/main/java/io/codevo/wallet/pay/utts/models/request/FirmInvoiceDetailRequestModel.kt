/*
 * Mutable request with a nullable invoice index that stays null until a selection is assigned.
 */
package io.codevo.wallet.pay.utts.models.request

class FirmInvoiceDetailRequestModel {

	var selectedInvoiceIndex: Int? = null

}
