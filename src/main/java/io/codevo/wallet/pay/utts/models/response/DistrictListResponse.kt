/*
 * Wraps a nullable list of district items and extends VersionedModel.
 */
package io.codevo.wallet.pay.utts.models.response

import model4.VersionedModel

data class DistrictListResponse(
    val districtList: List<DistrictListItemModel>?
) : VersionedModel()
