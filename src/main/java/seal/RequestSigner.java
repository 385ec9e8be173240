/*
 * Produces a signed authorization header for a POST request. buildAuthHeader joins the method,
 * path, optional body, app signature hash, timestamp and a random nonce, signs that text with the
 * key from SealKeyStore, and formats the parts into one header value. Signing goes through
 * signData and getSignatureInstance. getSignatureInstance falls back to other security providers
 * when the default one cannot initialise with the key. context, keyStore and logger must be set
 * before use.
 */
package seal;

import app.support.StaticHelpers;

import app.logging5.Logger2;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.security.keystore.UserNotAuthenticatedException;
import android.util.Base64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Formatter;
import java.util.Iterator;
import java.util.LinkedList;

public final class RequestSigner implements ContainerTypes {
    public Context context;
    public SealKeyStore keyStore;
    public Logger2 logger;

    public final Signature getSignatureInstance(String algorithm, PrivateKey privateKey) throws InvalidKeyException, NoSuchAlgorithmException {
        // Stays "(null)" if getInstance itself fails, so no real provider is excluded from the
        // fallback list.
        String defaultProviderName = "(null)";
        try {
            Signature signature = Signature.getInstance(algorithm);
            defaultProviderName = signature.getProvider().getName();
            signature.initSign(privateKey);
            return signature;
        } catch (NoSuchAlgorithmException e) {
            this.logger.logException(e);
            throw e;
        } catch (Exception e) {
            // The default provider failed; try the other providers that support this key
            Logger2 log = this.logger;
            Exception lastException = e;
            log.logEvent(5, "SEAL", "Cannot init signature. Falling back to different provider");
            String filter = "Signature.".concat(algorithm);
            Provider[] providers = Security.getProviders(filter);
            if (providers == null) {
                throw e;
            }
            log.logEvent(4, "SEAL", StaticHelpers.concatBuilder("Number of providers for filter [", filter, "]: ").append(providers.length).toString());
            LinkedList linkedList = new LinkedList();
            for (Provider provider : providers) {
                // Skips the provider already tried and keeps only those whose Signature service
                // reports that it accepts this key.
                if (!provider.getName().equals(defaultProviderName) && provider.getService("Signature", algorithm).supportsParameter(privateKey)) {
                    linkedList.add(provider);
                }
            }
            log.logEvent(4, "SEAL", "Number of providers that supports privateKey: " + linkedList.size());
            Iterator it = linkedList.iterator();
            while (it.hasNext()) {
                Provider candidate = (Provider) it.next();
                try {
                    log.logEvent(4, "SEAL", "Trying to init signature using provider: " + candidate.getName());
                    Signature fallbackSignature = Signature.getInstance(algorithm, candidate);
                    fallbackSignature.initSign(privateKey);
                    return fallbackSignature;
                } catch (InvalidKeyException keyException) {
                    lastException = keyException;
                    log.logEvent(5, "SEAL", "InvalidKeyException while initSign with provider " + candidate.getClass().getName());
                } catch (Exception otherException) {
                    lastException = otherException;
                    log.logEvent(5, "SEAL", "Exception while initSign with provider " + candidate.getClass().getName());
                }
            }
            // When every candidate fails, the last exception is rethrown as is if it is an
            // InvalidKeyException or RuntimeException, and otherwise it is wrapped in an
            // InvalidKeyException naming the key class. With no candidates, this is the default
            // provider's original failure.
            if (!(lastException instanceof InvalidKeyException)) {
                if (!(lastException instanceof RuntimeException)) {
                    throw new InvalidKeyException("No installed provider supports this key: ".concat(privateKey.getClass().getName()), lastException);
                }
                throw ((RuntimeException) lastException);
            }
            throw ((InvalidKeyException) lastException);
        }
    }

    /**
     * Signs the whole array in one update and returns the raw signature bytes.
     */
    public final byte[] signData(PrivateKey privateKey, byte[] data, String algorithm) {
        try {
            Signature signatureInstance = getSignatureInstance(algorithm, privateKey);
            signatureInstance.update(data);
            return signatureInstance.sign();
        } catch (InvalidKeyException e) {
            // UserNotAuthenticatedException extends InvalidKeyException. On API 23+ it surfaces as
            // SealKeyException; every other failure is wrapped in RuntimeException.
            if (Build.VERSION.SDK_INT >= 23 && (e instanceof UserNotAuthenticatedException)) {
                throw new SealKeyStore.SealKeyException(e);
            }
            throw new RuntimeException(e);
        } catch (SignatureException | NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    public final KeyValueRecord buildAuthHeader(String path, String body) {
        SecureRandom secureRandom = new SecureRandom();
        // 8 random bytes encode to a 12-character NO_WRAP Base64 nonce, including one '=' of
        // padding.
        byte[] nonceBytes = new byte[8];
        secureRandom.nextBytes(nonceBytes);
        String nonce = Base64.encodeToString(nonceBytes, 2);
        String timestamp = String.valueOf(System.currentTimeMillis());
        SealKeyStore sealKeyStore = this.keyStore;
        String registrationId = sealKeyStore.getRegistrationId();
        Context context = this.context;
        String appSignatureHash = DeviceInfo2.getAppSignatureHash(context);
        // Parts are joined without separators: path "/v1/x", body "{}", hash H, time T and nonce N
        // give "POST/v1/x{}HTN".
        String message = "POST".toUpperCase().concat(path);
        if (body != null) {
            message = message.concat(body);
        }
        message = message.concat(appSignatureHash).concat(timestamp).concat(nonce);
        String algorithm = "SHA512withRSA";
        KeyStore.PrivateKeyEntry privateKeyEntry = null;
        try {
            // Any key store failure is turned into an unchecked RuntimeException.
            privateKeyEntry = sealKeyStore.getPrivateKeyEntry();
        } catch (UnrecoverableEntryException e) {
            throw new RuntimeException(e);
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
            throw new RuntimeException(e);
        }
        PrivateKey privateKey = privateKeyEntry != null ? privateKeyEntry.getPrivateKey() : null;
        // RSA keys keep SHA512withRSA and EC keys switch to SHA256withECDSA; the chosen name is
        // also the first field of the header.
        boolean isEc = "EC".equals(privateKey.getAlgorithm());
        if (isEc) {
            algorithm = "SHA256withECDSA";
        }
        try {
            // The UTF-8 bytes of the message are signed; a key that needs user authentication
            // surfaces here as SealKeyException.
            byte[] signatureBytes = signData(privateKey, message.getBytes("UTF-8"), algorithm);
            String signature = Base64.encodeToString(signatureBytes, 2);
            String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            // A missing Android ID is sent as an empty field rather than the text "null".
            if (androidId == null) {
                androidId = "";
            }
            KeyValueRecord keyValueRecord = new KeyValueRecord();
            // key holds only the Base64 signature; value holds the full header string built below.
            keyValueRecord.key = signature;
            DeviceInfo2.getAppSignatureHash(context);
            Formatter formatter = new Formatter();
            // Gives "<algorithm>; fingerprint=<registration id>; bundleidentifier=<app hash>;
            // timestamp=...; nonce=...; signature=...; sdkversion=2.3.3; androidid=...".
            formatter.format("%1$s; fingerprint=%2$s; bundleidentifier=%3$s; timestamp=%4$s; nonce=%5$s; signature=%6$s; sdkversion=%7$s; androidid=%8$s", algorithm, registrationId, appSignatureHash, timestamp, nonce, signature, "2.3.3", androidId);
            keyValueRecord.value = formatter.toString();
            return keyValueRecord;
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
