package app.telemetry;

import android.annotation.SuppressLint;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

/**
 * Utility class responsible for building self-signed X.509 certificates
 * through a certificate generator class loaded by name.
 *
 * <p>This class works by:</p>
 * <ul>
 *     <li>Dynamically loading the certificate generator class</li>
 *     <li>Invoking required methods using reflection</li>
 *     <li>Building the final signed certificate</li>
 * </ul>
 */
public final class SelfSignedCertBuilder {


    /**
     * Value decoded from the configuration keys when the class is loaded.
     */
    public static final String providerName = (String) ConfigKeys.providerNameKey.decode();

    // Container for certificate parameters
    public static final class CertParams {
        /**
         * Values reach the generator unchanged; subject is used as both issuer and subject.
         */
        public final BigInteger serialNumber;
        public final X500Principal subject;
        public final Date notBefore;
        public final Date notAfter;

        public CertParams(BigInteger serialNumber,
                          X500Principal subject,
                          Date notBefore,
                          Date notAfter) {
            this.serialNumber = serialNumber;
            this.subject = subject;
            this.notBefore = notBefore;
            this.notAfter = notAfter;
        }
    }

    /**
     * Creates a self-signed X.509 certificate using a generator class
     * loaded by name and reflection.
     *
     * @param keyPair the key pair used to sign the certificate
     * @param params  certificate parameters
     * @return the generated X.509 certificate
     * @throws RuntimeException if any reflection or certificate generation error occurs
     */
    @SuppressLint("PrivateApi")
    public static X509Certificate createCertificate(KeyPair keyPair, CertParams params) {
        // Only a missing generator class is logged here. Every other failure is wrapped in
        // RuntimeException without logging.
        Class certClass = null;

        // Name of the certificate generator class
        String className = (String) ConfigKeys.certificateClassKey.decode();

        try {
            // Load the certificate generator class via reflection
            certClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            AppLogger.logError("#BCU01#" + (String) ConfigKeys.certificateClassKey.decode(), e);
            throw new RuntimeException(e);
        }


        try {
            // Build certificate using the discovered class
            X509Certificate build = buildCertificate(certClass, keyPair, params);
            return build;

        } catch (Exception e) {
            // Reflection errors arrive as checked exceptions, with InvocationTargetException
            // wrapping the generator's own error. They leave this method as RuntimeException with
            // that exception as cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds the actual X.509 certificate using reflection-based method calls.
     *
     * <p>This method sets the public key, the serial number, the subject as both
     * issuer and subject, the validity dates and the signature algorithm, and then
     * signs the certificate. The signing method takes only the private key on
     * API 28+ and additionally a configured string on older versions.</p>
     *
     * @param certClass the dynamically loaded certificate generator class
     * @param keyPair   the RSA key pair
     * @param params    certificate parameters
     * @return the generated X.509 certificate
     */
    public static X509Certificate buildCertificate(Class certClass,
                                             KeyPair keyPair,
                                             CertParams params) throws IllegalAccessException,
            InstantiationException, NoSuchMethodException, InvocationTargetException {

        // Create instance of the certificate generator
        Object certGenerator = certClass.newInstance();

        // Set public key
        Method setPublicKey = certGenerator.getClass().getMethod((String) ConfigKeys.setPublicKeyKey.decode(), new Class[]{PublicKey.class});
        // newInstance above needs a public no-argument constructor. Each setter is looked up by
        // decoded name and exact parameter type, so a different signature throws
        // NoSuchMethodException.
        setPublicKey.invoke(certGenerator, keyPair.getPublic());

        // Set serial number
        Method setSerial = certGenerator.getClass().getMethod((String) ConfigKeys.setSerialNumberKey.decode(), new Class[]{BigInteger.class});
        setSerial.invoke(certGenerator, params.serialNumber);

        // Set issuer (self-signed)
        Method setIssuer = certGenerator.getClass().getMethod((String) ConfigKeys.setIssuerKey.decode(), new Class[]{X500Principal.class});
        X500Principal subject = params.subject;
        // Passing the same principal as issuer and subject makes the certificate self-signed.
        setIssuer.invoke(certGenerator, subject);

        // Set subject
        Method setSubject = certGenerator.getClass().getMethod((String) ConfigKeys.setSubjectKey.decode(), new Class[]{X500Principal.class});
        setSubject.invoke(certGenerator, subject);

        // NotBefore
        Method setNotBefore = certGenerator.getClass().getMethod((String) ConfigKeys.setNotBeforeKey.decode(), new Class[]{Date.class});
        setNotBefore.invoke(certGenerator, params.notBefore);

        // NotAfter
        Method setNotAfter = certGenerator.getClass().getMethod((String) ConfigKeys.setNotAfterKey.decode(), new Class[]{Date.class});
        setNotAfter.invoke(certGenerator, params.notAfter);

        // Signature algorithm
        Method setSignatureAlgorithm = certGenerator.getClass().getMethod(
                (String) ConfigKeys.setSignatureAlgorithmKey.decode(),
                String.class
        );
        // SHA256WithRSA requires the key pair to be RSA.
        setSignatureAlgorithm.invoke(certGenerator, "SHA256WithRSA");

        // Different signature method based on API level
        if (Build.VERSION.SDK_INT >= 28) {
            // API 28+ requires only private key
            Method signMethod = certGenerator.getClass().getMethod(
                    (String) ConfigKeys.signKey.decode(),
                    new Class[]{PrivateKey.class}

            );
            // From API 28 the sign method takes only the private key; older levels also take a
            // string. The overload is chosen by SDK version, so the other signature would not be
            // found.
            Object[] signArgs = new Object[]{keyPair.getPrivate()};
            X509Certificate certificate = (X509Certificate) signMethod.invoke(certGenerator, signArgs);
            return certificate;
        } else {
            // Older APIs also take a configured string argument
            Method signMethod = certGenerator.getClass().getMethod(
                    (String) ConfigKeys.signKey.decode(),
                    new Class[]{PrivateKey.class, String.class}
            );
            Object[] signArgs = new Object[]{keyPair.getPrivate(), ConfigKeys.providerNameValue.decode()};
            X509Certificate certificate = (X509Certificate) signMethod.invoke(certGenerator, signArgs);
            return certificate;
        }
    }

    /**
     * Checks whether a throwable on a pre-API 23 device carries one of
     * two known message fragments.
     *
     * @param throwable exception to inspect
     * @return true if the error matches known legacy issues; false otherwise
     */
    public static boolean isLegacyCertError(Throwable throwable) {

        // Always false on API 23 and above or when the message is null. Otherwise true if the
        // message contains either fragment.
        boolean legacyError = false;
        // Only applicable for API < 23
        if (Build.VERSION.SDK_INT < 23) {
            String message = throwable.getMessage();

            if (message != null) {
                // The empty branch means neither fragment matched, so the result stays false.
                if (!message.contains((CharSequence) ConfigKeys.legacyMessageKeyA.decode()) && !message.contains((CharSequence) ConfigKeys.legacyMessageKeyB.decode())) {
                } else {
                    legacyError = true;
                }
            }
        }

        return legacyError;
    }


}
