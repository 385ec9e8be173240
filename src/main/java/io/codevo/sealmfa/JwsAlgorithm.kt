/*
 * Lists the JWS signature algorithms: RSA and ECDSA, each with SHA-256, 384 or 512, serialized
 * under their standard short names such as RS256.
 */
package io.codevo.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.codevo.ykb.sealmfa.core.token.jws.JWSAlgorithm")
enum class JwsAlgorithm {

    @SerialName("RS256")
    RSA_SHA_256,

    @SerialName("RS384")
    RSA_SHA_384,

    @SerialName("RS512")
    RSA_SHA_512,

    @SerialName("ES256")
    ECDSA_SHA_256,

    @SerialName("ES384")
    ECDSA_SHA_384,

    @SerialName("ES512")
    ECDSA_SHA_512,
}
