/*
 * Mutable contact-message request; subjectTypeId defaults to 0, while the message text and vehicle
 * id start as null.
 */
package io.codevo.wallet.pay.utts.models.request

class ContactFormRequestModel {

	var messageText: String? = null

	var subjectTypeId = 0

	var vehicleId: Long? = null

}
