package app.telemetry;

import android.provider.Settings;
import android.util.Base64;

import params.CardCallbacks;
import payload.EncryptedPayload;
import app.octopus.OctopusSdk;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;
import java.util.Formatter;
import java.util.Iterator;
import java.util.LinkedList;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * Encrypts, decrypts and signs SDK payloads with the keys held by
 * {@link SecureKeyManager}.
 */
public final class RequestSigner {

    public final SecureKeyManager keys;
    public final CardCallbacks header;
    public final SecureRandom random = new SecureRandom();

    /**
     * Computes the header once; every encryptRsa result shares this instance.
     */
    public RequestSigner(SecureKeyManager keys) {
        this.keys = keys;
        CipherType cipherType = CipherType.RSA_ECB_PKCS1Padding;
        // Lowercase hex digest of the encoded public key; stays null if hashing fails.
        byte[] pubEncoded = keys.publicKey.getEncoded();
        String encryptedHash = null;
        char[] hexArray = HexUtils.HEX_CHARS;
        try {
            // If the digest lookup or hashing throws, the hash stays null and the header is still
            // built with a null hash.
            MessageDigest messageDigest = MessageDigest.getInstance((String) SealedStrings.sealedKey22.decode());
            byte[] digest = messageDigest.digest(pubEncoded);
            encryptedHash = HexUtils.toHex(digest).toLowerCase();
        } catch (Throwable e) {
        }
        this.header = new CardCallbacks(encryptedHash, cipherType, null);
    }

    /**
     * Tries the default provider first. A missing algorithm is rethrown at once. Any other failure
     * retries with each other installed provider whose service accepts the key, keeping the latest
     * error.
     */
    public static Signature createSigner(String algorithm, PrivateKey key) throws InvalidKeyException, NoSuchAlgorithmException {
        String originalProvider = "(null)";
        try {
            try {
                Signature signer = Signature.getInstance(algorithm);
                originalProvider = signer.getProvider().getName();
                signer.initSign(key);
                return signer;
            } catch (NoSuchAlgorithmException e) {
                AppLogger.logDebug("#CRS01#", e);
                throw e;
            } catch (Exception e2) {
                // Falls back to any other installed provider whose service accepts this key.
                Exception e3 = e2;
                AppLogger.logDebug("#CRS02#", null);
                Provider[] providers = Security.getProviders("Signature." + algorithm);
                if (providers == null) {
                    throw e3;
                }
                LinkedList linkedList = new LinkedList();
                for (Provider provider : providers) {
                    // Skips the provider that already failed.
                    if (!(provider.getName().equals(originalProvider))) {
                        Provider.Service service = provider.getService("Signature", algorithm);
                        if (service.supportsParameter(key)) {
                            linkedList.add(provider);
                        }
                    }
                }
                Iterator iterator = linkedList.iterator();
                while (iterator.hasNext()) {
                    try {
                        Signature signer2 = Signature.getInstance(algorithm, (Provider) iterator.next());
                        signer2.initSign(key);
                        return signer2;
                    } catch (InvalidKeyException e4) {
                        e3 = e4;
                    } catch (Exception e5) {
                        e3 = e5;
                    }
                }
                // The last failure is rethrown with its own type when it is an InvalidKeyException
                // or unchecked. Any other failure is wrapped with the key's class name.
                if ((e3 instanceof InvalidKeyException)) {
                    throw ((InvalidKeyException) e3);
                }
                if ((e3 instanceof RuntimeException)) {
                    throw ((RuntimeException) e3);
                }
                String algName = key.getClass().getName();
                throw new InvalidKeyException("No installed provider supports this key: ".concat(String.valueOf(algName)), e3);
            }
        } catch (Throwable th) {
            // Rethrows unwrapped, so the declared checked exceptions reach callers unchanged.
            throw sneakyThrow(th);
        }
    }

    /**
     * Header with the Base64 secret key, AES/CBC type and Base64 IV. Flag 2 is Base64.NO_WRAP, so
     * no line breaks are added.
     */
    public final CardCallbacks createEncryptionParams(byte[] bArr) {
        SecretKey secretKey = this.keys.secretKey;
        Base64.encodeToString(secretKey.getEncoded(), 2);
        String key = Base64.encodeToString(secretKey.getEncoded(), 2);
        CipherType type = CipherType.AES_CBC_PKCS5Padding;
        String iv = Base64.encodeToString(bArr, 2);
        return new CardCallbacks(key, type, iv, 2);
    }

    /**
     * The IV must be 16 bytes for AES-CBC, or init throws. The text is encoded with the platform
     * default charset, while decryptAes reads UTF-8.
     */
    public final EncryptedPayload encryptAes(String plainText, byte[] iv) throws Exception {
        SecretKey secretKey = this.keys.secretKey;
        CipherType cipherType = CipherType.AES_CBC_PKCS5Padding;
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        Cipher cipher = Cipher.getInstance(cipherType.transform);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);
        byte[] encrypted = cipher.doFinal(plainText.getBytes());
        EncryptedPayload out = new EncryptedPayload();
        out.data = encrypted;
        // The header carries the raw key and the IV so the receiver can decrypt.
        out.header = new CardCallbacks(
                Base64.encodeToString(secretKey.getEncoded(), Base64.NO_WRAP), CipherType.AES_CBC_PKCS5Padding, Base64.encodeToString(iv, Base64.NO_WRAP));
        return out;
    }

    /**
     * PKCS#1 v1.5 caps input at the key size minus 11 bytes. For example, a 2048-bit key allows
     * 245 bytes; longer input makes doFinal throw.
     */
    public final EncryptedPayload encryptRsa(byte[] data) throws Exception {
        CipherType cipherType = CipherType.RSA_ECB_PKCS1Padding;
        PublicKey pubKey = this.keys.publicKey;
        Cipher cipher = Cipher.getInstance(cipherType.transform);
        cipher.init(Cipher.ENCRYPT_MODE, pubKey);
        cipher.update(data);
        byte[] encrypted = cipher.doFinal();
        EncryptedPayload out = new EncryptedPayload();
        out.data = encrypted;
        out.header = this.header;
        return out;
    }

    /**
     * Signs METHOD + extra (only if non-empty) + key hash + timestamp + nonce. The 8 random bytes
     * give a 12-character Base64 nonce.
     */
    public final <T extends ResponseModel> RequestBody2 buildRequestBody(FetchRequest<T> request, String extra) {
        OctopusSdk sdkInstance = OctopusSdk.getInstance();
        byte[] randomBytes = new byte[8];
        new SecureRandom().nextBytes(randomBytes);
        String nonce = Base64.encodeToString(randomBytes, 2);
        String timestamp = String.valueOf(System.currentTimeMillis());
        String keyHash = ApkHashProvider.getApkKeyHash(sdkInstance.getContext());

        StringBuilder toSign = new StringBuilder();
        toSign.append(request.method.value.toUpperCase());
        if (ConfigStrings.isNotNullOrEmpty(extra)) {
            toSign.append(extra);
        }
        // The verifier must rebuild this exact concatenation order.
        toSign.append(keyHash).append(timestamp).append(nonce);

        SignedDigest signed = sign(toSign.toString());
        String signatureB64 = Base64.encodeToString(signed.signature, 2);
        String androidId = Settings.Secure.getString(sdkInstance.getContext().getContentResolver(), "android_id");
        String keyFingerprint = keys.getKeyFingerprint();

        Formatter formatter = new Formatter();
        String fmt = (String) EncryptedKeys.sealedKeyF.decode();
        // The format string consumes these nine values positionally, so reordering changes the
        // body.
        Object[] args = new Object[9];
        args[0] = signed.algorithm;
        args[1] = keyFingerprint;
        args[2] = keyHash;
        args[3] = timestamp;
        args[4] = nonce;
        args[5] = signatureB64;
        args[6] = "1.8.3";
        // Null values become empty strings so the formatter never prints "null".
        args[7] = androidId != null ? androidId : "";
        String headerExtra = request.headerExtra;
        args[8] = headerExtra != null ? headerExtra : "";
        String requestBody = formatter.format(fmt, args).toString();

        RequestBody2 body = new RequestBody2();
        body.body = requestBody;
        return body;
    }

    /**
     * Needs the same key and IV used to encrypt. A wrong key, IV or padding makes doFinal throw.
     */
    public final String decryptAes(byte[] data, byte[] iv) throws Exception {
        SecretKey secretKey = this.keys.secretKey;
        CipherType cipherType = CipherType.AES_CBC_PKCS5Padding;
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        Cipher cipher = Cipher.getInstance(cipherType.transform);
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
        byte[] decrypted = cipher.doFinal(data);
        return new String(decrypted, "UTF-8");
    }

    /**
     * The algorithm depends on the stored private key's type. Checked failures are wrapped in
     * RuntimeException.
     */
    public final SignedDigest sign(String payload) {
        SignedDigest signed;
        try {
            PrivateKey privateKey = this.keys.getStoredPrivateKey();
            String algorithm;
            if (SecureKeyManager.KEY_ALGORITHM.equals(privateKey.getAlgorithm())) {
                algorithm = (String) EncryptedKeys.sealedKeyE.decode();
            } else {
                algorithm = (String) EncryptedKeys.sealedKeyD.decode();
            }
            signed = new SignedDigest();
            signed.algorithm = algorithm;
            Signature signer = createSigner(algorithm, privateKey);
            signer.update(payload.getBytes((String) SealedStrings.sealedKey9.decode()));
            signed.signature = signer.sign();
            return signed;
        } catch (InvalidKeyException e) {
            throw new RuntimeException(e);
        } catch (UnsupportedEncodingException | SignatureException | NoSuchAlgorithmException e2) {
            throw new RuntimeException(e2);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked under erasure. The return type only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }

    public static final class RequestBody2 {
        public String body;
    }

    public static final class SignedDigest {
        public String algorithm;
        public byte[] signature;
    }
}
