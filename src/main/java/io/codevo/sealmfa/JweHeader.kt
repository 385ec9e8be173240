/*
 * Holds a JWE header and converts it to and from JSON with the shared JsonDefaults instance,
 * wrapping the JSON in URL-safe Base64.
 */
package io.codevo.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

@Serializable
@SerialName("io.codevo.ykb.sealmfa.core.token.jwe.JWEHeader")
data class JweHeader(
    val alg: JweAlgorithm,
    val enc: ContentEncryptionAlgorithm,

    val epk: JsonWebKey?,
    val apu: String?,
    val apv: String?,
    val kid: String?
) {

    /**
     * Returns Base64 text rather than raw JSON, so fromJson must be given this same encoded form.
     */
    fun toJson(): String {
        val json = JsonDefaults.get()

        return Base64Codec.encodeUrlSafeString(json.encodeToString(this))
    }

    /**
     * Labels the output JWEHeader and lists all six fields by name.
     */
    override fun toString(): String {
        return "JWEHeader(alg=" + alg + ", enc=" + enc + ", epk=" + epk + ", apu=" + apu + ", apv=" + apv +
            ", kid=" + kid + ")"
    }

    companion object {
        fun fromJson(json: String): JweHeader {
            val json2 = JsonDefaults.get()

            return json2.decodeFromString<JweHeader>(Base64Codec.decodeUrlSafeToString(json))
        }
    }
}
