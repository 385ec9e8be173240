/*
 * Checks server certificate chains against one pinned public-key hash. The constructor picks the
 * hash algorithm from the pin string's prefix and keeps the rest as the expected Base64 value.
 * checkServerTrusted hashes the public key of the chain's last certificate and compares the result
 * with that value. It then checks validity dates and that each certificate is signed by the next
 * one up. Any failure during the check surfaces as one CertificateException with a fixed message.
 */
package app.logging3;

import android.annotation.SuppressLint;
import android.util.Base64;

import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.text2.TextHelper;

@SuppressLint({"CustomX509TrustManager"})
public final class PinningTrustManager implements X509TrustManager {
    public final PinSpec pin;

    // The pin must begin with one of the two prefixes, which is stripped off; any other string
    // throws IllegalArgumentException, so every instance has an algorithm.
    public PinningTrustManager(String spkiInfo) {
        if (spkiInfo.startsWith(PinSpec.PRIMARY_PREFIX)) {
            this.pin = new PinSpec(PinSpec.PRIMARY_ALGORITHM, spkiInfo.replaceFirst(PinSpec.PRIMARY_PREFIX, ""));
        } else if (spkiInfo.startsWith(PinSpec.SECONDARY_PREFIX)) {
            this.pin = new PinSpec(PinSpec.SECONDARY_ALGORITHM, spkiInfo.replaceFirst(PinSpec.SECONDARY_PREFIX, ""));
        } else {
            throw new IllegalArgumentException(TextHelper.concat5("X.509 SPKI Info should be prefixed with either '", PinSpec.PRIMARY_PREFIX, "' or '", PinSpec.SECONDARY_PREFIX, "'" ));
        }
    }

    @Override // javax.net.ssl.X509TrustManager
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    }

    @Override // javax.net.ssl.X509TrustManager
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        PinSpec pinSpec = this.pin;
        try {
            String pinValue = pinSpec.pin;
            if (pinValue == null || pinValue.isEmpty()) {
                // With no pin to compare, the platform's trust managers decide, as they do for an
                // empty pin string.
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                ((X509TrustManager) factory.getTrustManagers()[0]).checkServerTrusted(chain, authType);
                return;
            }
            // Reached only with a non-empty pin; this exception is caught below and becomes a
            // CertificateException.
            if (chain == null || chain.length == 0) {
                throw new IllegalArgumentException("null or zero-length chain");
            }
            // The last certificate's public key hash must match the pin
            X509Certificate rootCertificate = chain[chain.length - 1];
            PublicKey publicKey = rootCertificate.getPublicKey();
            String expectedPin = pinSpec.pin;
            String algorithm = pinSpec.algorithm;
            String actualPin = null;
            try {
                // Flag 2 is Base64.NO_WRAP, so the text has no line breaks and compares whole with
                // the pin; if hashing throws, actualPin stays null and the match fails.
                byte[] digest = MessageDigest.getInstance(algorithm).digest(rootCertificate.getPublicKey().getEncoded());
                actualPin = new String(Base64.encode(digest, 2));
            } catch (Throwable ignored) {
            }
            if (!expectedPin.equals(actualPin)) {
                throw new CertificateException();
            }
            // The root's validity dates are checked only after its key hash matches.
            rootCertificate.checkValidity();
            // Each remaining certificate must be signed by the one after it
            for (int index = chain.length - 2; index >= 0; index--) {
                X509Certificate certificate = chain[index];
                certificate.checkValidity();
                // Each certificate is verified with the key of the one above it, starting from the
                // root. In a chain of three, the middle certificate is checked against the root's
                // key and the first against the middle's.
                certificate.verify(publicKey);
                publicKey = certificate.getPublicKey();
            }
        } catch (Throwable error) {
            throw new CertificateException("Trust cannot be established.");
        }
    }

    @Override // javax.net.ssl.X509TrustManager
    public final X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    // Pairs a hash algorithm name with an expected Base64 pin. The static block builds the four
    // constants from int literals, each narrowed to its low eight bits by the byte cast before new
    // String decodes them.
    public static final class PinSpec {
        public static final String PRIMARY_ALGORITHM;
        public static final String SECONDARY_ALGORITHM;
        public static final String PRIMARY_PREFIX;
        public static final String SECONDARY_PREFIX;
        public final String algorithm;
        public final String pin;

        static {
            byte[] bytes = {(byte) 32263763, (byte) 23624, (byte) 31158849, (byte) 562, (byte) 173997621, (byte) 57444406};
            PRIMARY_ALGORITHM = new String(bytes);
            byte[] bytes2 = {(byte) 83, (byte) 33608, (byte) 3531329, (byte) 95285, (byte) 1004902961, (byte) 3162930};
            SECONDARY_ALGORITHM = new String(bytes2);
            byte[] bytes3 = {(byte) 1234449267, (byte) 851816, (byte) 4961, (byte) 1600562, (byte) 4661, (byte) 4918, (byte) 559};
            PRIMARY_PREFIX = new String(bytes3);
            byte[] bytes4 = {(byte) 764531, (byte) 11853416, (byte) 500577, (byte) 659253, (byte) 2609, (byte) 4146, (byte) 13887279};
            SECONDARY_PREFIX = new String(bytes4);
        }

        public PinSpec(String algorithm, String pin) {
            this.algorithm = algorithm;
            this.pin = pin;
        }
    }
}
