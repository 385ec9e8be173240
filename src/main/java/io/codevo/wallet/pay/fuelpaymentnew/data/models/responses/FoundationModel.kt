package io.codevo.wallet.pay.fuelpaymentnew.data.models.responses

import java.io.Serializable

/**
 * One foundation of the foundation list; id is the foundation code (FoundationType: "0001" OPET,
 * "0002" PUMP).
 */
data class FoundationModel(
    val id: String? = null
) : Serializable
