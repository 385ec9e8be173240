/*
 * Request fields with device and game ids. Only token can be reassigned.
 */
package io.codevo.wallet.games.rennefen.models.requests

data class SeatListRequestDTO(
    val deviceId: String,
    val gameId: String,
    val ia: String,
    var token: String

)
