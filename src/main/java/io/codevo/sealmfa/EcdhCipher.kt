/*
 * Encrypts and decrypts by agreeing an ECDH shared secret, passing it through the operation's KDF
 * and handing the derived key to an AES engine. encrypt pairs the recipient's public key with an
 * ephemeral private key, while decrypt pairs the ephemeral public key with the recipient's private
 * key. Both pairings give the same secret, so equal KDF parameters give the same key on both
 * sides. Each public method logs any failure under its own marker and rethrows it unchanged.
 */
package io.codevo.sealmfa

import java.security.PrivateKey
import java.security.PublicKey
import javax.crypto.spec.SecretKeySpec

/**
 * Implements the ECDH-AES encryption scheme.
 *
 * This cipher uses Elliptic Curve Diffie-Hellman (ECDH) to establish a shared secret
 * between two parties, and then uses a Key Derivation Function (KDF) and AES
 * to encrypt/decrypt data. It combines asymmetric cryptography for key agreement
 * with symmetric cryptography for data encryption.
 *
 * @property config The configuration for the key agreement.
 */
class EcdhCipher(val config: AlgorithmSpec.KeyAgreementSpec = AlgorithmSpec.KeyAgreementSpec.DefaultKeyAgreementSpec) : EciesContracts.EciesEngine {

    /**
     * Runs the whole agreement under the provider lock. If the first attempt fails, the error is
     * logged and the agreement is rebuilt with createCipherWith(privateKey) and run again. Only
     * when that retry also fails is the error logged a second time and thrown to the caller.
     */
    fun deriveSecret(publicKey: PublicKey, privateKey: PrivateKey): ByteArray = ProviderLockRunner.withProviderLock {
        runCatching {
            config.createCipher()
                .apply {
                    init(privateKey)
                    // The single phase is marked as the last, so generateSecret can follow
                    // directly.
                    doPhase(publicKey, true)
                }
                .generateSecret()
        }.recoverCatching { throwable ->
            Logger4.log("${'$'}ECES2${'$'}", throwable)
            // Retry with a key agreement created for the private key.
            config.createCipherWith(privateKey)
                .apply { init(privateKey); doPhase(publicKey, true) }
                .generateSecret()
        }.onFailure {
            Logger4.log("${'$'}ECES3${'$'}", it)
            throw it
        }.getOrThrow()
    }

    override fun encrypt(encryptionOperation: EncryptionOperation): OperationResult = runCatching {
        // Any other operation type is rejected here, as is a strategy that is not an
        // AesCipherEngine by the cast below. runCatching catches either exception, logs it and
        // rethrows it.
        if (encryptionOperation !is EncryptionOperation.EciesOperation)
            throw IllegalArgumentException(EcdhMessages.invalidEncryptionOperation.toString())
        val aes = encryptionOperation.symmetricEncryptionStrategy as AesCipherEngine
        val secret = deriveSecret(
            encryptionOperation.publicKey,
            encryptionOperation.ephemeralPrivateKey
        )
        // The raw agreement output is never used as the key; the AES key is built from the KDF's
        // output instead.
        val derivedKey = encryptionOperation.kdf.derive(
            secret = secret,
            params = encryptionOperation.kdfParams
        )
        // The IV, AAD, AEAD flag and tag length are passed through from the operation unchanged;
        // only the key is produced here.
        aes.encrypt(
            encryptionOperation = EncryptionOperation.AesOperation(
                input = encryptionOperation.operationInput,
                secretKey = SecretKeySpec(derivedKey, aes.config.algorithmName),
                iv = encryptionOperation.symmetricEncryptionParams.iv,
                aad = encryptionOperation.symmetricEncryptionParams.aad,
                isAead = encryptionOperation.symmetricEncryptionParams.authenticationScheme,
                tagLength = encryptionOperation.symmetricEncryptionParams.authTag,
            )
        )
    }.onFailure {
        Logger4.log("${'$'}ECES0${'$'}", it)
        throw it
    }.getOrThrow()

    override fun decrypt(encryptionOperation: EncryptionOperation2): OperationResult = runCatching {
        if (encryptionOperation !is EncryptionOperation2.EciesOperation)
            throw IllegalArgumentException(EcdhMessages.invalidDecryptionOperation.toString())
        val aes = encryptionOperation.symmetricEncryptionStrategy as AesCipherEngine
        // Mirror of encrypt: the stored private key with the sender's ephemeral public key yields
        // the same secret the sender derived.
        val secret = deriveSecret(
            encryptionOperation.ephemeralPublicKey,
            encryptionOperation.privateKey
        )
        val derivedKey = encryptionOperation.kdf.derive(
            secret = secret,
            params = encryptionOperation.kdfParams
        )
        // For decryption the expected authentication tag itself is passed, where encrypt passes
        // only the tag length.
        aes.decrypt(
            encryptionOperation = EncryptionOperation2.AesOperation(
                input = encryptionOperation.input,
                secretKey = SecretKeySpec(derivedKey, aes.config.algorithmName),
                iv = encryptionOperation.symmetricEncryptionParams.iv,
                aad = encryptionOperation.symmetricEncryptionParams.aad,
                isAead = encryptionOperation.symmetricEncryptionParams.authenticationScheme,
                tag = encryptionOperation.symmetricEncryptionParams.authTag
            )
        )
    }.onFailure {

        Logger4.log("${'$'}ECES1${'$'}", it)
        throw it
    }.getOrThrow()

}
