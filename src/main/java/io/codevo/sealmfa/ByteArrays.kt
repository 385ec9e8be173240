/*
 * Holds a helper that overwrites every byte of an array with zero.
 */
package io.codevo.sealmfa

object ByteArrays {
    @JvmStatic
    fun wipe(bytes: ByteArray) = bytes.fill(0)
}
