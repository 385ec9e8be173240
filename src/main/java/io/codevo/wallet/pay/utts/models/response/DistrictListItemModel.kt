package io.codevo.wallet.pay.utts.models.response

/**
 * Model class for district list item
 *
 * @param cityCode city code for district
 * @param districtCode district code
 * @param districtName district name
 */
data class DistrictListItemModel(
    val cityCode: Int?,
    val districtCode: Int,
    val districtName: String?
)
