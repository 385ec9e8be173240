/*
 * Encrypts and decrypts with RSA according to the given CipherSpec, running each call inside
 * ProviderLockRunner.withProviderLock and logging then rethrowing any failure. Both operations
 * first require the Rsaes operation subtype. They then send the default and alternate specs
 * through cryptDefault and the three OAEP specs through cryptWith. Each of those paths tries a
 * cipher from config.createCipher() first and, if that throws, retries once with
 * config.createCipherWith(key).
 */
package io.codevo.sealmfa

import io.codevo.sealmfa.CipherAlgorithm.CipherSpec
import io.codevo.sealmfa.Cryptography.Crypto
import java.security.AlgorithmParameters
import java.security.Key
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

/**
 * settings defaults to DeviceInfoProvider and is read only to gate OAEP decryption in cryptWith.
 */
class RsaOaepCipher(
    private val config: CipherSpec,
    private val settings: DeviceInfo = DeviceInfoProvider,
) : Crypto {


    override fun encrypt(encryptionOperation: EncryptionOperation): OperationResult =
        ProviderLockRunner.withProviderLock {
            runCatching {
                // A wrong subtype throws IllegalArgumentException inside runCatching, so it is
                // logged and rethrown like any other failure.
                require(encryptionOperation is EncryptionOperation.RsaesOperation) { CipherStrings.ENCRYPT_INPUT_MISMATCH.value() }
                val bytes = encryptionOperation.operationInput
                val pub = encryptionOperation.publicKey
                // Default and alternate specs share cryptDefault, passing the messages it logs on
                // fallback and on final failure; each OAEP spec passes its own pSource as the
                // digest and its own mgf1Spec.
                when (val c = config) {
                    is CipherSpec.DefaultCipherSpec,
                    CipherSpec.AltCipherSpec -> cryptDefault(
                        Cipher.ENCRYPT_MODE,
                        pub,
                        bytes,
                        "\$RES5\$",
                        "\$RES0\$"
                    )

                    is CipherSpec.OaepSha256CipherSpec -> cryptWith(
                        Cipher.ENCRYPT_MODE,
                        pub,
                        bytes,
                        c.pSource,
                        c.mgf1Spec,
                    )

                    is CipherSpec.OaepSha384CipherSpec -> cryptWith(
                        Cipher.ENCRYPT_MODE,
                        pub,
                        bytes,
                        c.pSource,
                        c.mgf1Spec,
                    )

                    is CipherSpec.OaepSha512CipherSpec -> cryptWith(
                        Cipher.ENCRYPT_MODE,
                        pub,
                        bytes,
                        c.pSource,
                        c.mgf1Spec,
                    )
                }
            }.getOrElse { t -> Logger.log("\$RES1\$", t); throw t }
        }

    override fun decrypt(decryptionOperation: DecryptionOperation): OperationResult =
        ProviderLockRunner.withProviderLock {
            runCatching {
                // Mirrors encrypt, with the same subtype check, dispatch and log-and-rethrow
                // wrapper, but it uses the private key, and cryptWith may refuse OAEP decryption.
                require(decryptionOperation is DecryptionOperation.RsaesOperation) { CipherStrings.DECRYPT_INPUT_MISMATCH.value() }
                val bytes = decryptionOperation.operationInput
                val priv = decryptionOperation.privateKey
                when (val c = config) {
                    is CipherSpec.DefaultCipherSpec,
                    CipherSpec.AltCipherSpec -> cryptDefault(
                        Cipher.DECRYPT_MODE,
                        priv,
                        bytes,
                        "\$RES6\$",
                        "\$RES2\$"
                    )

                    is CipherSpec.OaepSha256CipherSpec,
                        ->
                        cryptWith(
                            Cipher.DECRYPT_MODE,
                            priv,
                            bytes,
                            c.pSource,
                            c.mgf1Spec,
                        )

                    is CipherSpec.OaepSha384CipherSpec,
                        ->
                        cryptWith(
                            Cipher.DECRYPT_MODE,
                            priv,
                            bytes,
                            c.pSource,
                            c.mgf1Spec,
                        )

                    is CipherSpec.OaepSha512CipherSpec -> cryptWith(
                        Cipher.DECRYPT_MODE,
                        priv,
                        bytes,
                        c.pSource,
                        c.mgf1Spec,
                    )
                }
            }.getOrElse { t -> Logger.log("\$RES3\$", t); throw t }
        }

    /**
     * Makes two attempts: first a cipher from createCipher(), and if anything there throws, one
     * from createCipherWith(key). A failure of the retry reaches the last handler, which logs
     * failureMsg with the spec name and rethrows.
     */
    private fun cryptDefault(
        mode: Int,
        key: Key,
        input: ByteArray,
        fallbackMsg: String,
        failureMsg: String,
    ): OperationResult = runCatching {
        val c: Cipher = config.createCipher()
        c.init(mode, key, SecureRandom())
        OperationResult(outputData = c.doFinal(input))
    }.recoverCatching { e: Throwable ->
        Logger.log(fallbackMsg, e)
        // Logging fallbackMsg before retrying records why the first cipher failed even when the
        // retry succeeds.
        val c: Cipher = config.createCipherWith(key)
        c.init(mode, key, SecureRandom())
        OperationResult(outputData = c.doFinal(input))
    }.getOrElse { e: Throwable ->
        Logger.log("$failureMsg - ${config.getName()}", e)
        throw e
    }

    /**
     * Runs OAEP with the given digest, MGF1 spec and the default PSource. Any throwable, including
     * the decrypt refusal below, is logged with the spec name and rethrown.
     */
    private fun cryptWith(
        mode: Int,
        key: Key,
        input: ByteArray,
        label: DigestAlgorithm,
        mgf1: MGF1ParameterSpec,
    ): OperationResult = try {
        // Decryption is refused when settings.count is 33 or lower: 33 throws
        // UnsupportedOperationException, while 34 continues. Encryption is never blocked here.
        if (mode == Cipher.DECRYPT_MODE && settings.count <= 33) {
            throw UnsupportedOperationException(CipherStrings.DECRYPT_UNSUPPORTED.value())
        }
        // Building the parameters once means both cipher attempts below initialise with identical
        // OAEP settings.
        val params = AlgorithmParameters.getInstance(CipherStrings.PARAMETERS_ALGORITHM.value()).apply {
            init(
                OAEPParameterSpec(
                    label.algorithm,
                    CipherStrings.MGF_NAME.value(),
                    mgf1,
                    PSource.PSpecified.DEFAULT
                )
            )
        }
        runCatching {
            val c = config.createCipher()
            c.init(mode, key, params)
            OperationResult(outputData = c.doFinal(input))
        }.recoverCatching { e ->
            val c = config.createCipherWith(key)
            c.init(mode, key, params)
            OperationResult(outputData = c.doFinal(input))
        }.getOrThrow()
    } catch (e: Throwable) {
        Logger.log("\$RES4\$ - ${config.getName()}", e)
        throw e
    }


}
