package app.telemetry;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/** Hashes an app's signing certificate. */
public final class SignatureHasher {

    static {
        String unused = (String) ConfigKeys3.encodedValue20.decode();
    }

    /**
     * Hashes only the first signing certificate and returns it in Base64. Returns null for null
     * package info, no signatures, or a certificate error. Throws if that first entry is null.
     */
    public static String getSignatureHash(PackageInfo packageInfo) {
        Signature[] signatureArr;
        if (packageInfo == null || (signatureArr = PackageUtils.getSignatures(packageInfo)) == null || signatureArr.length <= 0) {
            return null;
        }
        Signature signature = signatureArr[0];
        // This uses the same value that getDigestFor checks as its second marker.
        String digestName = (String) ConfigKeys3.encodedValue23.decode();
        if (signature != null) {
            byte[] signatureBytes = signature.toByteArray();
            ByteArrayInputStream inputStream = new ByteArrayInputStream(signatureBytes);
            try {
                CertificateFactory certificateFactory;
                try {
                    certificateFactory = CertificateFactory.getInstance((String) ConfigKeys3.encodedValue21.decode());
                } catch (CertificateException e) {
                    String str = (String) ConfigKeys3.encodedValue30.decode();
                    return null;
                }
                X509Certificate certificate;
                try {
                    certificate = (X509Certificate) certificateFactory.generateCertificate(inputStream);
                } catch (CertificateException e) {
                    String str = (String) ConfigKeys3.encodedValue31.decode();
                    return null;
                }
                // A configured digest name takes precedence. Otherwise the digest is inferred from
                // the certificate's signature algorithm.
                MessageDigest digest = null;
                if (ConfigStrings.isNotEmptySequence(digestName)) {
                    try {
                        // If the lookup fails, digest stays null and the prefixed raw-certificate
                        // form below is returned instead.
                        digest = MessageDigest.getInstance(digestName);
                    } catch (NoSuchAlgorithmException e) {
                        String str = (String) ConfigKeys3.encodedValue33.decode();
                    }
                } else {
                    digest = getDigestFor(certificate);
                }
                try {
                    if (digest != null) {
                        byte[] digestBytes = digest.digest(certificate.getEncoded());
                        return new String(Base64.encode(digestBytes, 2));
                    }
                    byte[] encodedCert = certificate.getEncoded();
                    String hash = new String(Base64.encode(encodedCert, 2));
                    return ((String) ConfigKeys3.encodedValue27.decode()) + ((String) ConfigKeys3.encodedValue28.decode()) + hash;
                } catch (CertificateEncodingException e) {
                    String str = (String) ConfigKeys3.encodedValue32.decode();
                    return null;
                }
            } finally {
                // Runs on every return path, including the early null returns.
                EncryptedKeys.closeQuietly(inputStream);
            }
        }
        throw new IllegalArgumentException((String) ConfigKeys3.encodedValue29.decode());
    }

    /**
     * Matches the lowercased algorithm name against the markers in fixed order, and the first
     * contained marker wins. Returns null when none match, the name is empty, or the lookup fails.
     */
    public static MessageDigest getDigestFor(X509Certificate certificate) {
        String signatureAlgorithm = certificate.getSigAlgName();
        if (ConfigStrings.isNotEmptySequence(signatureAlgorithm)) {
            signatureAlgorithm = signatureAlgorithm.toLowerCase();
            try {
                SerializedValue encodedMarker = ConfigKeys3.encodedValue22;
                if (ConfigStrings.containsText(signatureAlgorithm, (CharSequence) encodedMarker.decode())) {
                    return MessageDigest.getInstance((String) encodedMarker.decode());
                }
                SerializedValue encodedMarker2 = ConfigKeys3.encodedValue23;
                if (ConfigStrings.containsText(signatureAlgorithm, (CharSequence) encodedMarker2.decode())) {
                    return MessageDigest.getInstance((String) encodedMarker2.decode());
                }
                SerializedValue encodedMarker3 = ConfigKeys3.encodedValue24;
                if (ConfigStrings.containsText(signatureAlgorithm, (CharSequence) encodedMarker3.decode())) {
                    return MessageDigest.getInstance((String) encodedMarker3.decode());
                }
                SerializedValue encodedMarker4 = ConfigKeys3.encodedValue25;
                if (ConfigStrings.containsText(signatureAlgorithm, (CharSequence) encodedMarker4.decode())) {
                    return MessageDigest.getInstance((String) encodedMarker4.decode());
                }
                SerializedValue encodedMarker5 = ConfigKeys3.encodedValue26;
                if (ConfigStrings.containsText(signatureAlgorithm, (CharSequence) encodedMarker5.decode())) {
                    return MessageDigest.getInstance((String) encodedMarker5.decode());
                }
            } catch (NoSuchAlgorithmException e) {
                String str = (String) ConfigKeys3.encodedValue33.decode();
            }
        }
        return null;
    }
}
