/*
 * Turns a value into a compact form wrapped for the device public key, and reads that form back
 * with the private key. encryptPayload converts the input to bytes, applies KeyVault.xcrypt,
 * Base64-encodes the result and wraps it through the channel builder. signPayload parses and
 * unwraps the compact form, decodes the stored field and applies KeyVault.xcrypt to it. Any
 * failure is passed to toLog under a tag and returned as null. When a parent is set, encrypt and
 * sign first pass the data through it.
 */
package io.codevo.sealmfa

import io.codevo.ykb.keyvault.KeyVault
import meta.visit.ForType
import java.util.Date

class SealCodec(val keys: KeyManager2, val channel: TypeDispatcher, val settings: CryptoProvider2, parent: CipherKey? = null) : AbstractSealWrapper(parent) {

    fun encryptPayload(data: Any?): String? {
        val res = runCatching {

            requireNotNull(data) { SealErrors.nullInput }
            val publ = keys.getDevicePublicKey() ?: throw IllegalArgumentException(SealErrors.noPublicKey)

            // A Date becomes its epoch-millisecond count as decimal text, so 1000 ms gives the
            // bytes of "1000"; any other non-byte value uses toString.
            val value = when(data) {
                is String -> data.toByteArray(Charsets.UTF_8)
                is Date -> data.time.toString().toByteArray(Charsets.UTF_8)
                is ByteArray -> data
                else -> data.toString().toByteArray(Charsets.UTF_8)
            }
            val b = KeyVault.xcrypt(value)
            val e = Base64.encode(b)

            // Wraps the encoded payload for the device public key and returns its compact form
            channel.withBuilder {
                encryptionSettings = settings.encryptionSettings()
                jsonPayload = PersistedPayload(e)

                wrapKey(publ)
                toCompact()
            }
        }

        // Any exception thrown inside runCatching reaches this line, goes to toLog with this tag,
        // and the method returns null.
        return res.toLog("\$SPS0\$").getOrNull()
    }

    fun signPayload(data: Any?): ByteArray? {

        val res = runCatching {
            // Only a String, such as the compact output of encryptPayload, is accepted; any other
            // type fails and yields null.
            if (data !is String)  throw IllegalArgumentException(SealErrors.notAString)
            val kp = keys.getPrivateKey() ?: throw IllegalArgumentException(SealErrors.noPrivateKey)

            val dat = channel.withBuilder {
                parseCompact(data)
                unwrapKey(kp)

                val payload = payload ?: throw IllegalStateException(ErrorMessages.payloadMissing)

                val str = payload.toString(Charsets.UTF_8)

                // Decoding is refused unless PersistedPayload carries the ForType annotation.
                if (!PersistedPayload::class.java.isAnnotationPresent(ForType::class.java))
                    throw IllegalArgumentException(ErrorMessages.notAnnotated)
                JsonDefaults.json.decodeFromString<PersistedPayload>(str)
            }

            KeyVault.xcrypt(Base64.decode(dat.stored))
        }

        return res.toLog("\$SPS1\$").getOrNull()
    }

    /**
     * If the parent returns null, the original data is encrypted instead.
     */
    override fun encrypt(data: Any?): Any? = encryptPayload(parent?.encrypt(data) ?: data)

    override fun sign(data: Any?): Any? = signPayload(parent?.sign(data) ?: data)

}
