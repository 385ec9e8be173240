/*
 * Holds a JWS header under the short JSON keys alg, typ, jwk and x5c; jwk and the chain default to
 * null, and typ defaults to a string decoded from StringVault.
 */
package io.codevo.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

@Serializable
@SerialName("io.codevo.ykb.sealmfa.core.token.jws.JWSHeader")
data class JWSHeader(
	@SerialName("alg") val algorithm : JwsAlgorithm,
	@SerialName("typ") val type : String = StringVault.decode(JwsHeaderStrings.defaultType.data, JwsHeaderStrings.defaultType.key) as String
	, @SerialName("jwk") val jwk : JsonWebKey? = null
	, @SerialName("x5c") val certificateChain : List<String>? = null
) {
	fun toJson() : String = encodeAsB64(defaultJson().encodeToString(this))

	companion object {
		// Inverse of toJson: base64-decodes first, then parses the JSON.
		fun parse(s : String) : JWSHeader = defaultJson().decodeFromString<JWSHeader>(decodeFromB64(s))
	}
}
