/*
 * Converts between JSON Web Key records and Java keys. parse decodes JSON through jsonCodec,
 * fromKey exports an RSA public, EC public or secret key into the matching fields, and toPublicKey
 * rebuilds a Java key from those fields. Each key type fills only its own fields and leaves the
 * rest null. toPublicKey relies on this by asserting that the fields of the stored type are
 * non-null. Numbers and key bytes are read back as URL-safe Base64 into unsigned big-endian
 * values.
 */
package io.codevo.sealmfa

import java.math.BigInteger
import java.security.Key
import java.security.KeyFactory
import java.security.interfaces.ECPublicKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import java.security.spec.RSAPublicKeySpec
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties map to the standard JWK member names through SerialName, and only the members that
 * belong to keyTypeField are expected to be set.
 */
@Serializable
@SerialName("io.codevo.ykb.sealmfa.core.token.jwk.JWK")
data class JsonWebKey(
    @SerialName("kty") var keyTypeField: KeyType,
    @SerialName("k") var k: String?,
    @SerialName("x") var x: String?,
    @SerialName("y") var y: String?,
    @SerialName("crv") var curve2: String?,
    @SerialName("n") var modulusField: String?,
    @SerialName("e") var e: String?,
    @SerialName("use") var use: String?,
) {

    companion object {

        fun parse(jsonInput: String): JsonWebKey {
            return jsonCodec.decodeFromString(serializer(), jsonInput)

        }

        /**
         * The use value is taken from JwkStrings once and set on every kind of exported key. Any
         * key that is not one of the three handled types, for example a private RSA key, throws
         * UnsupportedOperationException.
         */
        fun fromKey(key: Key): JsonWebKey {
            val use = JwkStrings.useValue.decrypt<String>()
            return when (key) {
                is RSAPublicKey -> {
                    JsonWebKey(
                        keyTypeField = KeyType.RSA,
                        k = null,
                        x = null,
                        y = null,
                        curve2 = null,
                        modulusField = BigIntCodec.encode(BigIntCodec.toUnsignedBytes(key.modulus)),
                        e = BigIntCodec.encode(BigIntCodec.toUnsignedBytes(key.publicExponent)),
                        use = use
                    )
                }

                is ECPublicKey -> {
                    // A curve the registry cannot match from the key parameters throws
                    // IllegalArgumentException, with those parameters formatted into the message.
                    val curveName = CurveId.registry.fromParameterSpec(key.params)?.curveName
                        ?: throw IllegalArgumentException(
                            JwkStrings.unsupportedCurveFormat.decrypt<String>().format(key.params)
                        )
                    // x and y are both sized from the curve field size in bits, so the two
                    // coordinates are encoded at the same fixed width whatever their leading
                    // zeros.
                    val fieldSize = key.params.curve.field.fieldSize
                    JsonWebKey(
                        keyTypeField = KeyType.EC,
                        k = null,
                        x = BigIntCodec.encode(BigIntCodec.toFixedBytes(fieldSize, key.w.affineX)),
                        y = BigIntCodec.encode(BigIntCodec.toFixedBytes(fieldSize, key.w.affineY)),
                        curve2 = curveName,
                        modulusField = null,
                        e = null,
                        use = use
                    )
                }

                is SecretKey -> {
                    // A secret key exports its raw encoded bytes as URL-safe Base64 in k.
                    JsonWebKey(
                        keyTypeField = KeyType.SYMMETRIC,
                        k = Base64Codec.encodeUrlSafe(key.encoded),
                        x = null,
                        y = null,
                        curve2 = null,
                        modulusField = null,
                        e = null,
                        use = use
                    )
                }

                else -> {
                    throw UnsupportedOperationException(JwkStrings.unsupportedKeyMessage.decrypt<String>())
                }
            }
        }

    }

    /**
     * For SYMMETRIC this returns a SecretKeySpec, not a public key. If a field required by the
     * stored type is null, the !! throws NullPointerException.
     */
    fun toPublicKey(): Key {
        return when (keyTypeField) {
            KeyType.RSA -> {
                // The enum name is used as the KeyFactory algorithm. Signum 1 keeps a set high bit
                // in the decoded bytes from turning the modulus or exponent negative.
                KeyFactory.getInstance(keyTypeField.name).generatePublic(
                    RSAPublicKeySpec(
                        BigInteger(1, Base64Codec.decodeUrlSafe(modulusField!!)),
                        BigInteger(1, Base64Codec.decodeUrlSafe(e!!))
                    )
                )
            }

            KeyType.EC -> {
                val point = ECPoint(
                    BigInteger(1, Base64Codec.decodeUrlSafe(x!!)),
                    BigInteger(1, Base64Codec.decodeUrlSafe(y!!))
                )
                // An unknown or null curve name throws IllegalArgumentException with the name
                // appended.
                val curveId = CurveId.registry.findCurve(curve2)
                    ?: throw IllegalArgumentException(JwkStrings.unknownCurveMessage.decrypt<String>() + curve2)

                val spec = ECPublicKeySpec(point, curveId.toParameterSpec())

                // If a provider is found for the EC algorithm name, it is used; otherwise the
                // default KeyFactory lookup is used.
                val provider = ProviderLocator.findProvider(keyTypeField.name)

                val keyFactory = (
                    if (provider != null)
                        KeyFactory.getInstance(keyTypeField.name, provider)

                    else null
                    ) ?: KeyFactory.getInstance(keyTypeField.name)

                keyFactory.generatePublic(spec)
            }

            KeyType.SYMMETRIC -> {
                val secretKey = Base64Codec.decodeUrlSafe(k!!)
                SecretKeySpec(secretKey, JwkStrings.secretKeyAlgorithm.decrypt<String>())
            }
        }
    }

    /**
     * k is masked as *** so the secret never appears in the string, while the public members print
     * as stored.
     */
    override fun toString(): String =
        "JWK(keyType=$keyTypeField, k=${if (k != null) "***" else null}, x=$x, y=$y, crv=$curve2, n=$modulusField, e=$e, use=$use)"

}
