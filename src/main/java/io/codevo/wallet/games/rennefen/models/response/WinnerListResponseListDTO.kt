/*
 * Wraps the list of winners that Gson reads from the JSON key "winner".
 */
package io.codevo.wallet.games.rennefen.models.response

import com.google.gson.annotations.SerializedName

data class WinnerListResponseListDTO(
    @SerializedName("winner")
    val responses: List<WinnerListResponseDTO>
)
