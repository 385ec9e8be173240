/*
 * Acts as a TLS trust manager and hostname verifier that accepts a server only if a public key in
 * its presented chain hashes to one of the configured pins. The constructor parses the pin strings
 * into PinnedCertificate values and fails at once when none are given. socketFactory builds and
 * caches an SSLContext whose only trust manager is this object, so connections made through that
 * factory go through checkServerTrusted. Trust and hostname failures are logged to AppLogger,
 * Logger3 and Logger4 and then rethrown; trust failures also log a summary of the chain.
 */
package io.codevo.sealmfa

import android.annotation.SuppressLint
import java.net.URL
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory

@SuppressLint("CustomX509TrustManager")
class PinningTrustManager(
    val url: URL,
    val pins: Array<String>?,
    var pinnedCertificates: List<PinnedCertificate>? = null,
    var sslContext: SSLContext? = null // Cached SSLContext to avoid re-creation
) : SealTokenProvider
{
    // Construction fails for null or empty pins and for any pin that does not parse. The error is
    // logged and rethrown, so a constructed instance always starts with pinnedCertificates set.
    init {
        runCatching {
            if (pins.isNullOrEmpty())
                throw IllegalStateException(EncryptedStrings2.noPins.toString())
            pinnedCertificates = pins.map(PinnedCertificate::parse)
        }.onFailure {
            Logger4.log("${'$'}SA0${'$'}", it)
            throw it
        }

    }


    // The context is created on first access, with no key managers and the default random source,
    // and is reused on later accesses.
    override val socketFactory: SSLSocketFactory
        get() = (sslContext
            ?: SSLContext.getInstance(SslConstants.protocol.toString())
                .apply { init(null, arrayOf(this@PinningTrustManager), null) }
                .also { sslContext = it })
                .socketFactory

    class PinnedCertificate(val algorithm: DigestAlgorithm, val hash: String) {
        companion object {
            fun parse(pin: String): PinnedCertificate {
                // Algorithm and hash may be separated by the first slash or by @. Only the first
                // slash is rewritten, so "X/ab/cd" becomes "X@ab/cd" and splits into two parts. An
                // extra @ gives more than two parts and is rejected.
                val index = pin.indexOf("/")
                val pinTemp = if (index < 0) pin else "${pin.substring(0, index)}@${pin.substring(index + 1)}"
                val list = pinTemp.split("@")
                if (list.size != 2)
                    throw IllegalArgumentException(String.format(EncryptedStrings2.invalidFormat.decrypt(), pin))
                return when {
                    list[0] == EncryptedStrings2.algorithmNameD.decrypt() -> PinnedCertificate(DigestAlgorithm.DigestVariantD, list[1])
                    list[0] == EncryptedStrings2.algorithmNameB.decrypt() -> PinnedCertificate(DigestAlgorithm.DigestVariantB, list[1])
                    list[0] == EncryptedStrings2.algorithmNameA.decrypt() -> PinnedCertificate(DigestAlgorithm.DigestVariantA, list[1])
                    else -> throw IllegalArgumentException("${EncryptedStrings2.unknownAlgorithmPrefix.decrypt()}${list[0]}")
                }
            }
        }
    }

    /**
     * Checks if any of the pinned certificates matches the given certificate's public key.
     *
     * @param certificate The certificate to check against the pinned certificates.
     * @return `true` if the certificate is pinned, `false` otherwise.
     */
    fun isPinned(certificate: X509Certificate): Boolean {
        // Hashes the certificate's encoded public key with the pin's digest and compares the
        // Base64 text exactly, so a pin matches whichever certificate carries that key.
        return pinnedCertificates!!
            .any { pin ->
                pin.algorithm
                    .digest(certificate.publicKey.encoded)
                    .encodeBase64() == pin.hash
            }
    }

    override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?) {
        runCatching {
            if (pinnedCertificates.isNullOrEmpty()) {
                AppLogger.warn(EncryptedStrings2.noPins.decrypt())
                Logger3.warn(EncryptedStrings2.noPins.decrypt())
                throw CertificateException(EncryptedStrings2.noPins.decrypt())
            }

            if (chain.isNullOrEmpty()) {
                AppLogger.warn(EncryptedStrings2.noCertificates.decrypt())
                Logger3.warn(EncryptedStrings2.noCertificates.decrypt())
                throw SSLPeerUnverifiedException(EncryptedStrings2.noCertificates.decrypt())
            }
            // First check leaf certificate
            val leafCert = chain.first()
            // Starts as the last certificate's key and is replaced by each checked certificate's key in turn.
            var publicKey = chain.last().publicKey
            // The leaf counts toward the pin result before its validity dates are checked. A
            // certificate outside its validity period throws and fails the whole check.
            var pinned = isPinned(leafCert)
            leafCert.checkValidity()
            Logger4.log("${'$'}SA1${'$'}")

            // Then check chain of trust
            for (index in chain.size - 2 downTo 0) {
                // Walks from the second-to-last certificate down to the leaf, verifying each one
                // against the key of the certificate after it. With three certificates, index 1 is
                // checked with chain[2]'s key, then index 0 with chain[1]'s key. A
                // single-certificate chain skips the loop, so only the leaf's pin decides.
                val cert = chain[index]
                cert.checkValidity()
                // Verify each cert is signed by previous one's public key
                cert.verify(publicKey)
                publicKey = cert.publicKey
                pinned = pinned || isPinned(cert)
            }

            // A pin match at any position in the chain is enough; without one the connection is
            // refused.
            if (!pinned)
                throw SSLPeerUnverifiedException(EncryptedStrings2.unverified.decrypt())

        }.onFailure { throwable ->
            Logger3.logError(message = EncryptedStrings2.unverified.decrypt(), throwable = throwable)
            AppLogger.logError(message = EncryptedStrings2.unverified.decrypt(), throwable = throwable)
            Logger4.log("${'$'}SA2${'$'} - $authType", throwable)
            // Building the chain summary is wrapped on its own, so an error while formatting it
            // cannot replace the original error rethrown below.
            runCatching {
                if (!chain.isNullOrEmpty()) {
                    val chainText = chain.mapIndexed { index, certificate ->
                        val hash = DigestAlgorithm.DigestVariantD.digest(certificate.publicKey.encoded)
                        "[$index] - ${EncryptedStrings2.serialLabel.decrypt()}${certificate.serialNumber}${EncryptedStrings2.issuerLabel.decrypt()}${certificate.issuerDN}${EncryptedStrings2.subjectLabel.decrypt()}${certificate.subjectDN}${EncryptedStrings2.notBeforeLabel.decrypt()}${certificate.notBefore}${EncryptedStrings2.notAfterLabel.decrypt()}${certificate.notAfter}${EncryptedStrings2.fingerprintLabel.decrypt()}${hash.encodeBase64()}"
                    }.joinToString(", ")
                    AppLogger.warn(message = "${EncryptedStrings2.chainPrefix.decrypt()}$chainText")
                    Logger3.warn(message = "${EncryptedStrings2.chainPrefix.decrypt()}$chainText")
                    Logger4.log("${'$'}SA3${'$'} $chainText")
                }
            }
            throw throwable
        }
    }

    override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) {
        // Not used for this implementation
    }

    override val acceptedIssuers: Array<X509Certificate>
        get() = arrayOf()

    override fun verify(hostname: String?, session: SSLSession?): Boolean {
        // Both an exact, case-sensitive match with the configured URL's host and the platform's
        // default hostname check must pass.
        val valid = url.host == hostname && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        if (!valid)
        {
            Logger3.warn("$hostname${EncryptedStrings2.hostnameMismatch.decrypt()}${url.authority}")
            AppLogger.warn("$hostname${EncryptedStrings2.hostnameMismatch.decrypt()}${url.authority}")
            Logger4.log("${'$'}SA4${'$'} $hostname - ${url.authority}")
        }
        return valid
    }
}
