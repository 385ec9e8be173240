package io.codevo.wallet.pay.utts.models.response

import model4.SelectionItem
import model4.VersionedModel

/**
 * Tax office city list response model.
 */
data class TaxOfficeCityListResponseModel(
    val cityList: List<SelectionItem>?
) : VersionedModel()
