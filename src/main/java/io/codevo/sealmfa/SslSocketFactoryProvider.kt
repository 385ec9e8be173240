package io.codevo.sealmfa

import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager

/**
 * SSL Socket Factory Provider Implementation
 *
 * Provides SSL socket factories using the custom trust manager. Uses a
 * client certificate from the key store source when one is available,
 * otherwise falls back to a default factory. Created factories are cached
 * until reset.
 */
class SslSocketFactoryProvider(
    private val trustManager: SealTokenProvider,
    private val keyStoreSource: KeyStoreSource,
    private var defaultSocketFactory: SSLSocketFactory? = null,
    private var cachedSocketFactory: SSLSocketFactory? = null
) : KeyStore2 {
    /**
     * Gets the current SSL socket factory, creating it if needed.
     * Uses client certificates if available, otherwise default SSL.
     *
     * @return Configured SSL socket factory (never null)
     */
    override fun getSocketFactory(): SSLSocketFactory {
        // Only a factory built with client credentials is cached. When none can be built, null is
        // stored, so every call reloads the key store before falling back to the default factory.
        return cachedSocketFactory ?: run {
            val loadedKeyStore = keyStoreSource.load()
            // A null key store or a null password selects the fallback path. A non-null value of
            // another type throws ClassCastException.
            val loadedKeyStorePassword = loadedKeyStore.second as CharArray?
            val loadedKeyStoreValue = loadedKeyStore.first as KeyStore?
            val createdFactory = if (loadedKeyStoreValue != null && loadedKeyStorePassword != null) {
                Logger4.log("\$AUM2\$")
                val keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
                keyManagerFactory.init(loadedKeyStoreValue, loadedKeyStorePassword)
                val protocol = SslConstants.PROTOCOL.let { (value, flags) ->
                    PayloadDecoder.decodePayload(value, flags) as String
                }
                val sslContext = SSLContext.getInstance(protocol)
                // Client keys come from the key store, and server certificates are checked only by
                // the given trust manager. A null SecureRandom lets the context use its default
                // source.
                sslContext.init(
                    keyManagerFactory.keyManagers,
                    arrayOf<TrustManager>(trustManager),
                    null
                )
                sslContext.socketFactory
            } else {
                Logger4.log("\$AUM1\$")
                null
            }
            cachedSocketFactory = createdFactory
            createdFactory
        } ?: getDefaultSocketFactory()
    }

    /**
     * Resets the cached SSL socket factory.
     * Forces recreation with current credentials on next use.
     */
    override fun resetSocketFactory() {
        // The default factory is kept; only the client-certificate factory is rebuilt on the next
        // call.
        cachedSocketFactory = null
    }

    /**
     * Gets or creates the default SSL socket factory.
     *
     * @return Default SSL socket factory (never null)
     */
    fun getDefaultSocketFactory(): SSLSocketFactory {
        // Built once and reused, even across resets.
        return defaultSocketFactory ?: run {
            Logger4.log("\$AUM0\$")
            val newFactory = trustManager.createSocketFactory()
            defaultSocketFactory = newFactory
            newFactory
        }
    }

    /**
     * Gets the certificate trust manager.
     *
     * @return Custom trust manager provider
     */
    override fun getTrustManager(): SealTokenProvider {
        return trustManager
    }
}
