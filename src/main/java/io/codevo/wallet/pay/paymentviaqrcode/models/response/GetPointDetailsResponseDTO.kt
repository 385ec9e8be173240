/*
 * Holds point details for a payment: whether point selection is on, whether multi sale applies,
 * and the brand and world point data. Gson reads the JSON key pointSelectionActive into
 * isPointSelectionActive.
 */
package io.codevo.wallet.pay.paymentviaqrcode.models.response

import com.google.gson.annotations.SerializedName

import io.codevo.wallet.pay.paymentviaqrcode.models.model.PointDetailModel

import model4.VersionedModel

data class GetPointDetailsResponseDTO(

    @SerializedName("pointSelectionActive")
    val isPointSelectionActive: Boolean?,

    val multiSale: Boolean?,

    val brandPoint: PointDetailModel?,

    val worldPoint: PointDetailModel?

) : VersionedModel()
