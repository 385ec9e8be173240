/*
 * Identifies one seat by its blok, order and seat strings.
 */
package io.codevo.wallet.games.rennefen.models.response

data class SeatListResponseDTO(
    val blok: String,
    val order: String,
    val seat: String
)
