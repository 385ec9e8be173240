/*
 * Builds, signs, parses and verifies a compact three-part token made of header, payload and
 * signature joined by dots. To build a token, call encodeClaims to fill data, then sign. sign
 * picks an algorithm, builds the header, appends a code from KeyVault to the payload, signs the
 * header and payload text, and stores the result for getToken. To check a token, call parse to
 * split it into the same private part fields, then verify. verify reads the header, headerPart,
 * payloadPart and signaturePart that sign or parse left behind.
 */
package io.codevo.sealmfa

import io.codevo.ykb.keyvault.KeyVault
import io.codevo.sealmfa.SignatureSpec.EcSpec.EcPrimarySpec
import io.codevo.sealmfa.SignatureSpec.EcSpec.EcSecondarySpec
import io.codevo.sealmfa.SignatureSpec.EcSpec.EcTertiarySpec
import io.codevo.sealmfa.SignatureSpec.RsaSpec.RsaPrimarySpec
import io.codevo.sealmfa.SignatureSpec.RsaSpec.RsaSecondarySpec
import io.codevo.sealmfa.SignatureSpec.RsaSpec.RsaTertiarySpec
import java.security.Key
import java.security.PrivateKey
import java.security.PublicKey
import java.security.cert.CertificateFactory
import java.security.interfaces.ECKey
import java.security.interfaces.ECPublicKey

/**
 * Every field is mutable and may start null; which ones must be set depends on whether the
 * instance is signing or verifying.
 */
internal class SealedToken(
    var signer: SignatureSpec? = null,
    var header: JwsHeader? = null,
    var publicKey: PublicKey? = null,
    var certificateChain: String? = null,
    private var token: String? = null,
    private var publicKeyJwk: JsonWebKey? = null,
    private var headerPart: String? = null,
    private var payloadPart: String? = null,
    private var signaturePart: String? = null
) : BinaryPayload<Payload>() {

    /**
     * Only sign sets token, so this throws IllegalStateException before sign has run, and also on
     * an instance that was only parsed.
     */
    fun getToken(): String = checkNotNull(token) { InternalMessages.missingToken.decrypt() }

    /**
     * Returns the expected signature length for the given ECDSA algorithm.
     */
    fun signatureLength(alg: JwsAlgorithm): Int = when (alg) {
        // Only the three ECDSA algorithms have a length here and RSA throws. Both callers reach
        // this only on EC paths: in sign through a KeyStoreSigner, and in verify after the curve
        // check.
        JwsAlgorithm.ECDSA_SHA_256 -> InternalMessages.ecdsa256SignatureLength.decrypt()
        JwsAlgorithm.ECDSA_SHA_384 -> InternalMessages.ecdsa384SignatureLength.decrypt()
        JwsAlgorithm.ECDSA_SHA_512 -> InternalMessages.ecdsa512SignatureLength.decrypt()
        else -> throw IllegalStateException("${InternalMessages.unknownSignatureForAlgorithm.decrypt()}${alg.name}")
    }


    /**
     * Encodes the provided claims into JSON format.
     */
    override fun encodeClaims(claims: Payload) {
        // Replaces any earlier data; sign rejects a null data, so this must run first.
        data = JWT_JSON.encodeToString<Payload>(claims).toByteArray()
    }

    override fun sign(privateKey: PrivateKey) {

        // Needed because the payload is built from data further down.
        if (data == null) {
            throw IllegalArgumentException(ErrorMessages.missingData.decrypt())
        }

        // 1. Pick the algorithm and signer from the key's curve or from the configured spec
        val (jwsAlgorithm, inStore) = if (privateKey is ECKey && privateKey.params != null) {
            // An EC key with curve parameters sets the algorithm from its curve, even when signer
            // is also set; for example, a P-384 key gives ECDSA_SHA_384.
            when (val curve = CurveId.registry.curveFor(privateKey.params)) {
                CurveId.P_256 -> JwsAlgorithm.ECDSA_SHA_256 to KeyStoreSigner(EcPrimarySpec)
                CurveId.P_384 -> JwsAlgorithm.ECDSA_SHA_384 to KeyStoreSigner(EcSecondarySpec)
                CurveId.P_521 -> JwsAlgorithm.ECDSA_SHA_512 to KeyStoreSigner(EcTertiarySpec)
                else -> {
                    // Only P-256, P-384 and P-521 are accepted.
                    throw UnsupportedOperationException(
                        InternalMessages.allowedCurves.decrypt().format(curve)
                    )
                }
            }
        } else {
            // Non-EC keys, and EC keys without parameters, need signer to be set, or
            // requireNotNull throws IllegalArgumentException.
            when (val spec = requireNotNull(signer) { InternalMessages.unsupportedSignatureType.decrypt() }) {
                is EcPrimarySpec -> JwsAlgorithm.ECDSA_SHA_256 to KeyStoreSigner(spec)
                is EcSecondarySpec -> JwsAlgorithm.ECDSA_SHA_384 to KeyStoreSigner(spec)
                is EcTertiarySpec -> JwsAlgorithm.ECDSA_SHA_512 to KeyStoreSigner(spec)
                is RsaPrimarySpec -> JwsAlgorithm.RSA_SHA_256 to RsaSigner(spec)
                is RsaSecondarySpec -> JwsAlgorithm.RSA_SHA_384 to RsaSigner(spec)
                is RsaTertiarySpec -> JwsAlgorithm.RSA_SHA_512 to RsaSigner(spec)
            }
        }

        // runCatching with getOrNull turns any parsing failure into null, so the header then falls
        // back to the public key instead of failing the signing.
        val slsa = certificateChain?.runCatching {

            // Kotlin's toByteArray uses UTF-8, so the chain text is passed to the factory as it
            // stands.
            val base64Decoded = this.toByteArray()
            val certificateFactory = CertificateFactory.getInstance(InternalMessages.certificateType.decrypt())

            certificateFactory
                .generateCertificates(base64Decoded.inputStream())
                .map {
                    // Each certificate's encoded bytes are base64-encoded again for the header. An
                    // input that yields no certificates gives an empty, non-null list, which still
                    // selects the certificate-chain header.
                    Base64Codec.encodeBase64(it.getEncoded())
                }
        }?.getOrNull()

        val header = slsa?.let {
            JwsHeader(jwsAlgorithm, certificateChain = slsa)
        } ?: run {
            // publicKeyJwk changes only when publicKey is set; otherwise the header gets whatever
            // it held before, which may be null.
            publicKey?.let { publicKeyJwk = JsonWebKey.fromPublicKey(it) }
            JwsHeader(jwsAlgorithm, key = publicKeyJwk)
        }

        // Stored so that verify on this same instance can read the algorithm.
        this.header = header

        // 2. Generate the code for the payload

        val claims = KeyVault.generateCode(data!!)

        // 3. Append the code to the payload and encode it

        val payload = String(data!!)
            .removeSuffix(InternalMessages.payloadSuffix.decrypt())
            .plus(InternalMessages.codeFormat.decrypt().format(claims))
            .toBase64()

        headerPart = header.toJson()
        payloadPart = payload
        // verify rebuilds this exact signing input from headerPart and payloadPart.
        val msg = "$headerPart.$payloadPart"

        // 4. Sign header and payload

        val signedMessage = inStore.sign(privateKey, msg.toByteArray())

        // Only EC specs map to KeyStoreSigner, so only ECDSA output goes through
        // convertAsn1Signature with that algorithm's fixed length; RSA signatures pass through
        // unchanged.
        signaturePart = (if (inStore is KeyStoreSigner) {
            signedMessage.convertAsn1Signature(signatureLength(jwsAlgorithm))
        } else {
            signedMessage
        }).encodeToBase64URLSafe()

        // The finished token is the signing input followed by the URL-safe signature.
        this.token = "$msg.$signaturePart"
    }

    /**
     * Verify signed message. We don't check kid. 
     */
    override fun verify(publicKey: Key): Boolean {

        // header and signaturePart come from sign or parse; without them this throws
        // IllegalStateException rather than returning false.
        val msg = header?.algorithmAlias ?: throw IllegalStateException(ErrorMessages.missingHeader.decrypt())
        val encodedSignature = signaturePart ?: throw IllegalStateException(InternalMessages.missingSignaturePart.decrypt())

        // ensure the key is a public key

        val secKey = publicKey as? PublicKey ?: throw IllegalStateException(InternalMessages.unexpectedError.decrypt())
        val signedMessage = encodedSignature.fromBase64()
        // For EC keys, the key's curve must agree with the header's algorithm. For example, a
        // P-256 key with an ECDSA_SHA_384 header throws.
        val signature = if (publicKey is ECPublicKey && publicKey.params != null) {

            val curve = CurveId.registry.curveFor(publicKey.params)
            when (curve) {
                CurveId.P_256 ->
                    if (msg != JwsAlgorithm.ECDSA_SHA_256)
                        throw IllegalStateException(InternalMessages.keyLength.decrypt().format(msg, CurveId.P_256.fieldSize(), JwsAlgorithm.ECDSA_SHA_256))

                CurveId.P_384 ->
                    if (msg != JwsAlgorithm.ECDSA_SHA_384)
                        throw IllegalStateException(InternalMessages.keyLength.decrypt().format(msg, CurveId.P_384.fieldSize(), JwsAlgorithm.ECDSA_SHA_384))

                CurveId.P_521 ->
                    if (msg != JwsAlgorithm.ECDSA_SHA_512)
                        throw IllegalStateException(InternalMessages.keyLength.decrypt().format(msg, CurveId.P_521.fieldSize(), JwsAlgorithm.ECDSA_SHA_512))

                else -> {
                    throw UnsupportedOperationException(
                        InternalMessages.allowedCurves.decrypt().format(curve)
                    )
                }
            }

            val publicParams = CurveId.registry.specFor(curve)
            val pk = publicKey as ECPublicKey

            // check the public key is valid

            val validPublicKey = isValidPublicKey(pk, publicParams)
            // The public key is checked against the curve's parameters before the signature is
            // looked at.
            if (!validPublicKey) {
                throw IllegalStateException(InternalMessages.validatePublicKey.decrypt().format(curve))
            }

            // check the signature is valid

            val validSignature = isValidEcdsaSignature(signedMessage, signatureLength(msg), publicParams)
            // The raw signature is checked against the expected length for the header's algorithm.
            if (!validSignature) {
                throw IllegalStateException(InternalMessages.verificationFailed.decrypt())
            }
            // Converted by convertRawSignature before it reaches the signer.
            signedMessage.convertRawSignature()
        } else {

            // Non-EC keys get the decoded bytes unchanged.
            signedMessage
        }

        // select appropriate algorithm

        val (signingAlgorithm, keyType) = when (msg) {
            // The signer comes from the header's algorithm, not from the key.
            JwsAlgorithm.ECDSA_SHA_256 -> KeyStoreSigner(EcPrimarySpec) to KeyType.EC
            JwsAlgorithm.ECDSA_SHA_384 -> KeyStoreSigner(EcSecondarySpec) to KeyType.EC
            JwsAlgorithm.ECDSA_SHA_512 -> KeyStoreSigner(EcTertiarySpec) to KeyType.EC
            JwsAlgorithm.RSA_SHA_256 -> RsaSigner(RsaPrimarySpec) to KeyType.RSA
            JwsAlgorithm.RSA_SHA_384 -> RsaSigner(RsaSecondarySpec) to KeyType.RSA
            JwsAlgorithm.RSA_SHA_512 -> RsaSigner(RsaTertiarySpec) to KeyType.RSA
        }

        // Compares the key's algorithm name with the KeyType name. For example, an RSA key reports
        // "RSA" and fails against an ECDSA header, which expects "EC".
        val failFastIfAlgorithmDontMatch = secKey.algorithm ==  keyType.name
        if(!failFastIfAlgorithmDontMatch) {
            throw IllegalArgumentException("${ErrorMessages.algorithmMismatch.decrypt()}$msg - ${secKey.algorithm}")
        }

        // Encoded here as US-ASCII, while sign uses UTF-8; the two agree only while both parts are
        // ASCII.
        val signedPayload = "$headerPart.$payloadPart".toByteArray(charset = Charsets.US_ASCII)
        // A signature that does not match is the only outcome returned as false; the other
        // problems above throw.
        return signingAlgorithm.verify(secKey, signedPayload, signature)
    }

    override fun parse(serializedToken: String) {

        // limit = 3 leaves any extra dots in the last part. For example, "a.b.c.d" splits into
        // "a", "b" and "c.d", while "a.b" gives two parts and is rejected.
        val tokenParts = serializedToken.split(regex = Regex("\\."), limit = 3)
        if (tokenParts.size != 3) {
            throw IllegalArgumentException(ErrorMessages.malformedToken.decrypt())
        }

        val mfaHeader = tokenParts[0].let {
            // The raw header text is kept so that verify checks the bytes exactly as they were
            // received.
            headerPart = it
            JwsHeader.parse(it)
        }
        header = mfaHeader

        payloadPart = tokenParts[1]
        // data holds the decoded payload, including any code appended when it was signed.
        data = tokenParts[1]?.fromBase64()

        signaturePart = tokenParts[2]
    }
}
