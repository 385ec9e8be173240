/*
 * Wraps a single game that Gson reads from the JSON key "game".
 */
package io.codevo.wallet.games.rennefen.models.response

import com.google.gson.annotations.SerializedName

data class GameListResponseListDTO(
    @SerializedName("game")
    val response: GameListResponseDTO
)
