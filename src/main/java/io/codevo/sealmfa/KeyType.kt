/*
 * Lists JWK key types, serialized as the JOSE kty strings; SYMMETRIC maps to oct.
 */
package io.codevo.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.codevo.ykb.sealmfa.core.token.jwk.KeyType")
enum class KeyType {
    @SerialName("oct")
    SYMMETRIC,

    @SerialName("EC")
    EC,

    @SerialName("RSA")
    RSA;
}
