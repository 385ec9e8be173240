/*
 * Checks a signing certificate against a list of expected digests. Each digest is written as an
 * algorithm prefix followed by a Base64 value. For each entry, the Signature bytes are parsed as
 * an X.509 certificate, the whole encoded certificate is digested with the named algorithm, and
 * the Base64 result is compared with the entry. A match ends the loop; otherwise the result
 * returned is the one from the last entry processed.
 */
package io.codevo.wallet.common.util;

import android.content.pm.Signature;
import android.util.Base64;

import app.binding.amount.PaymentUtils;
import app.log3.ErrorLogger;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.List;

/**
 * Verifies certificate hash in it's list of certificate hash data
 */

public final class CertificateHashVerifier {

    /**
     * VerifyCertificate method to verify certificate of passed list.
     * Since the list can contain more than one hash, if at least one contained, it will return success result.
     *
     * @param certificate  Android Signature Object
     * @param certificateHashList String with one of the following prefix: ('sha1/', 'sha256/')
     * @return HashResult
     */
    public static HashResult verifyCertificate(final Signature certificate, final List<String> certificateHashList)
    {
        if(certificate == null)
        {
            throw new IllegalArgumentException("Certificate couldn't be null!");
        }

        if(PaymentUtils.isNullOrEmpty(certificateHashList))
        {
            throw new IllegalArgumentException("certificateHashList couldn't be null!");
        }

        // Starts as invalid. Each pass replaces it, so after the loop it holds either the matching
        // entry's result or the final entry's result.
        HashResult hashResult = new HashResult(false, "");

        // Entries are checked in order. A null entry or one with a wrong prefix throws
        // IllegalArgumentException when it is reached, but entries after a match are never
        // examined.
        for(String sha_256 : certificateHashList)
        {
            if (sha_256 == null)
            {
                throw new IllegalArgumentException("certHashInfo couldn't be null!");
            }

            String hash;
            String algorithm;

            if (sha_256.startsWith("sha1/"))
            {
                // replaceFirst takes a regex, but the prefix contains no special characters. For
                // example, "sha1/AbC=" becomes "AbC=".
                hash = sha_256.replaceFirst("sha1/", "");
                algorithm = "SHA1";
            }
            else if (sha_256.startsWith("sha256/"))
            {
                hash = sha_256.replaceFirst("sha256/", "");
                algorithm = "SHA256";
            }
            else
            {
                throw new IllegalArgumentException("certHashInfo should be prefixed with either 'sha256/' or 'sha1'");
            }

            // The bytes are read into a new stream on every pass, because generateCertificate
            // consumes the stream.
            byte[] rawCert = certificate.toByteArray();
            InputStream certStream = new ByteArrayInputStream(rawCert);

            CertificateFactory certFactory;

            try
            {
                // A failure here is not logged, unlike the parse and digest failures below; the
                // entry simply counts as a mismatch.
                certFactory = CertificateFactory.getInstance("X509");
            }
            catch (CertificateException e)
            {
                hashResult = new HashResult(false, "");
                continue;
            }

            X509Certificate x509Cert;

            try
            {
                x509Cert = (X509Certificate) certFactory.generateCertificate(certStream);
            }
            catch (CertificateException e)
            {
                ErrorLogger.reportIfEnabled(e);
                hashResult = new HashResult(false, "");
                continue;
            }

            try
            {
                // getEncoded returns the whole DER certificate, so the digest covers the full
                // certificate.
                byte[] publicKey = x509Cert.getEncoded();

                // algorithm is "SHA1" or "SHA256". An unsupported name raises
                // NoSuchAlgorithmException, which is handled below as a mismatch.
                MessageDigest md = MessageDigest.getInstance(algorithm);
                byte[] publicKeyHash = md.digest(publicKey);

                // NO_WRAP keeps the output on one line with no trailing newline, so it can equal
                // the stored text. A 32-byte SHA-256 digest becomes 44 characters, and a 20-byte
                // SHA-1 digest becomes 28.
                String encodedKey = new String(Base64.encode(publicKeyHash, Base64.NO_WRAP));

                // The comparison is exact and case-sensitive, against the text left after the
                // prefix.
                hashResult = new HashResult(hash.equals(encodedKey), algorithm.toLowerCase() + "/" + encodedKey);
            }
            catch (NoSuchAlgorithmException e)
            {
                ErrorLogger.reportIfEnabled(e);
                hashResult = new HashResult(false, "");
            } catch (CertificateEncodingException e)
            {
                ErrorLogger.reportIfEnabled(e);
                hashResult = new HashResult(false, "");
            }

            // For example, with ["sha1/X", "sha256/Y"] where only Y matches, the first pass gives
            // false, the second gives true, and the loop stops.
            if(hashResult.valid) break;
        }

        return hashResult;
    }

    /**
     * Carries the outcome in valid.
     */
    public static final class HashResult{
        public final boolean valid;

        public HashResult(boolean valid, String encodedKey) {
            this.valid = valid;
        }
    }
}
