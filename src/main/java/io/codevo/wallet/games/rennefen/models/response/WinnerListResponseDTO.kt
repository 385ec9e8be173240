/*
 * Describes one winner by sequence, participant number as an Int, and seat position.
 */
package io.codevo.wallet.games.rennefen.models.response

data class WinnerListResponseDTO(
    val gamerSequence: Int,
    val gamerParticipantNumber: Int,
    val blok: String,
    val order: String,
    val seat: String
)
