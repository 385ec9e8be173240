/*
 * Encrypts and decrypts byte arrays with the cipher transformation named by the injected config,
 * choosing how to authenticate from the operation's option. An Option.Default request runs the
 * cipher with a GCMParameterSpec and the caller's AAD. An Option.Setting request runs the cipher
 * with an IvParameterSpec and adds a Mac tag over AAD, IV, ciphertext and an encoded AAD length.
 * Any other option, including none, just runs the cipher. In both directions each branch logs its
 * own code and rethrows, and the outer runCatching logs again before rethrowing the same
 * exception.
 */
package io.codevo.sealmfa

import com.sylatix.mpsdk.implementation.D_2

import java.nio.ByteBuffer

import javax.crypto.Cipher
import javax.crypto.Cipher.DECRYPT_MODE
import javax.crypto.Cipher.ENCRYPT_MODE
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Holds no state besides config: config.name picks the Cipher transformation, config.algorithmName
 * the algorithm of the split cipher key, and config.paramLength the size of a generated IV.
 */
class AesCipherEngine(val config: AbstractSignatureParams) : SymmetricEncryptionStrategy {
    companion object {
        const val IV_LENGTH = 16
        /**
         * Tag length in bits for GCMParameterSpec; encrypt converts it to bytes to cut the tag off
         * the end of the cipher output.
         */
        const val GCM_TAG_LENGTH = 128
    }

    override fun encrypt(operation: EncryptionOperation): OperationResult {
        // Any exception from the checks or a branch lands here, so a failure inside a branch is
        // logged twice, first with the branch code and then with this one.
        return runCatching {
            require(operation is EncryptionOperation.AesOperation) {
                EncodedStrings.encryptedBlob1.a().toString()
            }
            val input =
                requireNotNull(operation.operationInput) {
                    EncodedStrings.encryptedBlob7.a().toString()
                }
            val key =
                requireNotNull(operation.key) {
                    EncodedStrings.encryptedBlob6.a().toString()
                }
            // A caller IV is used as given; otherwise config.paramLength random bytes are made,
            // which the plain branch ignores because it calls init without an IV when ivCopy is
            // null.
            var iv = operation.ivCopy ?: run { randomBytes(config.paramLength) }
            when (val authScheme = operation.authenticationSchemeCopy) {
                is Option.Default ->
                    runCatching {
                        val aad =
                            requireNotNull(operation.aad) {
                                EncodedStrings.encryptedBlob4.a().toString() + authScheme.name
                            }
                        with(Cipher.getInstance(config.name)) {
                            init(ENCRYPT_MODE, key, GCMParameterSpec(GCM_TAG_LENGTH, iv))
                            // updateAAD has to come after init and before doFinal; the AAD is
                            // bound into the GCM tag but is not part of the output.
                            updateAAD(aad)
                            val output = doFinal(input)
                            // Reads back the IV the provider actually used, and keeps the local IV
                            // if the parameters can't be read as a GCMParameterSpec.
                            iv = runCatching {
                                parameters.getParameterSpec(GCMParameterSpec::class.java).iv
                            }.getOrElse { iv }
                            // The cipher output ends with the authentication tag; split it off.
                            val body =
                                output.sliceArray(0 until (output.size - GCM_TAG_LENGTH.bytesFromBits()))
                            // Takes the trailing tag bytes; for example, a 20-byte output with a
                            // 16-byte tag splits into 4 body bytes and 16 tag bytes.
                            val authTag =
                                output.sliceArray(
                                    (output.size - GCM_TAG_LENGTH.bytesFromBits())
                                            until (output.size - GCM_TAG_LENGTH.bytesFromBits() + GCM_TAG_LENGTH.bytesFromBits())
                                )
                            OperationResult(
                                output = body,
                                iv = iv,
                                authTag = authTag
                            )
                        }
                    }.getOrElse { log("\$AESE0\$", it); throw it }
                is Option.Setting -> runCatching {
                    val aad =
                        requireNotNull(operation.aad) {
                            EncodedStrings.encryptedBlob4.a().toString() + authScheme.name
                        }
                    // The key must be exactly twice the MAC length from config.params, e.g. 64
                    // bytes when that length is 32, so that both slices below are full halves.
                    require(key.encoded.size == config.params.bitLength().bytesFromBits() * 2) {
                        EncodedStrings.encryptedBlob8.a().toString()
                    }
                    // The first half of the key is the MAC key, the second half the cipher key.
                    val macLength = config.params.bitLength().bytesFromBits()
                    val macKey =
                        SecretKeySpec(key.encoded.sliceArray(0 until macLength),
                            authScheme.name.uppercase()
                        )
                    val cipherKey =
                        SecretKeySpec(key.encoded.sliceArray(macLength until macLength * 2),
                            config.algorithmName
                        )
                    val cipher = Cipher.getInstance(config.name).apply {
                        init(ENCRYPT_MODE, cipherKey, IvParameterSpec(iv))
                    }
                    val output = cipher.doFinal(input)
                    // The AAD size, converted to bits and then to bytes, is appended after the
                    // ciphertext so the MAC also covers the AAD length; 5 AAD bytes give the value
                    // 40.
                    val aadLength = aad.size.bitsFromBytes().toBits()
                    // MAC input order is AAD, IV, ciphertext, AAD length; decrypt builds its
                    // buffer in the same order, so a change on one side breaks verification.
                    val buffer =
                        ByteBuffer.allocate(aad.size + iv.size + output.size + aadLength.size)
                            .put(aad)
                            .put(iv)
                            .put(output)
                            .put(aadLength)
                            .array()
                    val signer =
                        Mac.getInstance(authScheme.name).apply {
                            init(macKey)
                            update(buffer)
                        }
                    // Keeps only the first macLength bytes of the Mac result as the tag, e.g. 32
                    // of 64 bytes when macLength is 32.
                    val authTag = signer.doFinal().sliceArray(0 until macLength)
                    OperationResult(
                        output = output,
                        iv = cipher.iv,
                        authTag = authTag
                    )
                }.getOrElse { log("\$AESE1\$", it); throw it }
                else ->
                    runCatching {
                        // Without a caller IV, init gets no parameters, so the provider picks an
                        // IV if the mode needs one; cipher.iv returns it for the caller to store,
                        // or null for a mode without an IV.
                        Cipher.getInstance(config.name).apply {
                            if (operation.ivCopy != null) {
                                init(ENCRYPT_MODE, key, IvParameterSpec(iv))
                            } else {
                                init(ENCRYPT_MODE, key)
                            }
                        }.let { cipher ->
                            val output = cipher.doFinal(input)
                            OperationResult(
                                output = output,
                                iv = cipher.iv
                            )
                        }
                    }.getOrElse { log("\$AESE2\$", it); throw it }
            }
        }.getOrElse { log("\$AESE3\$", it); throw it }
    }

    /**
     * Mirrors encrypt: the same option picks the branch, and the caller must pass the IV, AAD and
     * tag that encrypt returned.
     */
    override fun decrypt(operation: EncryptionOperation2): OperationResult {
        return runCatching {
            require(operation is EncryptionOperation2.AesOperation) {
                EncodedStrings.encryptedBlob2.a().toString()
            }
            val input =
                requireNotNull(operation.encryptedData) {
                    EncodedStrings.encryptedBlob7.a().toString()
                }
            val key =
                requireNotNull(operation.key) {
                    EncodedStrings.encryptedBlob6.a().toString()
                }
            // A missing tag is allowed only when no scheme is set, so both authenticated branches
            // always receive a non-null tag; the empty array stands in for the plain branch.
            val authTag = operation.authTag ?: run {
                require(operation.authenticationSchemeValue == null) {
                    EncodedStrings.encryptedBlob3.a().toString()
                }
                byteArrayOf()
            }
            // With no scheme the value is null, which neither `is` case matches, so it falls to
            // the plain branch.
            when (val authScheme = operation.authenticationSchemeValue) {
                is Option.Default ->
                    runCatching {
                        val aad =
                            requireNotNull(operation.aad) {
                                EncodedStrings.encryptedBlob4.a().toString() + authScheme.name
                            }
                        val iv =
                            requireNotNull(operation.ivValue) {
                                EncodedStrings.encryptedBlob5.a().toString() + authScheme.name
                            }
                        val cypher =
                            Cipher.getInstance(config.name).apply {
                                // The tag length and IV must match those used at encryption, or
                                // decryption fails.
                                init(DECRYPT_MODE, key, GCMParameterSpec(GCM_TAG_LENGTH, iv))
                                updateAAD(aad)
                            }
                        // GCM checks the tag inside doFinal and throws if the ciphertext, AAD or
                        // tag do not match, so no plaintext is returned on a mismatch.
                        val output = cypher.doFinal(D_2.I(input, authTag))
                        val actualIv = runCatching {
                            cypher.parameters.getParameterSpec(GCMParameterSpec::class.java).iv
                        }.getOrElse { iv }
                        OperationResult(
                            output = output,
                            iv = actualIv
                        )
                    }.getOrElse { log("\$AESE4\$", it); throw it }
                is Option.Setting -> runCatching {
                    val aad =
                        requireNotNull(operation.aad) {
                            EncodedStrings.encryptedBlob4.a().toString() + authScheme.name
                        }
                    val iv =
                        requireNotNull(operation.ivValue) {
                            EncodedStrings.encryptedBlob5.a().toString() + authScheme.name
                        }
                    val key = key.encoded
                    val halfLength = key.size / 2
                    // The MAC key length here comes from authScheme.category and must equal half
                    // the key; for a 48-byte key and a 32-byte MAC length, check throws with "32 -
                    // 24" in the message.
                    val macKeyBytes = (authScheme.category.bitLength()).bytesFromBits()
                    check(macKeyBytes == halfLength) {
                        EncodedStrings.encryptedBlob9.a().toString() + macKeyBytes + " - " + halfLength
                    }
                    // The first half of the key is the MAC key, the second half the cipher key.
                    val macKey =
                        SecretKeySpec(key, 0, halfLength, authScheme.name)
                    val cipherKey =
                        SecretKeySpec(key, halfLength, halfLength, config.algorithmName)
                    val lengthBytes = aad.size.bitsFromBytes().toBits()

                    val buffer = ByteBuffer.allocate(
                        aad.size + iv.size + input.size + lengthBytes.size
                    ).put(aad)
                        .put(iv)
                        .put(input)
                        .put(lengthBytes)
                        .array()

                    // Recomputes the tag over the same AAD, IV, ciphertext and length layout that
                    // encrypt signs, cut to halfLength bytes.
                    val calc = Mac.getInstance(macKey.algorithm).apply {
                        init(macKey)
                        update(buffer)
                    }.doFinal().sliceArray(0 until halfLength)

                    // The tag is checked before any decryption, and a mismatch throws through
                    // error, so the cipher never runs on data whose tag failed.
                    if (!authTag.contentEquals(calc)) EncodedStrings.encryptedBlob10.a()
                        .apply { error(toString()) }

                    val cipher = Cipher.getInstance(config.name).apply {
                        init(DECRYPT_MODE, cipherKey, IvParameterSpec(iv))
                    }

                    // This runs only after the tag matched; padding or key problems still throw
                    // from doFinal.
                    val output = cipher.doFinal(input)
                    OperationResult(
                        output = output,
                        iv = cipher.iv
                    )
                }.getOrElse { log("\$AESE5\$", it); throw it }
                else ->
                    runCatching {
                        // run makes the Cipher the receiver, so iv in the result below is the
                        // cipher's own IV, which is null for modes without one.
                        Cipher.getInstance(config.name).run {
                            if (operation.ivValue != null)
                                init(
                                    DECRYPT_MODE,
                                    operation.key,
                                    IvParameterSpec(operation.ivValue)
                                )
                            else
                                init(
                                    DECRYPT_MODE,
                                    operation.key
                                )
                            val output = doFinal(input)
                            OperationResult(
                                output = output,
                                iv = iv
                            )
                        }
                    }.getOrElse { log("\$AESE6\$", it); throw it }
            }
        }.getOrElse { log("\$AESE7\$", it); throw it }
    }
}
