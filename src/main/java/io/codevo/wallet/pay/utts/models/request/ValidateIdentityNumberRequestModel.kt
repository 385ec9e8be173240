/*
 * Immutable request that extends BaseRequest and carries one non-null identity number string.
 */
package io.codevo.wallet.pay.utts.models.request

import model4.BaseRequest

data class ValidateIdentityNumberRequestModel (

	val identityNumber: String

) : BaseRequest()
