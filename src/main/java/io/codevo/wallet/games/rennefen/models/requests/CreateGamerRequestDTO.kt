/*
 * Request fields for creating a gamer. clientNo may be null, and only token can be reassigned.
 */
package io.codevo.wallet.games.rennefen.models.requests

data class CreateGamerRequestDTO(
    val gameId: String,
    val latitude: String,
    val longitude: String,
    val clientNo: String?,
    val deviceId: String,
    val platform: String,
    val appVersion: String,
    val ia: String,
    var token: String
)
