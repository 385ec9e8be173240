/*
 * Carries a participant number, held as a String rather than an Int.
 */
package io.codevo.wallet.games.rennefen.models.response

data class CreateGamerResponseDTO(val participantNumber: String)
