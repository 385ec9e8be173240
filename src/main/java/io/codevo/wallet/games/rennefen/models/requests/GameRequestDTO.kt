/*
 * Request fields for a game call. Only token can be reassigned after construction.
 */
package io.codevo.wallet.games.rennefen.models.requests

data class GameRequestDTO(
    val deviceId: String,
    val ia: String,
    val channel: String,
    val platform: String,
    val version: String,
    var token: String

    )
