/*
 * Runs keystore work under one shared lock, first moving a named security provider to the end of
 * the provider list so that it has the lowest priority. On failure it logs the error and adds
 * KeyStoreException details on API 33 and later. A KeyMint invalid-key-blob code also clears the
 * current key blob handler. The error is then rethrown.
 */
package io.codevo.sealmfa

import android.os.Build
import android.security.KeyStoreException
import java.security.Security
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal object ProviderLockRunner {

    val providerName: String = PayloadDecoder.decodePayload(
        ConfigKeysD.providerKey.value, ConfigKeysD.providerKey.flags
    )

    @Volatile
    var lock = ReentrantLock()

    // Walks at most five levels of the cause chain looking for a KeyStoreException.
    fun findKeyStoreException(error: Throwable): KeyStoreException? {
        // KeyStoreException and its error getters exist only from API 33, so older devices always
        // get null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return null
        var current = error
        repeat(5) {
            if (current is KeyStoreException) return current
            current = current.cause ?: return null
        }
        return null
    }

    inline fun <T> withProviderLock(function: () -> T): T {
        return runCatching {
            lock.withLock {
                // Reordering inside the lock stops two callers of this function from interleaving
                // their remove and add steps.
                moveProviderToEnd()
                function()
            }
        }.onFailure { error ->
            val keystoreException = findKeyStoreException(error)
            if (keystoreException != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Logger4.log(
                    "\$TRX0\$ - ${
                        keystoreException.numericErrorCode
                    } - ${keystoreException.isTransientFailure} - ${
                        keystoreException.isSystemError
                    } - ${keystoreException.retryPolicy} - ${keystoreException.requiresUserAuthentication()}",
                    error
                )
            } else {
                Logger4.log("\$TRX0\$", error)
            }
            // KeyMint decoding runs on every failure, whether or not a KeyStoreException was
            // found.
            val keyMintError = KeyMintErrorCode.fromCode(error)
            if (keyMintError != null) {
                Logger4.log("\$TRX1\$ $keyMintError")
                if (keyMintError == KeyMintErrorCode.INVALID_KEY_BLOB) {
                    // The stored blob is unusable, so the current handler, if one exists, is
                    // cleared; the error is still rethrown afterwards.
                    KeyBlobHandlerProvider.current()?.clear()
                }
            }
        }.getOrThrow()
    }

    /**
     * PublishedApi lets the public inline withProviderLock reach this internal function from
     * inlined call sites.
     */
    @PublishedApi
    internal fun moveProviderToEnd() {
        val providers = Security.getProviders()
        val index = providers.indexOfFirst { it.name == providerName }
        // There is nothing to do when the provider is not installed or is already last.
        if (index == -1 || index == providers.size - 1) return

        val provider = Security.getProvider(providerName)
        Security.removeProvider(providerName)
        // addProvider appends at the lowest-priority position, so the removal must come first.
        Security.addProvider(provider)
    }
}
