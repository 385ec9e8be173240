/*
 * Carries one winner update: device, game, participant, seat position and a token, which is the
 * only field that can be reassigned after construction.
 */
package io.codevo.wallet.games.rennefen.models.requests

class WinnerUpdateRequestDTO(
    val deviceId: String,
    val gameId: String,
    val participantNumber: Int,
    val blok: String,
    val order: String,
    val seat: String,
    val ia: String,
    var token: String
)
