/*
 * Builds cipher and key-agreement instances whose JCA names are decoded on every read from a
 * ValueParser entry's value and flags through PayloadDecoder.decodePayload. Each nested object
 * differs only in which entry it decodes. Instances come either from the default provider search
 * or from a provider that ProviderCache picks for this spec and a seed. The three OAEP objects
 * also carry a digest and an MGF1 spec of matching strength.
 */
package io.codevo.sealmfa

import java.security.spec.MGF1ParameterSpec
import javax.crypto.Cipher
import javax.crypto.KeyAgreement

interface AlgorithmSpec : Named {

    /**
     * This getter has no backing field, so the decode runs on each access; implementations share
     * this value unless they override it, as DefaultKeyAgreementSpec does.
     */
    override val algorithmName: String
        get() {
            val n = ValueParser.algorithmNames
            return PayloadDecoder.decodePayload(n.value, n.flags)
        }

    interface CipherSpec : AlgorithmSpec {
        fun createCipher(): Cipher {
            return Cipher.getInstance(name)
        }

        fun createCipherWith(providerSeed: Any): Cipher {
            // ProviderCache gets this spec along with the seed, so the chosen provider can depend
            // on which algorithm is asked for; getInstance then uses that provider and does not
            // search the installed list.
            val provider = ProviderCache.instance.findProvider(this, providerSeed)
            return Cipher.getInstance(name, provider)
        }

        object DefaultCipherSpec : CipherSpec {
            override val name: String
                get() {
                    val n = ValueParser.defaultCipherName
                    return PayloadDecoder.decodePayload(n.value, n.flags)
                }

            override fun createCipher(): Cipher {
                return Cipher.getInstance(name)
            }
        }

        object AltCipherSpec : CipherSpec {
            override val name: String
                get() {
                    val n = ValueParser.altCipherName
                    return PayloadDecoder.decodePayload(n.value, n.flags)
                }

            override fun createCipher(): Cipher {
                return Cipher.getInstance(name)
            }
        }

        object OaepSha256CipherSpec : CipherSpec {
            /**
             * Both the digest and the MGF1 spec use SHA-256, so one hash covers both OAEP roles;
             * the 384 and 512 objects pair their values the same way.
             */
            val pSource: DigestAlgorithm = DigestAlgorithm.Sha256
            val mgf1Spec: MGF1ParameterSpec = MGF1ParameterSpec.SHA256

            override val name: String
                get() {
                    val n = ValueParser.oaep256Name
                    return PayloadDecoder.decodePayload(n.value, n.flags)
                }

            override fun createCipher(): Cipher {
                return Cipher.getInstance(name)
            }
        }

        object OaepSha384CipherSpec : CipherSpec {
            val pSource: DigestAlgorithm = DigestAlgorithm.Sha384
            val mgf1Spec: MGF1ParameterSpec = MGF1ParameterSpec.SHA384

            override val name: String
                get() {
                    val n = ValueParser.oaep384Name
                    return PayloadDecoder.decodePayload(n.value, n.flags)
                }

            override fun createCipher(): Cipher {
                return Cipher.getInstance(name)
            }
        }

        object OaepSha512CipherSpec : CipherSpec {
            val pSource: DigestAlgorithm = DigestAlgorithm.Sha512
            val mgf1Spec: MGF1ParameterSpec = MGF1ParameterSpec.SHA512

            override val name: String
                get() {
                    val n = ValueParser.oaep512Name
                    return PayloadDecoder.decodePayload(n.value, n.flags)
                }

            override fun createCipher(): Cipher {
                return Cipher.getInstance(name)
            }
        }

    }

    interface KeyAgreementSpec : AlgorithmSpec {
        fun createKeyAgreement(): KeyAgreement {
            return KeyAgreement.getInstance(name)
        }

        fun createKeyAgreementWith(providerSeed: Any): KeyAgreement {
            val provider = ProviderCache.instance.findProvider(this, providerSeed)
            return KeyAgreement.getInstance(name, provider)
        }

        object DefaultKeyAgreementSpec : KeyAgreementSpec {
            /**
             * This object replaces the shared algorithmName with its own entry, so algorithmName
             * and name are decoded from two different ValueParser entries.
             */
            override val algorithmName: String
                get() {
                    val n = ValueParser.keyAgreementAlgorithmName
                    return PayloadDecoder.decodePayload(n.value, n.flags)
                }

            override val name: String
                get() {
                    val n = ValueParser.defaultKeyAgreementName;return PayloadDecoder.decodePayload(
                    n.value, n.flags
                )
                }

            override fun createKeyAgreement(): KeyAgreement {
                return KeyAgreement.getInstance(name)
            }
        }
    }
}
