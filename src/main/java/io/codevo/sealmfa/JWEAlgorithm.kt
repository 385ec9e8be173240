/*
 * Lists JWE key-management algorithms; kotlinx.serialization encodes each constant as the JOSE
 * identifier string in its SerialName.
 */
package io.codevo.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.codevo.ykb.sealmfa.core.token.jwe.JWEAlgorithm")
enum class JWEAlgorithm {
    /**
     * dir uses a shared symmetric key directly as the content key.
     */
    @SerialName("dir")
    DIR,

    @SerialName("RSA1_5")
    RSA1_5,

    @SerialName("RSA-OAEP")
    RSA_OAEP,

    @SerialName("RSA-OAEP-256")
    RSA_OAEP_256,

    @SerialName("RSA-OAEP-384")
    RSA_OAEP_384,

    @SerialName("RSA-OAEP-512")
    RSA_OAEP_512,

    @SerialName("ECDH-ES")
    ECDH_ES;
}
