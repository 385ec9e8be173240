/*
 * Describes one game's schedule and entry rules, keeping dates as raw strings, so any date parsing
 * happens wherever they are read.
 */
package io.codevo.wallet.games.rennefen.models.response

data class GameListResponseDTO(
    val id: String,
    val name: String,
    val startDate: String,
    val endDate: String,
    val seatSelection: Boolean,
    val startInterval: Long,
    val participantPrefix: String,
    val participateCondition: String
)
