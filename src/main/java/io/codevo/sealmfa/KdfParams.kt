/*
 * Groups two key-derivation parameter sets as one closed type; each holds its input bytes, output
 * key size and digest.
 */
package io.codevo.sealmfa

sealed interface KdfParams {

    data class ISO18033KDFParams(
        val iv: ByteArray,
        val keySize: Int,
        val digest: DigestAlgorithm
    ) : KdfParams

    data class ConcatKDFParams(
        val otherInfo: ByteArray,
        val keySize: Int,
        val digest: DigestAlgorithm
    ) : KdfParams

}
