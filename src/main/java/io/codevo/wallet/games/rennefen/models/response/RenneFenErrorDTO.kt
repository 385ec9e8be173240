/*
 * Holds an error as a numeric code plus a text description.
 */
package io.codevo.wallet.games.rennefen.models.response

data class RenneFenErrorDTO(
    val code: Int,
    val desc: String
)
