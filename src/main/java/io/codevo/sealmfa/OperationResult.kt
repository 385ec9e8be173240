/*
 * Carries output bytes with an optional actualIV and authTag, both null by default.
 */
package io.codevo.sealmfa

internal data class OperationResult(
    val output: ByteArray,
    val actualIV: ByteArray? = null,
    val authTag: ByteArray? = null
)
