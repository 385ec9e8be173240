/*
 * Wraps the list of seats that Gson reads from the JSON key "seatList".
 */
package io.codevo.wallet.games.rennefen.models.response

import com.google.gson.annotations.SerializedName

data class SeatListResponseListDTO(
    @SerializedName("seatList")
    val responses: List<SeatListResponseDTO>
)
