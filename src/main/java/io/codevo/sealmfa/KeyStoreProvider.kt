/*
 * Hides how a java.security KeyStore is opened and how key pair generators are obtained, so
 * callers pass a lambda to withKeyStore instead of loading the store themselves. Each
 * implementation decodes its keystore type name through StringDecoder on every access.
 * DefaultKeyStoreProvider opens the store through a KeyStoreSession built from its SealStorage and
 * requests generators by algorithm alone. The two KeyStoreVariant objects load a fresh keystore
 * per call and request generators from the provider named by the keystore type.
 */
package io.codevo.sealmfa

import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException

internal interface KeyStoreProvider {
    val keyStoreType: String

    /**
     * Runs action against a loaded keystore and returns its result; each implementation decides
     * how the store is opened.
     */
    fun <R> withKeyStore(action: (KeyStore) -> R): R

    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    fun createKeyPairGenerator(algoSpec: KeyAlgorithmSpec): KeyPairGenerator

    class DefaultKeyStoreProvider(private val config: SealStorage) : KeyStoreProvider {
        // The keystore type name is stored encoded.
        override val keyStoreType: String
            get() {
                val type = KeyStoreTypes.defaultType
                // Decoded on every read; the cast throws ClassCastException if decode returns
                // anything other than a String.
                return StringDecoder.decode(type.data, type.key) as String
            }

        override fun <R : Any?> withKeyStore(action: (KeyStore) -> R): R {
            // The action's result is wrapped in a one-element list for the session call and
            // unwrapped with single(), which throws if the session returns a list of any other
            // size.
            return KeyStoreSession(keyStoreType, config).withKeyStore { listOf(action(it)) }.single()
        }

        @Throws(NoSuchAlgorithmException::class)
        override fun createKeyPairGenerator(algoSpec: KeyAlgorithmSpec): KeyPairGenerator {
            // No provider name is passed, so the JCA picks the first registered provider for the
            // algorithm, unlike the variant helper below.
            return KeyPairGenerator.getInstance(algoSpec.algorithm)
        }
    }

    /**
     * Sealed, so SoftwareKeyStore and HardwareKeyStore are its only implementations; both delegate
     * to VariantHelpers and differ in isHardwareBacked.
     */
    sealed interface KeyStoreVariant : KeyStoreProvider {
        override val keyStoreType: String

        fun isHardwareBacked(): Boolean

        override fun <R> withKeyStore(action: (KeyStore) -> R): R

        @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
        override fun createKeyPairGenerator(algoSpec: KeyAlgorithmSpec): KeyPairGenerator

        object SoftwareKeyStore : KeyStoreVariant {
            override val keyStoreType: String get() = VariantHelpers.getKeyStoreType(this)

            override fun isHardwareBacked(): Boolean = false

            override fun <R> withKeyStore(action: (KeyStore) -> R): R = VariantHelpers.withKeyStore(this, action)

            @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
            override fun createKeyPairGenerator(algoSpec: KeyAlgorithmSpec): KeyPairGenerator = VariantHelpers.createKeyPairGenerator(this, algoSpec)
        }

        object HardwareKeyStore : KeyStoreVariant {
            override val keyStoreType: String get() = VariantHelpers.getKeyStoreType(this)

            override fun isHardwareBacked(): Boolean = true

            override fun <R> withKeyStore(action: (KeyStore) -> R): R = VariantHelpers.withKeyStore(this, action)

            @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
            override fun createKeyPairGenerator(algoSpec: KeyAlgorithmSpec): KeyPairGenerator = VariantHelpers.createKeyPairGenerator(this, algoSpec)
        }

        private object VariantHelpers {
            fun <R> withKeyStore(variant: KeyStoreVariant, action: (KeyStore) -> R): R {
                val ks = KeyStore.getInstance(variant.keyStoreType)
                // load(null) initializes the store without an input stream; a new instance is
                // created and loaded on each call, so no KeyStore is kept between calls.
                ks.load(null)
                return action(ks)
            }

            // The keystore type name is stored encoded.
            fun getKeyStoreType(variant: KeyStoreVariant): String {
                // Reads variantType rather than the defaultType used by DefaultKeyStoreProvider.
                val type = KeyStoreTypes.variantType
                return StringDecoder.decode(type.data, type.key) as String
            }

            @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
            fun createKeyPairGenerator(variant: KeyStoreVariant, algoSpec: KeyAlgorithmSpec): KeyPairGenerator {
                // Using the keystore type as the provider name makes getInstance throw
                // NoSuchProviderException when no provider is registered under that name.
                return KeyPairGenerator.getInstance(algoSpec.algorithm, variant.keyStoreType)
            }
        }
    }
}
