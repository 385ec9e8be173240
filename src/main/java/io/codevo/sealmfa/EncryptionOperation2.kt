package io.codevo.sealmfa

import java.security.PrivateKey
import java.security.PublicKey
import java.util.Arrays
import javax.crypto.SecretKey

/**
 * AesOperation accepts a null input, while EciesOperation and RsaesOperation require one.
 */
sealed class EncryptionOperation2(
    open val operationInput: ByteArray? = null
) {
    /**
     * AES encryption/decryption parameters.
     *
     * key: AES secret key
     * iv: Initialization Vector
     * aad: Additional Authenticated Data
     * authenticationScheme: authentication scheme specification
     * authTag: Authentication tag
     */
    data class AesOperation(
        override val operationInput: ByteArray? = null,
        val key: SecretKey? = null,
        val iv: ByteArray? = null,
        val aad: ByteArray? = null,
        val authenticationScheme: AuthenticationScheme? = null,
        val authTag: ByteArray? = null
    ) : EncryptionOperation2(operationInput) {
        /**
         * The generated equals and hashCode compare these ByteArray fields by reference. Only
         * toString is overridden, so it prints array contents rather than array identities.
         */
        override fun toString(): String =
            "AES(operationInput=${Arrays.toString(operationInput)}, key=$key, iv=${Arrays.toString(iv)}" +
                ", aad=${Arrays.toString(aad)}, authenticationScheme=$authenticationScheme" +
                ", authTag=${Arrays.toString(authTag)})"
    }

    /**
     * ECIES decryption parameters.
     *
     * Contains the parameters needed to reverse ECIES encryption:
     * - Private key for key agreement
     * - Ephemeral public key from sender
     * - KDF specification for key derivation
     * - Symmetric encryption settings for decryption
     * - AES parameters for the symmetric step
     */
    data class EciesOperation(
        override val operationInput: ByteArray,
        val ephemeralPublicKey: PublicKey,
        val privateKey: PrivateKey,

        val kdf: KeyDerivationFunction,
        val kdfParams: KdfParams,

        val symmetricEncryptionStrategy: SymmetricEncryptionStrategy,
        val symmetricEncryptionParams: AesOperation
    ) : EncryptionOperation2(operationInput) {
        /**
         * The nested AES parameters print through AesOperation's own toString, so their arrays
         * also show their contents.
         */
        override fun toString(): String =
            "ECIES(operationInput=${Arrays.toString(operationInput)}, ephemeralPublicKey=$ephemeralPublicKey" +
                ", privateKey=$privateKey, kdf=$kdf, kdfParams=$kdfParams" +
                ", symmetricEncryptionStrategy=$symmetricEncryptionStrategy" +
                ", symmetricEncryptionParams=$symmetricEncryptionParams)"
    }

    /**
     * RSA Encryption Scheme decryption parameters.
     *
     * Requires the private key for decryption.
     */
    data class RsaesOperation(
        override val operationInput: ByteArray,
        val privateKey: PrivateKey
    ) : EncryptionOperation2(operationInput) {
        override fun toString(): String =
            "RSAES(operationInput=${Arrays.toString(operationInput)}, privateKey=$privateKey)"
    }
}
