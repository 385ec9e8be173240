/*
 * Same fields as CreateGamerRequestDTO, but with a nullable customerNo in place of clientNo. Only
 * token can be reassigned.
 */
package io.codevo.wallet.games.rennefen.models.requests

data class CreateGamerRequestNewDTO(
    val gameId: String,
    val latitude: String,
    val longitude: String,
    val customerNo: String?,
    val deviceId: String,
    val platform: String,
    val appVersion: String,
    val ia: String,
    var token: String
)
