/*
 * Immutable request that extends BaseRequest and carries a single tax-office city index.
 */
package io.codevo.wallet.pay.utts.models.request

import model4.BaseRequest

data class TaxOfficeListRequestModel (

		val selectedTaxOfficeCityIndex: Int

) : BaseRequest()
