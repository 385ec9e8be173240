/*
 * Builds a TLS KeyStore and its password from stored device data. A blob and a message are
 * unwrapped through the dispatcher into a sealed header and payload. These unlock the keystore
 * with the uppercased device alias as the password. A missing input, an unwrap failure or an empty
 * result yields Pair(null, null) after logging. An unlock failure still returns the password, with
 * a null store.
 */
package io.codevo.sealmfa

import io.codevo.ykb.keyvault.KeyVault
import java.security.KeyStore
import java.util.Locale

internal class TlsKeyStoreLoader(
    private val config: KeyManager2,
    private val aliasProvider: SealStorage,
    private val executor: TypeDispatcher
) : KeyStoreSource {

    override fun loadKeyStore(): Pair<KeyStore?, CharArray?> = runCatching {
        Logger4.log("\$CA0\$")

        // All three inputs are required. A null one returns early from loadKeyStore, because
        // runCatching is inline.
        val androidId = config.deviceAlias ?: return Pair(null, null)
        val keyBlob = aliasProvider.alias ?: return Pair(null, null)
        val storedMessage = config.privateKey ?: return Pair(null, null)

        val sealedPayload = runCatching {
            executor.acceptJ1 { blob ->
                blob.parseCompact(keyBlob)
                blob.unwrapKey(storedMessage)

                // If unwrapping left the header or plaintext null, !! throws, and the caller gets
                // Pair(null, null).
                MtlsKeyStorePayload(blob.encodedHeader!!, blob.plaintext!!.toString(Charsets.UTF_8))
            }
        }.onFailure {
            Logger4.log("\$CA1\$")
            AppLogger.logError(
                PayloadDecoder.decodePayload(
                    LogMessages.payloadError.value, LogMessages.payloadError.flags
                ), it
            )
        }.getOrElse { return Pair(null, null) }

        if (sealedPayload.payload.isEmpty() || sealedPayload.header.isEmpty()) {
            Logger4.log("\$CA2\$")
            return Pair(null, null)
        }

        // For example, alias "a1b2" gives the password A1B2; Locale.ROOT keeps the result the same
        // on every device locale.
        val passwordChars = androidId.uppercase(Locale.ROOT).toCharArray()

        val tlsStore =
            runCatching { KeyVault.unlockTLSKeyStore(sealedPayload.header, sealedPayload.payload, passwordChars) }
                .onFailure {
                    Logger4.log("\$CA3\$")
                    Logger4.logThrowable(it)
                    AppLogger.logError(
                        PayloadDecoder.decodePayload(
                            LogMessages.unlockError.value, LogMessages.unlockError.flags
                        ), it
                    )
                }.getOrNull()

        return Pair(tlsStore, passwordChars)
    }.getOrElse {
        Logger4.log("\$CA4\$", it)
        AppLogger.logError(
            PayloadDecoder.decodePayload(
                LogMessages.loadError.value, LogMessages.loadError.flags
            ), it
        )
        Pair(null, null)
    }
}
