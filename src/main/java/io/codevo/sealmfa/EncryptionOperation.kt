/*
 * Immutable value holders describing one encryption operation each, for AES, RSAES or ECIES, along
 * with the input bytes and the keys and parameters it needs. EciesOperation nests a full
 * AesOperation for its symmetric step, beside its KDF and KDF parameters. Each subclass overrides
 * toString so that byte arrays print their contents.
 */
package io.codevo.sealmfa

import java.security.PrivateKey
import java.security.PublicKey
import java.util.Arrays
import javax.crypto.SecretKey

/**
 * Each subclass overrides operationInput; only AesOperation allows it to be null, and every
 * AesOperation field defaults to null.
 */
sealed class EncryptionOperation(open val operationInput: ByteArray?) {
    // Symmetric encryption operation
    data class AesOperation(
            override val operationInput: ByteArray? = null,
            val key: SecretKey? = null,
            val iv: ByteArray? = null,
            val aad: ByteArray? = null,
            val authenticationScheme: AuthenticationScheme? = null,
            val authTag: ByteArray? = null
    ) : EncryptionOperation(operationInput) {
        /**
         * Arrays.toString prints element values, and "null" for a null array, where the generated
         * data-class toString would show only the array's identity.
         */
        override fun toString() =
                "AES(operationInput=" + Arrays.toString(operationInput) + ", key=" + key +
                        ", iv=" + Arrays.toString(iv) + ", aad=" + Arrays.toString(aad) +
                        ", authenticationScheme=" + authenticationScheme +
                        ", authTag=" + Arrays.toString(authTag) + ")"
    }

    // Asymmetric encryption operation
    data class RsaesOperation(
            override val operationInput: ByteArray,
            val publicKey: PublicKey
    ) : EncryptionOperation(operationInput) {
        override fun toString() =
                "RSAES(operationInput=" + Arrays.toString(operationInput) + ", publicKey=" + publicKey + ")"
    }

    /**
     * The nested AesOperation is printed through its own toString override, so its arrays also
     * show their contents.
     */
    data class EciesOperation(
            override val operationInput: ByteArray,
            val ephemeralPrivateKey: PrivateKey,
            val publicKey: PublicKey,
            val kdf: KeyDerivationFunction,
            val kdfParams: KdfParams,
            val symmetricEncryptionStrategy: EncryptionStrategy.SymmetricEncryptionStrategy,
            val symmetricEncryptionParams: AesOperation
    ) : EncryptionOperation(operationInput) {
        override fun toString() =
                "ECIES(operationInput=" + Arrays.toString(operationInput) +
                        ", ephemeralPrivateKey=" + ephemeralPrivateKey + ", publicKey=" + publicKey +
                        ", kdf=" + kdf + ", kdfParams=" + kdfParams +
                        ", symmetricEncryptionStrategy=" + symmetricEncryptionStrategy +
                        ", symmetricEncryptionParams=" + symmetricEncryptionParams + ")"
    }
}
