/*
 * Holds a single Long id.
 */
package io.codevo.wallet.games.rennefen.models.response

data class UpdateWinnerResponseDTO(
    val id: Long
)
