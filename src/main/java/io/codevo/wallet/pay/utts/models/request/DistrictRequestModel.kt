/*
 * Immutable request that extends BaseRequest and carries one city index; as a data class it
 * compares by value.
 */
package io.codevo.wallet.pay.utts.models.request

import model4.BaseRequest

data class DistrictRequestModel (

	val cityIndex: Int

) : BaseRequest()
