/*
 * Loads a KeyStore of the given type from SealStorage bytes, runs the caller's block on it, then
 * saves it back, using passwordSource.getType() as the password both ways.
 */
package io.codevo.sealmfa

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.KeyStore

class KeyStoreSession(
    val algorithm: String,
    val storage: SealStorage,
    val passwordSource: DeviceInfo2 = DeviceProperties
) {
    fun <R : Any> withKeyStore(block: (KeyStore) -> R): R {
        val passwordChars = passwordSource.getType().toCharArray()
        val keyStore = KeyStore.getInstance(algorithm)
        val bytes = storage.getData()
        if (bytes != null) {
            keyStore.load(ByteArrayInputStream(bytes), passwordChars)
        } else {
            keyStore.load(null)
        }
        val result = block(keyStore)
        // If the store ends up empty, the saved data is cleared. If block throws, nothing here
        // runs and the old bytes stay.
        if (keyStore.size() == 0) {
            storage.clearAll()
        } else {
            val buf = ByteArrayOutputStream()
            keyStore.store(buf, passwordChars)
            storage.setData(buf.toByteArray())
        }
        return result
    }
}
