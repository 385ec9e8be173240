package io.codevo.sealmfa

import java.math.BigInteger
import java.security.KeyPair
import java.security.PrivateKey
import java.security.PublicKey
import java.security.cert.X509Certificate
import java.util.Date
import javax.security.auth.x500.X500Principal

/**
 * Builder for creating X.509 certificates using different implementations.
 *
 * Depending on the level reported by the device info, the certificate is either built
 * directly or through a builder class that is loaded and driven by reflection.
 */
internal object X509CertBuilder {

    /**
     * Creates an X509Certificate using the given key pair and certificate properties.
     *
     * @param keyPair The cryptographic key pair to use
     * @param certificateProperties The properties to include in the certificate
     * @param deviceInfo Device information that selects the implementation
     * @return The generated X509Certificate, or null if creation failed
     */
    fun createCertificate(
        keyPair: KeyPair,
        certificateProperties: CertificateProperties,
        deviceInfo: DeviceInfo2 = DeviceInfoProvider
    ): X509Certificate? = runCatching {
        // At level 34 and above the certificate is built in-process; below that, the builder class
        // is loaded by name and every failure falls through to the null result.
        if (deviceInfo.count >= 34) {
            createCertificateDirect(keyPair, certificateProperties)
        } else {
            // Class.forName throws if the class is absent; runCatching turns that into null.
            val builderClass = Class.forName(
                StringResolver.getString(EncryptedConstants2.encryptedValue01)
            )
            createCertificateReflective(builderClass, keyPair, certificateProperties, deviceInfo)
        }
    }.onFailure {
        // runCatching catches any Throwable, including reflection and cast errors, so each failure
        // is both logged and reported before null is returned.
        AppLogger.reportError(
            StringResolver.getString(EncryptedConstants2.encryptedValue11), it
        )
        // The backslashes keep the dollar signs literal instead of starting string templates.
        ErrorReporter.log("\$BUTL00\$", it)
    }.getOrNull()

    fun createCertificateDirect(
        keyPair: KeyPair,
        certificateProperties: CertificateProperties
    ): X509Certificate {
        val publicKeyInfo = PublicKeyInfo.getInstance(keyPair.public.encoded)
        // The same name is used as issuer and subject, and signing uses the pair's own private
        // key, so the certificate is self-signed.
        val certificateBuilder = CertificateBuilder(
            ItemSet(ItemSet.DEFAULT_FORMAT, certificateProperties.subject.name),
            certificateProperties.serialNumber,
            certificateProperties.startDate,
            certificateProperties.endDate,
            ItemSet(ItemSet.DEFAULT_FORMAT, certificateProperties.subject.name),
            publicKeyInfo
        )

        // The algorithm string must suit the private key's type or signing fails.
        val signer = SignerBuilder(
            certificateProperties.signatureAlgorithm
        ).sign(keyPair.private)
        return CertificateConverter().generateCertificate2(certificateBuilder.build(signer))
    }

    /**
     * Creates an X509Certificate by calling the builder class's methods through reflection.
     */
    fun createCertificateReflective(
        builderClass: Class<*>,
        keyPair: KeyPair,
        certificateProperties: CertificateProperties,
        deviceInfo: DeviceInfo2
    ): X509Certificate {
        // Needs a public no-argument constructor; its exceptions propagate to the caller's
        // runCatching.
        val builder = builderClass.newInstance()

        // getMethod matches only public methods with these exact parameter types; any mismatch
        // throws NoSuchMethodException.
        builder.javaClass.getMethod(
            StringResolver.getString(EncryptedConstants2.encryptedValue02),
            PublicKey::class.java
        ).invoke(builder, keyPair.public)

        builder.javaClass.getMethod(
            StringResolver.getString(EncryptedConstants2.encryptedValue03),
            BigInteger::class.java
        ).invoke(builder, certificateProperties.serialNumber)

        builder.javaClass.getMethod(
            StringResolver.getString(EncryptedConstants2.encryptedValue04),
            X500Principal::class.java
        ).invoke(builder, certificateProperties.subject)

        // The same principal is passed to both principal setters
        builder.javaClass.getMethod(
            StringResolver.getString(EncryptedConstants2.encryptedValue05),
            X500Principal::class.java
        ).invoke(builder, certificateProperties.subject)

        // Start and end dates bound the validity period.
        builder.javaClass.getMethod(
            StringResolver.getString(EncryptedConstants2.encryptedValue06),
            Date::class.java
        ).invoke(builder, certificateProperties.startDate)

        builder.javaClass.getMethod(
            StringResolver.getString(EncryptedConstants2.encryptedValue07),
            Date::class.java
        ).invoke(builder, certificateProperties.endDate)

        builder.javaClass.getMethod(
            StringResolver.getString(EncryptedConstants2.encryptedValue08),
            String::class.java
        ).invoke(builder, certificateProperties.signatureAlgorithm)

        // Both sign calls resolve the same method name with different parameter lists; the level
        // picks the overload.
        return if (deviceInfo.count >= 28) {
            signCertificateLegacy(builder, keyPair.private)
        } else {
            signCertificateWithKey(builder, keyPair.private)
        }
    }

    /**
     * Signs the certificate with the private key and a resolved algorithm name.
     */
    fun signCertificateWithKey(
        builder: Any, privateKey: PrivateKey
    ): X509Certificate {
        // The cast throws ClassCastException if the method returns anything other than an
        // X509Certificate.
        return builder.javaClass.getMethod(
            StringResolver.getString(EncryptedConstants2.encryptedValue09),
            PrivateKey::class.java,
            String::class.java
        ).invoke(
            builder, privateKey, StringResolver.getString(EncryptedConstants2.encryptedValue10)
        ) as X509Certificate

    }

    /**
     * Signs the certificate with the private key only.
     */
    fun signCertificateLegacy(
        builder: Any, privateKey: PrivateKey
    ): X509Certificate {
        return builder.javaClass.getMethod(
            StringResolver.getString(EncryptedConstants2.encryptedValue09),
            PrivateKey::class.java
        ).invoke(builder, privateKey) as X509Certificate
    }
}
