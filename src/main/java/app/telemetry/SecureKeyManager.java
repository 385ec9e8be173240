/*
 * Creates, stores, checks and removes a device signing key pair, choosing among the platform key
 * store, a password-protected key store file and plain key files according to a fallback mode read
 * from the shared preferences in config. createKeyWithFallback is the entry point: it generates a
 * key by the current mode, proves it with a sign-and-verify round trip in verifyKeySignature, and
 * on failure stores the next mode and retries recursively. The alias field depends on that mode,
 * so each mode change is followed by recomputing it through getKeyStoreFilePath. Reads and writes
 * of the key store file share one static read-write lock across all instances.
 */
package app.telemetry;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.security.keystore.UserNotAuthenticatedException;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Calendar;
import java.util.UUID;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.security.auth.x500.X500Principal;

import org.json.JSONException;
import org.json.JSONObject;

import compat.KeyStoreCompat;
import keygen.KeySpecFactory;

@SuppressLint("InlinedApi")
public final class SecureKeyManager {

    /**
     * Algorithm names are resolved once, when the class loads; verifyKeySignature compares a
     * private key's algorithm with KEY_ALGORITHM to pick the signature scheme, and the NO_KS paths
     * rebuild keys with KEY_FACTORY_ALGORITHM.
     */
    public static final String KEY_ALGORITHM = (String) EncryptedKeys.ecKeyAlgorithm.get();
    public static final String KEY_FACTORY_ALGORITHM = (String) EncryptedKeys.keyFactoryAlgorithm.get();
    // A freshly generated key equal to one of these is rejected.
    public static final String[] KNOWN_PUBLIC_KEYS = new String[] {
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA9RmCTb9FJG8rS9ldKiLQsQ7wNtKMvr8aLB+5V7VlNxKkL14ZE+gBMbsHg0QNEL7SL+UiorDeHT5gMg1pHQrq/dJY8WehjXmOsjol8DZaX0qsOLKAqCP0mYK90OjbyZOoGNs7qq7crtSv+oF8aDFzUcTbx/SghEQM9ZjGXSgckpPUsMX3zzf3cZvwZPbTG6y9qAR43nlEAIRaeAPtz8hh/FunW5UeXajsHpyoD9im4HRgm3OzoZYdHXd6kSy1eCmqNJ4DzVmq9EVpX5YTBb3RqeADk7pVGck+eJK4d91Vk5cdsykX6ITCfQwFi1duywHkAZjIG6lXxsTW1HoC96qIfwIDAQAB"
    };

    /**
     * The lock is static so every instance, whatever its alias, serializes access to the key store
     * file: loadKeyStore takes the read lock, saveKeyStore and deleteKeyStoreFile the write lock.
     */
    public static final class LockHolder {
        public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    }

    /**
     * Random secret key made in the constructor; stays null if the configured algorithm is not
     * available.
     */
    public final SecretKey secretKey;
    /**
     * Public key decoded from the Base64 X.509 string passed to the constructor; stays null if the
     * key factory rejects it.
     */
    public final PublicKey publicKey;

    public interface KeyConfig {
    }

    /**
     * Every method casts this to SharedPrefsStore to read the fallback mode and to prefix names,
     * so any other implementation fails with ClassCastException.
     */
    public final KeyConfig config;
    /**
     * Holds the raw key files used in NO_KS mode.
     */
    public final ObfuscatedFileStore keyValueStore;
    public final Context context;
    /**
     * Key alias for the current fallback mode; not final because getKeyFingerprint and
     * createKeyWithFallback recompute it after changing the mode.
     */
    public String alias;

    public SecureKeyManager(Context context, String deviceEncryptionPublicKeyB64,
                     KeyConfig config, ObfuscatedFileStore keyValueStore) {
        // Keeps the application context so the manager does not hold on to an Activity or other
        // short-lived context.
        this.context = context.getApplicationContext();

        KeyGenerator keyGenerator;
        SecretKey sk = null;
        try {
            // Only a missing algorithm is caught here; the error is logged and construction
            // continues with a null secret key.
            keyGenerator = KeyGenerator.getInstance((String) EncryptedKeys.secretKeyAlgorithm.get());
            keyGenerator.init(((Integer) EncryptedKeys.secretKeySize.get()).intValue());
            sk = keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException e) {
            AppLogger.logError("#KES21#", e);
        }

        this.secretKey = sk;
        this.config = config;
        this.keyValueStore = keyValueStore;
        X509EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(Base64.decode(deviceEncryptionPublicKeyB64, Base64.DEFAULT));
        PublicKey pk = null;
        try {
            // Any failure while building the public key is swallowed, leaving publicKey null
            // rather than failing construction.
            KeyFactory keyFactory = KeyFactory.getInstance((String) EncryptedKeys.keyFactoryAlgorithm.get());
            pk = keyFactory.generatePublic(pubKeySpec);
        } catch (Exception ignored) {
        }

        this.publicKey = pk;
        // Computed after config is assigned, since the alias depends on the stored fallback mode.
        this.alias = getKeyStoreFilePath();
    }

    /**
     * Removes the current key: in NO_KS mode by overwriting both key files with empty arrays,
     * otherwise by deleting the alias from the loaded key store. Does nothing when BC mode has no
     * key store file yet.
     */
    public void deleteKeyEntry() {

        String keyAlias = this.alias;
        ObfuscatedFileStore keyValueStore = this.keyValueStore;

        if (FallbackMode.NO_KS.equals(((SharedPrefsStore) config).getStoredFallback())) {
            try {
                keyValueStore.writeFile((String) EncryptedKeys.privateKeyEntryName.get(), new byte[0]);
                keyValueStore.writeFile((String) EncryptedKeys.publicKeyEntryName.get(), new byte[0]);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return;
        }

        KeyStore ks;

        try {
            ks = loadKeyStore();
            if (ks == null) {
                return;
            }
            ks.deleteEntry(keyAlias);
            // A file-based store only changes in memory, so it must be written back for the
            // deletion to last; the platform store needs no save.
            if (SelfSignedCertBuilder.providerName.equals(ks.getType())) {
                saveKeyStore(ks);
            }
        } catch (KeyStoreException e) {
            // On a key store failure the entry is probed once more: if reading it raises
            // UnrecoverableEntryException the entry is treated as already unusable and the method
            // returns quietly; any other outcome, including a successful read, rethrows the
            // original error.
            try {
                getPrivateKeyEntry();
            } catch (Exception ex) {
                if (ex instanceof UnrecoverableEntryException) {
                    return;
                }
            }

            throw new RuntimeException(e);
        } catch (CertificateException | NoSuchAlgorithmException | IOException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns the store matching the fallback mode: in BC mode the file store loaded with
     * getKeyStorePassword, or null when its file does not exist yet; in every other mode the
     * platform key store, which needs no file or password.
     */
    public KeyStore loadKeyStore() throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {

        if (FallbackMode.BC.equals(((SharedPrefsStore) config).getStoredFallback())) {
            KeyStore ks = KeyStore.getInstance((String) EncryptedKeys.fileKeyStoreType.get());
            File file = getKeyStoreFile();
            if (file.exists()) {
                FileInputStream input = null;
                // The read lock lets several loads run together but waits while saveKeyStore or
                // deleteKeyStoreFile holds the write lock.
                Lock lock = LockHolder.lock.readLock();
                lock.lock();
                try {
                    input = new FileInputStream(file);
                    ks.load(input, getKeyStorePassword());
                } finally {
                    lock.unlock();
                    SecurityUtils.closeQuietly(input);
                }
                return ks;
            }
            return null;
        }

        KeyStore ks = KeyStore.getInstance((String) EncryptedKeys.platformKeyStore.get());
        ks.load(null);
        return ks;
    }

    /**
     * Returns null when there is no store, the alias is missing, or the entry is not a private key
     * entry, so callers only handle null; UnrecoverableEntryException is left for callers, which
     * treat it as no key.
     */
    public KeyStore.PrivateKeyEntry getPrivateKeyEntry()
            throws UnrecoverableEntryException, KeyStoreException,
            CertificateException, NoSuchAlgorithmException, IOException {

        KeyStore keyStore = loadKeyStore();

        if (keyStore != null && keyStore.containsAlias(alias)) {

            KeyStore.Entry entry;

            // File stores protect entries with the key store password; platform entries take no
            // protection parameter.
            if (SelfSignedCertBuilder.providerName.equals(keyStore.getType())) {
                entry = keyStore.getEntry(alias, new KeyStore.PasswordProtection(getKeyStorePassword()));
            } else {
                entry = keyStore.getEntry(alias, null);
            }

            if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
                AppLogger.logWarning("#KES06#", (Throwable) null);
                return null;
            }

            return (KeyStore.PrivateKeyEntry) entry;
        }

        return null;
    }

    /**
     * Used in NO_KS mode: makes a software RSA pair and writes its encoded private and public keys
     * to the file store, where getStoredPrivateKey and getStoredPublicKey read them back as PKCS#8
     * and X.509 specs. Any failure is rethrown unchecked.
     */
    public String generateFallbackKeyPair() {

        ObfuscatedFileStore keyValueStore = this.keyValueStore;

        try {
            AppLogger.logDebug("Generating NoKS KeyPair", null);

            KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
            kpg.initialize(((Integer) EncryptedKeys.rsaKeySize.get()).intValue());
            KeyPair kp = kpg.generateKeyPair();

            keyValueStore.writeFile((String) EncryptedKeys.privateKeyEntryName.get(), kp.getPrivate().getEncoded());
            keyValueStore.writeFile((String) EncryptedKeys.publicKeyEntryName.get(), kp.getPublic().getEncoded());
            return Base64.encodeToString(kp.getPublic().getEncoded(), Base64.NO_WRAP);

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Hex digest of the stored public key's encoding, or null if there is no key or anything
     * fails.
     */
    public String getKeyFingerprint() {
        try {
            Key key = getStoredPublicKey();
            if (key == null) {
                return null;
            }
            MessageDigest messageDigest = MessageDigest.getInstance((String) EncryptedKeys.fingerprintDigest.get());
            return HexUtils.toHex(messageDigest.digest(key.getEncoded()));
        } catch (Throwable e) {
            AppLogger.logWarning("#KES07#", e);
            // On a legacy certificate error the stored fallback mode is set to code 2 and the
            // alias recomputed for it, so later calls use that mode; this call still returns null.
            if (SelfSignedCertBuilder.isLegacyCertError(e)) {
                ((SharedPrefsStore) config).prefs.edit().putInt((String) ItemKeys.fallbackModeKey.get(), 2).apply();
                this.alias = getKeyStoreFilePath();
                AppLogger.logWarning("#KES08#", null);
            }
        }
        return null;
    }

    public File getKeyStoreFile() {

        // The path is built from the app's files directory and then passed whole through the
        // config's prefixKey before becoming the File.
        String fileName = this.context.getFilesDir() + "/" + (String) EncryptedKeys.keyStoreFileName.get();
        fileName = ((SharedPrefsStore) this.config).prefixKey(fileName);
        return new File(fileName);
    }

    public void deleteKeyStoreFile() {
        // Takes the write lock so the file is not removed while a load or save is reading or
        // writing it.
        Lock lock = LockHolder.lock.writeLock();
        try {
            File file = getKeyStoreFile();
            lock.lock();
            file.delete();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Builds the spec used on API levels below 23: a self-signed certificate under the current
     * alias, serial 1, valid for ten years from now. requireUserAuth turns on encryption-required
     * storage; "EC" sets a 256-bit EC key, and any other value keeps the builder's default key
     * type.
     */
    @SuppressLint("WrongConstant")
    public KeyPairGeneratorSpec buildKeyPairSpec(String keyAlg, boolean requireUserAuth) throws NoSuchAlgorithmException {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, 10);

        KeyPairGeneratorSpec.Builder builder = new KeyPairGeneratorSpec.Builder(this.context);

        builder.setAlias(this.alias);
        X500Principal subject = new X500Principal("CN=key1, OU=" + this.context.getPackageName());

        builder.setSubject(subject);
        builder.setSerialNumber(BigInteger.ONE);
        builder.setStartDate(startDate.getTime());
        builder.setEndDate(endDate.getTime());

        if (requireUserAuth) {
            builder.setEncryptionRequired();
        }

        if (keyAlg.equals("EC")) {
            builder.setKeyType("EC");
            builder.setKeySize(256);
        }

        return builder.build();
    }

    /**
     * BC and NO_KS use the key store file and plain key files; any other mode uses the platform
     * store, with the API 23+ spec or, below 23, the legacy spec with KEY_ALGORITHM in EC mode and
     * KEY_FACTORY_ALGORITHM otherwise. The new key must then pass verifyKeySignature with result
     * "0".
     */
    public String createKeyWithFallback() {

        AppLogger.logVerbose("#KES04#");

        String pubKeyB64 = null;

        SharedPrefsStore store = (SharedPrefsStore) this.config;
        FallbackMode mode = store.getStoredFallback();

        try {
            switch (mode) {
                case BC:
                    pubKeyB64 = createKeyStoreEntry();
                    break;
                case NO_KS:
                    pubKeyB64 = generateFallbackKeyPair();
                    break;
                default:
                    try {
                        if (Build.VERSION.SDK_INT >= 23) {
                            pubKeyB64 = createSecureKeyPair();
                        } else if (FallbackMode.EC.equals(store.getStoredFallback())) {
                            pubKeyB64 = generateKeyPairWithProvider(KEY_ALGORITHM);
                        } else {
                            pubKeyB64 = generateKeyPairWithProvider(KEY_FACTORY_ALGORITHM);
                        }
                    } catch (Throwable e) {
                        AppLogger.logError("#KES17#", e);
                        // Logged and rethrown so the outer handler picks the next mode.
                        throw e;
                    }
            }

            AppLogger.logInfo("#KES01#", (Throwable) null);

            boolean keyIsValid;

            // Any exception from verification counts as an invalid key and sends control to the
            // fallback below.
            try {
                String verifyKeyError = verifyKeySignature();
                keyIsValid = "0".equals(verifyKeyError);
            } catch (Throwable e) {
                keyIsValid = false;
            }

            if (!keyIsValid) {
                throw new IllegalStateException("#KES13#");
            }

        } catch (Throwable t) {

            AppLogger.logError("#KES12#", t);

            // Pick the next fallback mode and retry with it.
            FallbackMode targetMode = FallbackMode.BC;

            // A legacy certificate error in a mode with code below 2 jumps to BC, or to EC when
            // the mode was NO_FALLBACK; every other failure moves to the mode whose code is one
            // higher.
            if (mode.code >= 2 || !SelfSignedCertBuilder.isLegacyCertError(t)) {
                targetMode = (FallbackMode) FallbackMode.byCode.get(mode.code + 1);
            } else {
                AppLogger.logWarning("#KES10#", t);
                if (FallbackMode.NO_FALLBACK.equals(mode)) {
                    targetMode = FallbackMode.EC;
                }
            }

            // When no mode has the next code the chain ends and the original failure is rethrown.
            if (targetMode == null) {
                throw t;
            }

            // The new mode is stored before recursing because the recursive call,
            // getKeyStoreFilePath and all key lookups read the mode from preferences.
            SharedPreferences.Editor editor = store.prefs.edit();
            editor.putInt((String) ItemKeys.fallbackModeKey.get(), targetMode.code).apply();

            this.alias = getKeyStoreFilePath();

            AppLogger.logError("#KES20#" + targetMode.code, null);
            // Each failing attempt stores another mode before retrying, and the key of the first
            // successful attempt is returned up the chain.
            pubKeyB64 = createKeyWithFallback();
        }

        return pubKeyB64;
    }

    /**
     * Tries platform generation with an attestation challenge first and, after any failure, once
     * more without it; checked errors of the second attempt become UnsupportedOperationException,
     * other throwables propagate.
     */
    public String generateKeyPairSafely(String keyAlg) {
        try {
            return generateKeyPairInternal(keyAlg, true);
        } catch (Throwable e) {
            try {
                AppLogger.logWarning("#KES05#", e);
                return generateKeyPairInternal(keyAlg, false);
            } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException ex) {
                throw new UnsupportedOperationException(ex);
            }
        }
    }

    /**
     * NO_KS mode decodes the public key file; other modes take the key from the entry's
     * certificate. File or decode failures and an unrecoverable entry yield null, while other
     * store errors are wrapped in RuntimeException.
     */
    public PublicKey getStoredPublicKey() {

        if (FallbackMode.NO_KS.equals(((SharedPrefsStore) this.config).getStoredFallback())) {
            try {
                X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(this.keyValueStore.readFile((String) EncryptedKeys.publicKeyEntryName.get()));
                KeyFactory keyFactory = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM);
                return keyFactory.generatePublic(publicKeySpec);
            } catch (Exception e) {
                return null;
            }
        }

        KeyStore.PrivateKeyEntry keyEntry = null;

        try {
            keyEntry = getPrivateKeyEntry();
        } catch (UnrecoverableEntryException e) {
            // An unreadable entry counts as no key.
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
            throw new RuntimeException(e);
        }

        return keyEntry != null ? keyEntry.getCertificate().getPublicKey() : null;
    }

    /**
     * Used on API 23 and above: EC mode returns the EC key directly. Otherwise an RSA key is
     * generated, then the Base64 of the stored public key (null when absent, which matches
     * nothing) is compared case-insensitively with each known key, and a match throws so
     * createKeyWithFallback moves to the next mode.
     */
    public String createSecureKeyPair() {

        if (FallbackMode.EC.equals(((SharedPrefsStore) this.config).getStoredFallback())) {
            return generateKeyPairSafely("EC");
        }

        String pubKeyB64 = generateKeyPairSafely("RSA");

        String storedPubKeyB64 = null;

        Key storedPublicKey = getStoredPublicKey();
        if (storedPublicKey != null) {
            storedPubKeyB64 = Base64.encodeToString(storedPublicKey.getEncoded(), Base64.NO_WRAP);
        }

        for (String knownPublicKey : KNOWN_PUBLIC_KEYS) {
            if (knownPublicKey.equalsIgnoreCase(storedPubKeyB64)) {
                throw new IllegalStateException("#KES16#");
            }
        }

        return pubKeyB64;
    }

    /**
     * Checks that the stored private and public keys belong together by signing a fixed text and
     * verifying the signature. Returns "0" on success, "4" without a private key, "5" when
     * verification fails, "2" or "3" on API 23+ for a permanently invalidated key or missing user
     * authentication, otherwise the exception message, or "1" if it has none.
     */
    public String verifyKeySignature() {
        try {

            AppLogger.logInfo("#KES22#", (Throwable) null);

            PrivateKey storedPrivateKey = getStoredPrivateKey();

            if (storedPrivateKey == null) {
                return "4";
            }

            PublicKey storedPublicKey = getStoredPublicKey();

            AppLogger.logInfo("#KES23#", (Throwable) null);

            Signature s;

            // Keys whose algorithm equals KEY_ALGORITHM use the EC signature scheme, all others
            // the RSA one.
            if (KEY_ALGORITHM.equals(storedPrivateKey.getAlgorithm())) {
                s = Signature.getInstance((String) SecurityUtils.ecSignatureAlgorithm.get());
            } else {
                s = Signature.getInstance((String) SecurityUtils.rsaSignatureAlgorithm.get());
            }

            s.initSign(storedPrivateKey);
            s.update("nautilus".getBytes((String) TextEncoding.charset.get()));
            byte[] signature = s.sign();

            AppLogger.logInfo("#KES23#", (Throwable) null);

            // The verifier reuses the signer's algorithm name and the same bytes of the fixed
            // text, so only a key mismatch can make verification fail.
            Signature signVerifier = Signature.getInstance(s.getAlgorithm());
            signVerifier.initVerify(storedPublicKey);
            signVerifier.update("nautilus".getBytes((String) TextEncoding.charset.get()));
            boolean areEqual = signVerifier.verify(signature);

            if (areEqual) {
                return "0";
            }

            AppLogger.logWarning("#KES25#", (Throwable) null);

            return "5";

        } catch (Throwable e) {
            AppLogger.logError("#KES02#", e);
            if (Build.VERSION.SDK_INT >= 23 && (e instanceof KeyPermanentlyInvalidatedException)) {
                return "2";
            } else if (Build.VERSION.SDK_INT >= 23 && (e instanceof UserNotAuthenticatedException)) {
                return "3";
            }
            String msg = e.getMessage();
            return msg != null ? msg : "1";
        }
    }

    /**
     * Used in BC mode: makes a software RSA pair, wraps the public key in a self-signed
     * certificate valid for twenty years, and stores both under the alias in a new
     * password-protected key store file.
     */
    public String createKeyStoreEntry() {
        try {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
            kpg.initialize(((Integer) EncryptedKeys.rsaKeySize.get()).intValue());
            KeyPair kp = kpg.generateKeyPair();

            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            endDate.add(Calendar.YEAR, 20);

            X509Certificate cert = SelfSignedCertBuilder.createCertificate(kp,
                    new SelfSignedCertBuilder.CertParams(
                            new BigInteger(String.valueOf(789984)),
                            new X500Principal("CN=Nautilus Certificate, OU=" + this.context.getPackageName()),
                            startDate.getTime(),
                            endDate.getTime()
                    )
            );

            KeyStore keyStore = KeyStore.getInstance((String) EncryptedKeys.fileKeyStoreType.get());
            // The old file is deleted and the store loaded empty, so the saved file holds only
            // this one entry.
            deleteKeyStoreFile();
            keyStore.load(null);
            keyStore.setKeyEntry(alias, kp.getPrivate(), getKeyStorePassword(), new Certificate[]{cert});
            saveKeyStore(keyStore);
            return Base64.encodeToString(kp.getPublic().getEncoded(), Base64.NO_WRAP);

        } catch (NoSuchAlgorithmException | KeyStoreException | CertificateException | IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Legacy path for API levels below 23. The first key requires encryption and must pass
     * verifyKeySignature; if generation throws or the check does not return "0" (the entry is then
     * deleted first), a second key is generated without that requirement and returned without
     * verification.
     */
    public String generateKeyPairWithProvider(String algorithm) {
        AppLogger.logDebug("#KES14# alg: " + algorithm, null);
        try {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance((String) EncryptedKeys.keyFactoryAlgorithm.get(), (String) EncryptedKeys.platformKeyStore.get());

            KeyPairGeneratorSpec spec = buildKeyPairSpec(algorithm, true);

            KeyPair kp;
            try {
                kpg.initialize(spec);
                kp = kpg.generateKeyPair();

                String error = verifyKeySignature();
                if (!"0".equals(error)) {
                    deleteKeyEntry();
                    throw new Exception();
                }
            } catch (Throwable e) {
                spec = buildKeyPairSpec(algorithm, false);
                kpg.initialize(spec);
                kp = kpg.generateKeyPair();
            }

            return Base64.encodeToString(kp.getPublic().getEncoded(), Base64.NO_WRAP);

        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException | IllegalStateException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Generates the pair inside the platform key store under the current alias with a
     * KeyGenParameterSpec.
     */
    public String generateKeyPairInternal(String algorithm, boolean requireAuth) throws NoSuchProviderException, NoSuchAlgorithmException, InvalidAlgorithmParameterException {

        AppLogger.logDebug("#KES11# alg: " + algorithm + " att: " + requireAuth, null);

        KeyPairGenerator kpg = KeyPairGenerator.getInstance(algorithm, (String) EncryptedKeys.platformKeyStore.get());

        KeyStoreCompat.prepare();

        KeyGenParameterSpec.Builder builder = android.support.v4.media.g_2.a(KeySpecFactory.create(alias));

        // On API 24+ with requireAuth, a JSON object holding a fresh random UUID and the device's
        // ANDROID_ID becomes the attestation challenge, so each key is generated against a new
        // value.
        if (Build.VERSION.SDK_INT >= 24 && requireAuth) {
            UUID attChallenge = UUID.randomUUID();
            String deviceId = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);
            JSONObject obj = new JsonPayload();
            String putVal = attChallenge.toString();
            String key = (String) EncryptedKeys.challengeField.get();
            try {
                // A failed put is ignored, leaving that field out of the challenge.
                obj.put(key, putVal);
            } catch (JSONException ignored) {
            }
            putVal = deviceId;
            key = (String) EncryptedKeys.deviceIdField.get();
            try {
                obj.put(key, putVal);
            } catch (JSONException ignored) {
            }
            builder.setAttestationChallenge(obj.toString().getBytes());
        }

        // EC keys use the P-256 curve with SHA-256 and SHA-512 digests; any other algorithm is set
        // up as RSA with PKCS#1 signature padding, SHA-512 and the configured key size.
        if ("EC".equals(algorithm)) {
            builder.setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"));
            builder.setDigests(new String[]{KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512});
        } else {
            builder.setSignaturePaddings(new String[]{KeyProperties.SIGNATURE_PADDING_RSA_PKCS1});
            builder.setDigests(new String[]{KeyProperties.DIGEST_SHA512});
            builder.setKeySize((Integer) EncryptedKeys.rsaKeySize.get());
        }

        kpg.initialize(builder.build());

        KeyPair kp = kpg.generateKeyPair();

        // Reads back the key now stored under the alias; a null result is accepted, but a
        // different key causes the entry to be deleted and generation to fail, which sends
        // generateKeyPairSafely to its retry.
        Key storedPublicKey = getStoredPublicKey();
        if (storedPublicKey != null && !Arrays.equals(kp.getPublic().getEncoded(), storedPublicKey.getEncoded())) {

            try {
                AppLogger.logVerbose("#KES03#");
                deleteKeyEntry();
            } catch (Throwable throwable) {
                // Cleanup is best effort; the mismatch is reported below.
            }

            throw new IllegalStateException("Public key in key certificate is different than generated public key");
        }

        return Base64.encodeToString(kp.getPublic().getEncoded(), Base64.NO_WRAP);
    }

    /**
     * Writes the store to the key store file under the write lock. The password starts as an empty
     * array so the finally block can clear it even if opening the file fails, and it is zeroed
     * after use.
     */
    public void saveKeyStore(KeyStore keyStore) throws IOException, CertificateException, NoSuchAlgorithmException, KeyStoreException {
        File file = getKeyStoreFile();
        FileOutputStream out = null;
        char[] password = new char[0];
        Lock lock = LockHolder.lock.writeLock();
        lock.lock();

        try {
            out = new FileOutputStream(file);
            password = getKeyStorePassword();
            keyStore.store(out, password);
        } finally {
            lock.unlock();
            SecurityUtils.closeQuietly(out);
            Arrays.fill(password, '\0');
        }
    }

    /**
     * Returns the key alias rather than a file path: the EC alias in EC mode, otherwise the RSA
     * alias, each passed through the config prefix.
     */
    public String getKeyStoreFilePath() {

        SharedPrefsStore store = (SharedPrefsStore) this.config;

        if (FallbackMode.EC.equals(store.getStoredFallback())) {
            String keyFilePath = (String) EncryptedKeys.ecKeyAlias.get();
            return store.prefixKey(keyFilePath);
        }

        String keyFilePath = (String) EncryptedKeys.rsaKeyAlias.get();
        return store.prefixKey(keyFilePath);
    }

    /**
     * Password for the file store and its entries: the device's ANDROID_ID, or the configured
     * fallback password when that is null or blank.
     */
    public char[] getKeyStorePassword() {
        String androidId = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null || "".equals(androidId.trim())) {
            return ((String) EncryptedKeys.fallbackPassword.get()).toCharArray();
        }
        return androidId.toCharArray();
    }

    /**
     * Mirrors getStoredPublicKey: NO_KS mode decodes the PKCS#8 private key file and returns null
     * on any failure; other modes return the private key of the alias entry, null when absent or
     * unrecoverable, and wrap other store errors in RuntimeException.
     */
    public PrivateKey getStoredPrivateKey() {
        if (FallbackMode.NO_KS.equals(((SharedPrefsStore) this.config).getStoredFallback())) {
            try {
                PKCS8EncodedKeySpec privKeySpec = new PKCS8EncodedKeySpec(this.keyValueStore.readFile((String) EncryptedKeys.privateKeyEntryName.get()));
                KeyFactory keyFactory = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM);
                return keyFactory.generatePrivate(privKeySpec);
            } catch (Exception e) {
                return null;
            }
        }

        KeyStore.PrivateKeyEntry keyEntry = null;

        try {
            keyEntry = getPrivateKeyEntry();
        } catch (UnrecoverableEntryException e) {
            // An unreadable entry counts as no key.
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
            throw new RuntimeException(e);
        }

        return keyEntry != null ? keyEntry.getPrivateKey() : null;
    }
}
