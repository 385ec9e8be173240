/*
 * Wraps a single game from key "game" together with a string-to-string map read from key
 * "messages".
 */
package io.codevo.wallet.games.rennefen.models.response

import com.google.gson.annotations.SerializedName

data class GameListResponseListNewDTO(
    @SerializedName("game")
    val response: GameListResponseDTO,
    @SerializedName("messages")
    val messages: Map<String, String>
)
