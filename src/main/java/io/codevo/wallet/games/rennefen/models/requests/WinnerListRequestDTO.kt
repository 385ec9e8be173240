/*
 * Adds participantNumber to the seat-list fields. Only token can be reassigned.
 */
package io.codevo.wallet.games.rennefen.models.requests

data class WinnerListRequestDTO(
    val deviceId: String,
    val gameId: String,
    val participantNumber: Int,
    val ia: String,
    var token: String

)
