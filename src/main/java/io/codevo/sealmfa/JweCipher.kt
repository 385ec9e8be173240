package io.codevo.sealmfa

import kotlinx.serialization.encodeToString
import java.security.Key
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.PublicKey
import java.security.interfaces.ECPublicKey
import java.util.InputMismatchException
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * JWE compact serialisation abstraction (header.encryptedKey.iv.ciphertext.authTag).
 *
 * When protecting content using elliptic curve keys, the shared key is derived with the concat KDF.
 *
 * @property [keyAlgorithm] the algorithm specification used for key wrapping (key transport) or key agreement.
 * @property [encryption] the encryption used for encrypting the content, default: AES-256-GCM
 * @property [keyId] the key id
 * @property [randomSource] the source passed to the RSA key transport cipher
 * @property [header] the cached header
 * @property [encodedHeader] the cached base64 url header
 * @property [encryptedKey] the encrypted content encryption key.
 * @property [iv] the initialisation vector
 * @property [ciphertext] the encrypted data
 * @property [authTag] the authentication tag.
 * @constructor construct a JWE cipher.
 */
class JweCipher(
    var keyAlgorithm: AlgorithmSpec? = null,
    var encryption: ContentEncryptionAlgorithm = ContentEncryptionAlgorithm.AES_256_GCM,
    var keyId: String? = null,
    var randomSource: DeviceInfoProvider = DeviceProperties,
    var header: JweHeader? = null,
    var encodedHeader: String? = null,
    var encryptedKey: String? = null,
    var iv: String? = null,
    var ciphertext: String? = null,
    var authTag: String? = null,
) : BinaryPayload() {

    /**
     * Parse compact JWE.
     * @param [token] the compact-serialized token to parse
     * @throws IllegalArgumentException if the token does not contain 5 parts.
     */
    fun parseCompact(token: String) {
        // The limit of 5 stops splitting after the fourth separator, so any further separators
        // stay inside the last part.
        val parts = token.split(Regex(decodeString(CryptoErrors.e.encoded, CryptoErrors.e.key) as String), 5)

        // This rejects tokens with fewer than five parts. With the limit above, a token never
        // yields more than five.
        require(parts.size == 5) { decodeString(CryptoErrors.a.encoded, CryptoErrors.a.key) }
        encodedHeader = parts[0]
        // The header is parsed from the first part, but that part is also kept verbatim in
        // encodedHeader, because decryption authenticates those exact bytes and not a
        // re-serialised header.
        header = JweHeader.fromJson(parts[0])

        encryptedKey = parts[1]

        iv = parts[2]

        ciphertext = parts[3]

        authTag = parts[4]
    }

    /**
     * Encode payload in binary form.
     * @param [claims] the claims to set and encode as binary payload.
     */
    fun setPayload(claims: ByteArray) {
        data = claims
    }

    /**
     * Transform JWE object to string in compact form.
     * @return compact string
     */
    fun toCompact() =
        arrayOf(encodedHeader, encryptedKey, iv, ciphertext, authTag)
            .joinToString(".") { it ?: "" }

    /**
     * Set JSON payload.
     * @param [data] json payload to set for this instance.
     */
    fun setJsonPayload(data: Payload) {
        // The JSON text is stored as UTF-8 bytes, the default charset of toByteArray.
        val json = defaultJson().encodeToString(data)
        this.data = json.toByteArray()
    }

    /**
     * Unwrap the content encryption key stored in the encrypted key property and decrypt the ciphertext into the
     * payload, following the "alg" property of the current header.
     *
     * @param [key] the key used to decrypt how the data is protected: the content encryption key for "dir",
     * otherwise the private key for RSA key transport or EC key agreement.
     *
     * @throws IllegalArgumentException if no current header is specified or the key is an unsupported type.
     * @throws InputMismatchException if the key algorithm does not match the header "alg" property.
     */
    fun unwrapKey(key: Key) {
        val header = header
            ?: throw IllegalArgumentException(CryptoErrors.c.decode().toString())

        // An EC key is accepted only for ECDH-ES, and an RSA key only for the RSA transport
        // algorithms. Keys of any other algorithm pass this check and are then checked by type
        // below.
        if (key.algorithm == "EC" && header.alg != JweAlgorithm.ECDH_ES
            || key.algorithm == "RSA" && (header.alg == JweAlgorithm.DIR || header.alg == JweAlgorithm.ECDH_ES)
        ) {
            throw InputMismatchException("${CryptoErrors.d.decode()}${header.alg.name} - ${key.algorithm}")
        }

        val sig = header.enc.signatureParams()
        val authScheme = header.enc.authScheme()

        // The name of the content encryption algorithm, not of "alg", is the algorithm identifier
        // fed to the concat KDF for ECDH-ES.
        val alg = header.enc.encryptionName()

        // This when is exhaustive over JweAlgorithm, so adding an algorithm forces a decision
        // here. Only "dir" maps to null.
        val keyAgreementSpec: AlgorithmSpec? = when (header.alg) {
            JweAlgorithm.RSA1_5 -> AlgorithmSpec.CipherSpec.DefaultCipherSpec

            JweAlgorithm.RSA_OAEP -> AlgorithmSpec.CipherSpec.AltCipherSpec

            JweAlgorithm.RSA_OAEP_256 -> AlgorithmSpec.CipherSpec.OaepSha256CipherSpec

            JweAlgorithm.RSA_OAEP_384 -> AlgorithmSpec.CipherSpec.OaepSha384CipherSpec

            JweAlgorithm.RSA_OAEP_512 -> AlgorithmSpec.CipherSpec.OaepSha512CipherSpec

            JweAlgorithm.ECDH_ES -> AlgorithmSpec.KeyAgreementSpec.DefaultKeyAgreementSpec

            JweAlgorithm.DIR -> null
        }

        // No key-protection spec means "dir". The supplied secret key is then the content key
        // itself, with no size check on this path.
        if (keyAgreementSpec == null) {
            if (key !is SecretKey) {
                error("${ErrorCodes.g.decode()}${key.algorithm}")
            }
            encryptPayload(key, sig, authScheme)
        } else {
            if (key !is PrivateKey) {
                throw IllegalArgumentException("${header.alg.name}${ErrorCodes.h.decode()}${key.algorithm}")
            }

            when (keyAgreementSpec) {
                is AlgorithmSpec.CipherSpec -> {
                    val encryptedKey = encryptedKey
                        ?: throw IllegalArgumentException(ErrorCodes.i.decode().toString())

                    // A blank encrypted key is rejected before any RSA work is done.
                    check(encryptedKey.trim().isNotEmpty()) { ErrorCodes.i.decode() }

                    val keyCipher = RsaOaepCipher(
                        transform = keyAgreementSpec,
                        randomSource = randomSource
                    )

                    val doubleKey = header.enc == ContentEncryptionAlgorithm.AES_128_CBC_HMAC_SHA_256 ||
                        header.enc == ContentEncryptionAlgorithm.AES_192_CBC_HMAC_SHA_384 ||
                        header.enc == ContentEncryptionAlgorithm.AES_256_CBC_HMAC_SHA_512
                    // The CBC-HMAC encryptions use a key twice the AES size, one half for the MAC
                    // and one for AES. For example, a 128-bit AES size gives 16 * 2 = 32 bytes.
                    val expectedKeySize = bytesFromBits(sig.params.keySizeBits) * (if (doubleKey) 2 else 1)

                    // A key that cannot be unwrapped is replaced by a random one of the expected size, so that
                    // every unwrapping failure surfaces the same way, as a failed content decryption.
                    val randomKey = generateSecretKey(sig.params).encoded.let {
                        // For CBC-HMAC the random fallback is two generated keys joined, matching
                        // the expected doubled size.
                        if (doubleKey) generateSecretKey(sig.params).encoded + it else it
                    }

                    val wrappedKey = encryptedKey.decodeUrlSafe()
                    val unwrappedKey = try {
                        keyCipher.decrypt(
                            DecryptionOperation.RsaesOperation(
                                wrappedKey,
                                key
                            )
                        ).output
                    } catch (e: Exception) {
                        null
                    }
                    // A key of the wrong length is treated like one that failed to unwrap. Either
                    // way the content is decrypted with the random key, and the failure shows up
                    // as an authentication failure.
                    val contentKey = unwrappedKey?.takeIf { it.size == expectedKeySize } ?: randomKey

                    encryptPayload(
                        SecretKeySpec(
                            contentKey, sig.algorithmName
                        ), sig, authScheme
                    )
                }

                is AlgorithmSpec.KeyAgreementSpec -> {
                    val epkValue = header.epkValue
                    // ECDH-ES requires the sender's ephemeral public key in the "epk" header
                    // field.
                    val keyPublic = epkValue?.toPublicKey()
                        ?: throw IllegalArgumentException(ErrorCodes.j.decode())

                    require(keyPublic is ECPublicKey) { ErrorCodes.k.decode() }
                    val keyCipher = EcdhCipher()
                    val aesCipher = AesCipherEngine(sig)

                    // The additional authenticated data is the encoded header as ASCII bytes, so
                    // it must be the exact string the sender protected.
                    val payloadSpec = DecryptionOperation.AesOperation(
                        iv = iv?.decodeUrlSafe(),
                        data = encodedHeader?.toByteArray(Charsets.US_ASCII),
                        authScheme = authScheme,
                        authTag = authTag?.decodeUrlSafe()
                    )

                    // ECDH-ES derives the whole content key, so CBC-HMAC needs twice the AES key
                    // bits from the KDF, for example 128 * 2 = 256. This must match the value used
                    // when wrapping, or the derived keys differ.
                    val keyBitSize = if (header.enc != ContentEncryptionAlgorithm.AES_128_CBC_HMAC_SHA_256 &&
                        header.enc != ContentEncryptionAlgorithm.AES_192_CBC_HMAC_SHA_384 &&
                        header.enc != ContentEncryptionAlgorithm.AES_256_CBC_HMAC_SHA_512
                    ) {
                        aesCipher.config.params.keySizeBits
                    } else {
                        aesCipher.config.params.keySizeBits * 2
                    }

                    // The KDF other info is the length-prefixed algorithm name, then the
                    // length-prefixed apu and apv (absent here gives a zero length only), then the
                    // key length in bits, then an empty private part.
                    val derivedKdfMaterial = (
                            prefixWithLength(alg.toByteArray(Charsets.US_ASCII)) +
                                    prefixWithLength(header.apuValue?.decodeUrlSafe()) +
                                    prefixWithLength(header.apvValue?.decodeUrlSafe()) +
                                    intToBytes(keyBitSize) +
                                    ByteArray(0)
                            )

                    // This throws a NullPointerException if no ciphertext was parsed or produced.
                    data = keyCipher.decrypt(
                        DecryptionOperation.EciesOperation(
                            ciphertext = ciphertext!!.decodeUrlSafe(),
                            privateKey = key,
                            publicKey = keyPublic,
                            hashFunction = DigestKdf,
                            kdfParams = KdfParams.ConcatKdfParams(
                                derivedKdfMaterial,
                                keyBitSize,
                                DigestAlgorithm.KdfDigest
                            ),
                            cipherSpec = aesCipher,
                            payloadSpec = payloadSpec
                        )
                    ).output
                }
            }
        }
    }

    /**
     * Decrypt the ciphertext with the given content encryption key and store the result as payload.
     */
    fun encryptPayload(
        symmetricKey: SecretKey,
        sig: AbstractSignatureParams,
        authScheme: AuthenticationScheme,
    ) {
        // This path decrypts; the result replaces data. IV and authentication tag are passed
        // through even when null.
        val aesCipher = AesCipherEngine(sig)
        data = aesCipher.decrypt(
            DecryptionOperation.AesOperation(
                ciphertext = ciphertext!!.decodeUrlSafe(),
                privateKey = symmetricKey,
                iv = iv?.decodeUrlSafe(),
                data = encodedHeader?.toByteArray(Charsets.US_ASCII),
                authScheme = authScheme,
                authTag = authTag?.decodeUrlSafe()
            )
        ).output
    }

    /**
     * Wrap the content encryption key using the supplied key and encrypt the payload.
     *
     * If the [key] is a secret key, it is used directly as the content encryption key and the header "alg" property
     * is "dir". Otherwise the key must be a public key and [keyAlgorithm] selects RSA key transport or EC key
     * agreement. For EC key agreement, an ephemeral key pair is generated on the curve of the supplied key and its
     * public key is put in the "epk" header field.
     *
     * @param [key] the content encryption key, or the public key used to protect the content encryption key.
     *
     * @throws IllegalArgumentException if the payload has not been set, the key is neither a secret nor a public key,
     * no [keyAlgorithm] is set or EC key agreement is used without an EC public key.
     * @throws IllegalStateException if the secret key size does not match [encryption] or no authentication tag
     * was produced.
     */
    fun wrapKey(key: Key) {
        // A payload must be set first through setPayload or setJsonPayload.
        val payload = data ?: throw IllegalArgumentException(CryptoErrors.b.decode().toString())

        if (key is SecretKey) {
            // With "dir" the caller's key is the content key, so its length must match the
            // encryption exactly: doubled for CBC-HMAC, single otherwise.
            if (encryption == ContentEncryptionAlgorithm.AES_256_CBC_HMAC_SHA_512 ||
                encryption == ContentEncryptionAlgorithm.AES_192_CBC_HMAC_SHA_384 ||
                encryption == ContentEncryptionAlgorithm.AES_128_CBC_HMAC_SHA_256
            ) {
                check(
                    key.encoded.size == (bytesFromBits(
                        encryption.signatureParams().params.keySizeBits
                    ) * 2)
                ) {
                    (ErrorCodes.a.decode() as String).format(encryption.encryptionName())
                }
            } else {
                check(key.encoded.size == bytesFromBits(encryption.signatureParams().params.keySizeBits)) {
                    (ErrorCodes.b.decode() as String).format(key.encoded.size, encryption.encryptionName())
                }
            }

            val header = JweHeader(
                alg = JweAlgorithm.DIR,
                enc = encryption,
                epkValue = null,
                apuValue = null,
                apvValue = null,
                kid = keyId
            )
            this.header = header

            // A null IV is passed in here, and the IV the engine actually used is read back from
            // its result.
            val aesOp = EncryptionOperation.AesOperation(
                plainText = payload,
                privateKey = key,
                iv = null,
                data = header.toJson().also { encodedHeader = it }.toByteArray(),
                authScheme = encryption.authScheme()
            )

            val msg = AesCipherEngine(encryption.signatureParams()).encrypt(aesOp)

            ciphertext = msg.output.encodeUrlSafe()
            // On this path a missing authentication tag leaves authTag null. The other paths fail
            // instead.
            authTag = msg.authTagBytes?.encodeUrlSafe()
            iv = msg.actualIV?.encodeUrlSafe()
        } else {
            require(key is PublicKey) { "${ErrorCodes.c.decode()}${key.javaClass.name}" }
            val keyAlgorithm = keyAlgorithm
                ?: throw IllegalArgumentException(ErrorCodes.d.decode().toString())

            val keyCipher = when (keyAlgorithm) {
                is AlgorithmSpec.CipherSpec -> RsaOaepCipher(
                    transform = keyAlgorithm,
                    randomSource = randomSource
                )

                is AlgorithmSpec.KeyAgreementSpec -> EcdhCipher()
            }

            val alg = when (keyAlgorithm) {
                is AlgorithmSpec.CipherSpec.DefaultCipherSpec -> JweAlgorithm.RSA1_5

                is AlgorithmSpec.CipherSpec.AltCipherSpec -> JweAlgorithm.RSA_OAEP

                is AlgorithmSpec.CipherSpec.OaepSha256CipherSpec -> JweAlgorithm.RSA_OAEP_256

                is AlgorithmSpec.CipherSpec.OaepSha384CipherSpec -> JweAlgorithm.RSA_OAEP_384

                is AlgorithmSpec.CipherSpec.OaepSha512CipherSpec -> JweAlgorithm.RSA_OAEP_512

                is AlgorithmSpec.KeyAgreementSpec.DefaultKeyAgreementSpec -> JweAlgorithm.ECDH_ES
            }

            // With ECDH-ES the derived key encrypts the content directly, so no encrypted key is
            // written on this path.
            val cipherResult = if (alg == JweAlgorithm.ECDH_ES) {
                val keyEC = key as? ECPublicKey ?: throw IllegalArgumentException(
                    "${ErrorCodes.e.decode()}${key.javaClass.name}"
                )

                // Prefer the located provider, fall back to the default one
                val keygen =
                    (ProviderLocator.findProvider(keyEC.algorithm)
                        ?.let { KeyPairGenerator.getInstance(keyEC.algorithm, it) }
                        ?: KeyPairGenerator.getInstance(keyEC.algorithm))
                        .also { it.initialize(keyEC.params) }.generateKeyPair()

                val epk = JsonWebKey.fromKey(keygen.public)

                val header = JweHeader(
                    alg = alg,
                    enc = encryption,
                    epkValue = epk,
                    apuValue = null,
                    apvValue = null,
                    kid = keyId
                )
                this.header = header
                encodedHeader = header.toJson()

                val aesCipher = AesCipherEngine(encryption.signatureParams())

                // An IV already set on this instance is passed to the engine. If the engine
                // reports no IV, the existing value is kept when the results are stored.
                val payloadSpec = EncryptionOperation.AesOperation(
                    iv = iv?.decodeUrlSafe(),
                    data = encodedHeader?.toByteArray(Charsets.US_ASCII),
                    authScheme = encryption.authScheme()
                )

                // The KDF output length must equal the content key length: doubled for CBC-HMAC,
                // as when unwrapping.
                val keyBitSize = if (encryption != ContentEncryptionAlgorithm.AES_128_CBC_HMAC_SHA_256 &&
                    encryption != ContentEncryptionAlgorithm.AES_192_CBC_HMAC_SHA_384 &&
                    encryption != ContentEncryptionAlgorithm.AES_256_CBC_HMAC_SHA_512
                ) {
                    aesCipher.config.params.keySizeBits
                } else {
                    aesCipher.config.params.keySizeBits * 2
                }

                val derivedKdfMaterial = (
                        prefixWithLength(encryption.encryptionName().toByteArray(Charsets.US_ASCII)) +
                                prefixWithLength(header.apuValue?.decodeUrlSafe()) +
                                prefixWithLength(header.apvValue?.decodeUrlSafe()) +
                                intToBytes(keyBitSize) +
                                ByteArray(0)
                        )

                keyCipher.encrypt(
                    EncryptionOperation.EciesOperation(
                        plainText = payload,
                        privateKey = keygen.private,
                        publicKey = key,
                        hashFunction = DigestKdf,
                        kdfParams = KdfParams.ConcatKdfParams(
                            derivedKdfMaterial,
                            keyBitSize,
                            DigestAlgorithm.KdfDigest
                        ),
                        cipherSpec = aesCipher,
                        payloadSpec = payloadSpec
                    )
                )
            } else {
                val header = JweHeader(
                    alg = alg,
                    enc = encryption,
                    epkValue = null,
                    apuValue = null,
                    apvValue = null,
                    kid = keyId
                )
                this.header = header
                encodedHeader = header.toJson()
                // For CBC-HMAC the content key is the second generated key followed by the first,
                // giving twice the single key size.
                val cek = generateSecretKey(encryption.signatureParams().params).run {
                    if (encryption == ContentEncryptionAlgorithm.AES_256_CBC_HMAC_SHA_512 ||
                        encryption == ContentEncryptionAlgorithm.AES_192_CBC_HMAC_SHA_384 ||
                        encryption == ContentEncryptionAlgorithm.AES_128_CBC_HMAC_SHA_256
                    ) {
                        SecretKeySpec(
                            (generateSecretKey(encryption.signatureParams().params).encoded +
                                    encoded),
                            encryption.signatureParams().params.algorithm
                        )
                    } else {
                        this
                    }
                }
                // Only the content key bytes are encrypted with the recipient's RSA public key,
                // and the result is stored base64url encoded.
                encryptedKey = keyCipher.encrypt(
                    EncryptionOperation.RsaesOperation(
                        plainText = cek.encoded,
                        privateKey = key
                    )
                ).output.encodeUrlSafe()
                val aesOp = EncryptionOperation.AesOperation(
                    plainText = payload,
                    privateKey = cek,
                    iv = iv?.decodeUrlSafe(),
                    data = encodedHeader?.toByteArray(Charsets.US_ASCII),
                    authScheme = encryption.authScheme()
                )

                AesCipherEngine(encryption.signatureParams()).encrypt(aesOp)
            }

            ciphertext = cipherResult.output.encodeUrlSafe()
            // An authentication tag is mandatory for RSA and ECDH-ES results. Its absence raises
            // IllegalStateException.
            authTag = cipherResult.authTagBytes?.encodeUrlSafe() ?: error(ErrorCodes.f.decode())
            // The engine's IV wins. Otherwise any previously set IV is kept.
            iv = cipherResult.actualIV?.encodeUrlSafe() ?: iv
        }
    }

    /**
     * Prefix the bytes (empty when null) with their length.
     */
    fun prefixWithLength(bytes: ByteArray?): ByteArray {
        // Null and empty input both encode as a zero length with no data. For example, "A256GCM"
        // becomes the length 7 followed by its 7 bytes.
        val barr = bytes ?: ByteArray(0)
        return intToBytes(barr.size) + barr
    }
}
