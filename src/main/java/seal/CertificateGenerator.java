/*
 * Creates an X.509 certificate for a key pair by driving a generator class through reflection.
 * generateCertificate looks up the class by name and passes it to buildCertificate.
 * buildCertificate sets the public key, serial number, subject, issuer, validity window and
 * signature algorithm, then calls generate. Any reflective failure is logged and turned into a
 * null result, so callers must check for null.
 */
package seal;

import android.annotation.SuppressLint;
import android.os.Build;

import app.logging5.Logger2;

import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

public final class CertificateGenerator {

    /**
     * Immutable holder for the per-certificate values; subjectDn is also used as the issuer name
     * when the certificate is built.
     */
    public static final class CertificateParams {
        public final BigInteger serialNumber;
        public final X500Principal subjectDn;
        public final Date notBefore;
        public final Date notAfter;

        public CertificateParams(BigInteger serialNumber, X500Principal subjectDn, Date notBefore, Date notAfter) {
            this.serialNumber = serialNumber;
            this.subjectDn = subjectDn;
            this.notBefore = notBefore;
            this.notAfter = notAfter;
        }
    }

    // Builds a self-signed certificate through the platform's hidden generator via reflection
    public static X509Certificate buildCertificate(Class generatorClass, KeyPair keyPair, CertificateParams certificateParams) throws IllegalAccessException,
            InstantiationException, NoSuchMethodException, InvocationTargetException {
        // newInstance needs an accessible no-argument constructor; otherwise
        // InstantiationException or IllegalAccessException reaches the caller.
        Object generator = generatorClass.newInstance();
        generator.getClass().getMethod("setPublicKey", PublicKey.class).invoke(generator, keyPair.getPublic());
        generator.getClass().getMethod("setSerialNumber", BigInteger.class).invoke(generator, certificateParams.serialNumber);
        generator.getClass().getMethod("setSubjectDN", X500Principal.class).invoke(generator, certificateParams.subjectDn);
        // Issuer equals subject and the pair's own private key signs, which makes the certificate
        // self-signed.
        generator.getClass().getMethod("setIssuerDN", X500Principal.class).invoke(generator, certificateParams.subjectDn);
        generator.getClass().getMethod("setNotBefore", Date.class).invoke(generator, certificateParams.notBefore);
        generator.getClass().getMethod("setNotAfter", Date.class).invoke(generator, certificateParams.notAfter);
        generator.getClass().getMethod("setSignatureAlgorithm", String.class).invoke(generator, "SHA256WithRSA");
        // From API 28 the one-argument generate overload is used; older releases use the overload
        // that also takes a provider name, here "BC".
        if (Build.VERSION.SDK_INT >= 28) {
            return (X509Certificate) generator.getClass().getMethod("generate", PrivateKey.class).invoke(generator, keyPair.getPrivate());
        }
        return (X509Certificate) generator.getClass().getMethod("generate", PrivateKey.class, String.class).invoke(generator, keyPair.getPrivate(), "BC");
    }

    /**
     * Returns null instead of throwing. A missing class also logs a severity-6 event naming the
     * class; each reflective exception is passed to logException.
     */
    @SuppressLint({"PrivateApi"})
    public static X509Certificate generateCertificate(KeyPair keyPair, CertificateParams certificateParams, Logger2 logger) {
        try {
            try {
                return buildCertificate(Class.forName("com.android.org.bouncycastle.x509.X509V3CertificateGenerator"), keyPair, certificateParams);
            } catch (ClassNotFoundException e) {
                logger.logEvent(6, "SEAL", "Failed to load com.android.org.bouncycastle.x509.X509V3CertificateGenerator");
                logger.logException(e);
                return null;
            }
        } catch (IllegalAccessException e) {
            logger.logException(e);
            return null;
        } catch (InstantiationException e) {
            logger.logException(e);
            return null;
        } catch (NoSuchMethodException e) {
            logger.logException(e);
            return null;
        } catch (InvocationTargetException e) {
            logger.logException(e);
            return null;
        }
    }
}
