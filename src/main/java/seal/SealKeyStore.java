/*
 * Manages one signing key pair for the app, found under a changeable alias. The key lives in the
 * Android keystore or, once a fallback flag is set in the "seal" shared preferences on devices
 * below API 23, in a BKS file in the files directory whose password comes from the Android ID.
 * obtainKey tries RSA in the Android keystore, then EC, then the BKS file, and records each step
 * as a preference flag so later instances take the same path. getRegistrationId turns the stored
 * public key into a hex SHA-256 fingerprint, and storeData/loadStoredData tie one saved value to
 * that fingerprint. The constructor runs a signing self-test and may delete the key; a static
 * read/write lock serializes access to the BKS file.
 */
package seal;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.ContentResolver;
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
import android.util.Log;

import io.codevo.attestation.client.common.DeviceVerificationTask;

import app.logging5.Logger2;

import app.attestation.SafetyNetClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.util.Arrays;
import java.util.Calendar;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.security.auth.x500.X500Principal;

import org.json.JSONException;
import org.json.JSONObject;

public final class SealKeyStore implements SealController {

    /**
     * A single Base64 public key; obtainKey compares the freshly stored RSA public key with entry
     * 0, ignoring case, and on a match switches to EC generation.
     */
    public static final String[] encodedPublicKeys = {
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA9RmCTb9FJG8rS9ldKiLQsQ7wNtKMvr8aLB+5V7VlNxKkL14ZE+gBMbsHg0QNEL7SL+UiorDeHT5gMg1pHQrq/dJY8WehjXmOsjol8DZaX0qsOLKAqCP0mYK90OjbyZOoGNs7qq7crtSv+oF8aDFzUcTbx/SghEQM9ZjGXSgckpPUsMX3zzf3cZvwZPbTG6y9qAR43nlEAIRaeAPtz8hh/FunW5UeXajsHpyoD9im4HRgm3OzoZYdHXd6kSy1eCmqNJ4DzVmq9EVpX5YTBb3RqeADk7pVGck+eJK4d91Vk5cdsykX6ITCfQwFi1duywHkAZjIG6lXxsTW1HoC96qIfwIDAQAB"
    };

    public final Context context;
    public final Logger2 logger;
    /**
     * SEAL_ALIAS_EC only while the EC flag is set and the BKS flag is not; markFallbackToBc and
     * markFallbackToEc recompute it, and every keystore lookup, generation and deletion uses it.
     */
    public String keyAlias;
    /**
     * Set by startSession and consumed once by getCurrentUser, which clears it.
     */
    public SealUserRecord session;

    public SealKeyStore(Context context, Logger2 logger) {
        this.context = context;
        this.logger = logger;
        // The alias must be chosen before any keystore access, because the fingerprint and
        // validity check below read the entry under it.
        this.keyAlias = isEcFallback() ? "SEAL_ALIAS_EC" : "SEAL_ALIAS";

        logger.logEvent(Log.DEBUG, "SEAL", "Seal Key validity check started. Retrieving fingerprint.");
        // Through getRegistrationId, a keystore error can set the BKS flag and reset keyAlias before
        // the validity check below runs.
        String fingerPrint = getRegistrationId();
        logger.logEvent(Log.DEBUG, "SEAL", "Fingerprint: " + fingerPrint);

        // checkKeyValidity returns the codes "0" to "4" or, for other failures, the raw exception
        // message, which falls through to the default branch.
        String validity = checkKeyValidity();
        switch (validity) {
            case "0":
                break;
            case "1":
                logger.logEvent(Log.ERROR, "SEAL", "Key validity check failed with empty exception message");
                break;
            case "2":
                logger.logEvent(Log.ERROR, "SEAL", "Key validity check failed. Reason: KeyPermanentlyInvalidatedException");
                logger.logEvent(Log.WARN, "SEAL", "Client key will be deleted. Key permanently invalidated by Android System.");
                removeKeyData();
                break;
            case "3":
                logger.logEvent(Log.ERROR, "SEAL", "Key validity check failed. Reason: UserNotAuthenticatedException");
                boolean isDeviceSecure;
                // API 23 and above ask the keyguard directly; below that the lock setting is read
                // first and the keyguard is consulted only when the setting is missing or not 1.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                    isDeviceSecure = km.isDeviceSecure();
                } else {
                    ContentResolver resolver = context.getContentResolver();
                    try {
                        isDeviceSecure = Settings.Secure.getInt(resolver, "lock_pattern_autolock") == 1;
                    } catch (Settings.SettingNotFoundException e) {
                        isDeviceSecure = false;
                    }
                    if (!isDeviceSecure) {
                        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                        isDeviceSecure = km.isKeyguardSecure();
                    }
                }
                // On a secure device the key is kept, since a later authentication can make it
                // usable again; only an unsecured device loses it.
                if (!isDeviceSecure) {
                    logger.logEvent(Log.WARN, "SEAL", "Client key deleted due to user is not authenticated and device is not secure");
                    removeKeyData();
                }
                break;
            case "4":
                logger.logEvent(Log.ERROR, "SEAL", "Key validity check failed. Reason: Key == null");
                break;
            default:
                logger.logEvent(Log.ERROR, "SEAL", "PrivateKey check failed: " + validity);
                break;
        }
    }

    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Writes two uppercase hex chars per byte, high nibble first. The mask keeps negative bytes in
     * range: (byte)0xF0 is -16, and (-16 & 0xFF) >>> 4 is 15, giving 'F'. 0x3C gives 3 and 12,
     * which is "3C". A 32-byte SHA-256 digest becomes 64 chars.
     */
    public static String toHex(byte[] input) {
        char[] hex = new char[input.length * 2];
        for (int i = 0; i < input.length; i++) {
            final byte b = input[i];
            final int pos = i * 2;
            hex[pos] = HEX_DIGITS[(b & 0xFF) >>> 4];
            hex[pos + 1] = HEX_DIGITS[b & 0xF];
        }
        return new String(hex);
    }

    // guards access to the seal.bks file
    public static final class KeyStoreLock {
        /**
         * Static, so every instance in the process shares it: loadKeyStore takes the read lock,
         * and saveKeyStore and deleteSealFile take the write lock.
         */
        public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    }

    public final void deleteSealFile() {
        File sealFile = sealFile();
        KeyStoreLock.lock.writeLock().lock();
        try {
            // The result of delete is ignored, so a missing file is not an error.
            sealFile.delete();
        } finally {
            KeyStoreLock.lock.writeLock().unlock();
        }
    }

    public final boolean usesBksFallback() {
        SharedPreferences prefs = context.getSharedPreferences("seal", Context.MODE_PRIVATE);
        // Once true, this flag also makes isEcFallback false, so BKS wins over EC.
        return prefs.getBoolean("KS_FBTOBC", false);
    }

    /**
     * This function is used to store arbitrary data, by tagging the data with the fingerprint of the current key.
     */
    public final void storeData(String data) {
        // getRegistrationId may itself set the BKS flag on a keystore error, in which case null is
        // returned and nothing is stored.
        String fingerPrint = getRegistrationId();
        if (fingerPrint == null) {
            return; // No key to store data against
        }
        SharedPreferences.Editor editor = context.getSharedPreferences("seal", Context.MODE_PRIVATE).edit();
        JSONObject jsonObject = new JsonBody();
        try {
            jsonObject.put("fingerPrint", fingerPrint);
        } catch (JSONException e) {
        }
        try {
            jsonObject.put("data", data);
        } catch (JSONException e) {
        }
        String dataJson = jsonObject.toString();
        // Encoded with the platform default charset; loadStoredData decodes with new String, which
        // uses the same charset.
        String encodedData = Base64.encodeToString(dataJson.getBytes(), Base64.NO_WRAP);
        // There is one slot, so each call replaces whatever an earlier call stored.
        editor.putString("KS_KCMTDD", encodedData).apply();
    }

    public final boolean isFingerprintAvailable() {
        String fingerPrint = getRegistrationId();
        // A blank fingerprint counts as unavailable, the same as null.
        return fingerPrint != null && !fingerPrint.trim().equals("");
    }

    /**
     * This function is used as an accessor for retrieving the data which was set against the current key via storeData
     */
    public final String loadStoredData() {
        String fingerPrint = getRegistrationId();
        SharedPreferences sharedPreferences = context.getSharedPreferences("seal", Context.MODE_PRIVATE);
        // With no key, or nothing stored, there is nothing to match the stored fingerprint
        // against.
        if (fingerPrint == null || !sharedPreferences.contains("KS_KCMTDD")) {
            // Return nothing if there's no key, or no data
            return null;
        }
        String encodedJsonData = sharedPreferences.getString("KS_KCMTDD", null);
        String decodedJsonData = new String(Base64.decode(encodedJsonData, Base64.NO_WRAP));
        SealRecord sealRecord = null;
        try {
            JSONObject jsonObject = new JSONObject(decodedJsonData);
            // A record missing either field is treated the same as no record and yields null.
            if (jsonObject.has("fingerPrint") && jsonObject.has("data")) {
                String fingerPrintLoc = jsonObject.getString("fingerPrint");
                String dataLoc = jsonObject.getString("data");
                sealRecord = new SealRecord(fingerPrintLoc, dataLoc);
            }
        } catch (JSONException e) {
        }
        if (sealRecord == null) {
            return null;
        }
        // Return null if fingerprint no longer matches
        if (!fingerPrint.equals(sealRecord.fingerprint)) {
            return null;
        }
        // Return data
        return sealRecord.data;
    }

    /**
     * Returns false if anything thrown by deleteKeyEntry is caught; the stored data is removed
     * only after the entry is deleted, so a failed deletion leaves the data in place.
     */
    public final boolean removeKeyData() {
        boolean success = true;
        try {
            deleteKeyEntry();
            SharedPreferences.Editor editor = context.getSharedPreferences("seal", Context.MODE_PRIVATE).edit();
            editor.remove("KS_KCMTDD").apply();
        } catch (Throwable ignored) {
            success = false;
        }
        return success;
    }

    public final void markFallbackToBc() {
        SharedPreferences.Editor editor = context.getSharedPreferences("seal", Context.MODE_PRIVATE).edit();
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // isEcFallback on the next line already sees the flag.
        editor.putBoolean("KS_FBTOBC", true);
        editor.apply();
        // With the BKS flag set, isEcFallback is false, so the alias becomes SEAL_ALIAS even if
        // the EC flag is also set.
        keyAlias = isEcFallback() ? "SEAL_ALIAS_EC" : "SEAL_ALIAS";
    }

    @Override
    public final String getRegistrationId() {
        String fingerPrintStr = null;
        try {
            KeyStore.PrivateKeyEntry privateKeyEntry = null;
            try {
                privateKeyEntry = getPrivateKeyEntry();
            } catch (UnrecoverableEntryException ignored) {
            } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
                // Because these are rewrapped as RuntimeException, a NoSuchAlgorithmException from
                // the keystore lands in the Throwable branch and returns null, while one from
                // MessageDigest below is rethrown.
                throw new RuntimeException(e);
            }
            // No entry leads to a null key, then null text, and the method returns null without
            // hashing.
            Key publicKey = privateKeyEntry == null ? null : privateKeyEntry.getCertificate().getPublicKey();
            String collector = publicKey == null ? null : android.util.Base64.encodeToString(publicKey.getEncoded(), android.util.Base64.NO_WRAP);
            if (collector != null) {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                byte[] digest = messageDigest.digest(collector.getBytes("UTF-8"));
                // Convert to hex
                fingerPrintStr = toHex(digest);
            }
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            logger.logException(e);
            throw new RuntimeException(e);
        } catch (Throwable ex) {
            logger.logEvent(Log.ERROR, "SEAL", "Error while getting fingerprint.");
            if (UrlUtils2.isKeystoreError(ex)) {
                markFallbackToBc();
                logger.logEvent(Log.WARN, "SEAL", "Due to error, falling back to the BKS");
            }
            logger.logException(ex);
            return null;
        }
        return fingerPrintStr;
    }

    public final File sealFile() {
        // The same path is used by every load, save and delete of the BKS store.
        return new File(context.getFilesDir() + "/seal.bks");
    }

    public final void markFallbackToEc() {
        SharedPreferences.Editor editor = context.getSharedPreferences("seal", Context.MODE_PRIVATE).edit();
        editor.putBoolean("KS_FBTOEC", true);
        editor.apply();
        // If the BKS flag is already set, the alias stays SEAL_ALIAS.
        keyAlias = isEcFallback() ? "SEAL_ALIAS_EC" : "SEAL_ALIAS";
    }

    public final boolean isEcFallback() {
        SharedPreferences prefs = context.getSharedPreferences("seal", Context.MODE_PRIVATE);
        final boolean fallbackToBc = prefs.getBoolean("KS_FBTOBC", false);
        final boolean fallbackToEc = prefs.getBoolean("KS_FBTOEC", false);
        // Outcomes: neither flag gives false, EC only gives true, and BKS set gives false whatever
        // the EC flag says.
        return !fallbackToBc && fallbackToEc;
    }

    /**
     * Holds the fingerprint and value parsed from the stored JSON in loadStoredData.
     */
    public static final class SealRecord {
        public final String fingerprint;
        public final String data;

        public SealRecord(String fingerprint, String data) {
            this.fingerprint = fingerprint;
            this.data = data;
        }
    }

    public static final class SealKeyException extends RuntimeException {
        public SealKeyException(Throwable cause) {
            super(cause);
        }
    }

    /**
     * FileOutputStream truncates the file, so the whole store is rewritten each time. The password
     * array starts empty so the final zero-fill works even when getStorePassword never ran.
     */
    public final void saveKeyStore(KeyStore keyStore) throws IOException, CertificateException, NoSuchAlgorithmException, KeyStoreException {
        File sealFile = sealFile();
        char[] storePasswordVal = new char[0];
        FileOutputStream keyStoreFileOutputStream = null;
        KeyStoreLock.lock.writeLock().lock();
        try {
            keyStoreFileOutputStream = new FileOutputStream(sealFile);
            storePasswordVal = getStorePassword();
            keyStore.store(keyStoreFileOutputStream, storePasswordVal);
        } finally {
            KeyStoreLock.lock.writeLock().unlock();
            if (keyStoreFileOutputStream != null) {
                keyStoreFileOutputStream.close();
            }
            // clear the password from memory
            Arrays.fill(storePasswordVal, '\0');
        }
    }

    /**
     * Tests the stored private key by really signing the bytes of "seal". The algorithm follows
     * the key type and matches the digests allowed in createKeyPair: SHA256withECDSA for EC keys
     * and SHA512withRSA otherwise. A RuntimeException wrapping a keystore error carries the
     * cause's toString as its message, so it is returned as text rather than "1".
     */
    public final String checkKeyValidity() {
        try {
            KeyStore.PrivateKeyEntry privateKeyEntry = null;
            try {
                privateKeyEntry = getPrivateKeyEntry();
            } catch (UnrecoverableEntryException ignored) {
            } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
                throw new RuntimeException(e);
            }
            PrivateKey key = privateKeyEntry == null ? null : privateKeyEntry.getPrivateKey();
            if (key != null) {
                // See if the key actually works
                String jcaSignatureAlgorithm = "EC".equals(key.getAlgorithm()) ? "SHA256withECDSA" : "SHA512withRSA";
                Signature signature = Signature.getInstance(jcaSignatureAlgorithm);
                signature.initSign(key);
                signature.update("seal".getBytes("UTF-8"));
                signature.sign();
                logger.logEvent(Log.DEBUG, "SEAL", "PrivateKey validity check successful");
                return "0"; // success
            } else {
                return "4"; // no private key found
            }
        } catch (Throwable t) {
            // Both exception types exist only from API 23, so the instanceof checks are guarded.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (t instanceof KeyPermanentlyInvalidatedException) {
                    return "2"; // Keys don't work, delete and start fresh
                }
                if (t instanceof UserNotAuthenticatedException) {
                    return "3";
                }
            }
            if (t.getMessage() == null) {
                return "1";
            }
            return t.getMessage();
        }
    }

    public final KeyStore loadKeyStore() throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
        // On API 23 and above the Android keystore is always used, even when the BKS flag is set;
        // the BKS file is read only below API 23 with the flag set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M || !usesBksFallback()) {
            KeyStore androidKeyStore = KeyStore.getInstance("AndroidKeyStore");
            androidKeyStore.load(null);
            return androidKeyStore;
        } else {
            KeyStore keyStore = KeyStore.getInstance("BKS");
            File sealFile = sealFile();
            if (!sealFile.exists()) {
                // A missing BKS file means no key yet, reported as null rather than as an
                // exception.
                return null;
            }
            FileInputStream keyStoreFileInputStream = null;
            KeyStoreLock.lock.readLock().lock();
            try {
                keyStoreFileInputStream = new FileInputStream(sealFile);
                // The file is opened and read under the read lock, so it cannot be rewritten or
                // deleted halfway through the load.
                keyStore.load(keyStoreFileInputStream, getStorePassword());
            } finally {
                KeyStoreLock.lock.readLock().unlock();
                if (keyStoreFileInputStream != null) {
                    keyStoreFileInputStream.close();
                }
            }
            return keyStore;
        }
    }

    /**
     * Returns null when there is no store, no entry under the current alias, or an entry that is
     * not a private-key entry.
     */
    public final KeyStore.PrivateKeyEntry getPrivateKeyEntry() throws UnrecoverableEntryException, KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
        KeyStore keyStore = loadKeyStore();
        if (keyStore == null || !keyStore.containsAlias(keyAlias)) {
            return null;
        }
        KeyStore.Entry entry;
        if ("BKS".equals(keyStore.getType())) {
            // BKS entries are protected with the store password, matching how generateBksKey
            // writes them; Android keystore entries take no protection.
            KeyStore.PasswordProtection passwordProtection = new KeyStore.PasswordProtection(getStorePassword());
            entry = keyStore.getEntry(keyAlias, passwordProtection);
        } else {
            entry = keyStore.getEntry(keyAlias, null);
        }
        if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
            logger.logEvent(Log.WARN, "KeyService", "Not an instance of a PrivateKeyEntry");
            return null;
        }
        return ((KeyStore.PrivateKeyEntry) entry);
    }

    public final void reset() {
        removeKeyData();
        // Clears the key, its stored data and every saved user record.
        SealUserRecord.clearAll();
    }

    @SuppressLint("WrongConstant")
    public final KeyPairGeneratorSpec buildKeySpec(String keyAlgorithm, boolean setRequireStrongBox) throws NoSuchAlgorithmException {
        Calendar startTime = Calendar.getInstance();
        Calendar endTime = Calendar.getInstance();
        endTime.add(Calendar.YEAR, 10);
        KeyPairGeneratorSpec.Builder sigBuilder = new KeyPairGeneratorSpec.Builder(context)
                .setAlias(keyAlias)
                .setSubject(new X500Principal("CN=key1, OU=" + context.getPackageName()))
                .setSerialNumber(BigInteger.ONE)
                .setStartDate(startTime.getTime())
                .setEndDate(endTime.getTime());
        if (setRequireStrongBox) {
            sigBuilder.setEncryptionRequired();
        }
        if (keyAlgorithm.equals("EC")) {
            sigBuilder.setKeyType("EC");
            sigBuilder.setKeySize(256);
        }
        return sigBuilder.build();
    }

    public final void removeUserData(String email) {
        // The key is deleted only when SealUserRecord.isUnclaimedOrOwnedBy(email) is true; the
        // user's entry is removed either way.
        if (SealUserRecord.isUnclaimedOrOwnedBy(email)) {
            removeKeyData();
        }
        String sealData = SealUserRecord.preferences.getString("4daba34a-3c03-4d42-98b3-27fc4f0b5135", null);
        if (sealData != null) {
            try {
                final JSONObject jsonObject = new JSONObject(sealData);
                final JSONObject jsonKeys = jsonObject.getJSONObject("users");
                // The preference is rewritten only when the email was actually present under
                // "users".
                if (jsonKeys.remove(email) != null) {
                    String encoded;
                    encoded = jsonObject.toString();
                    SealUserRecord.preferences.edit()
                            .putString("4daba34a-3c03-4d42-98b3-27fc4f0b5135", encoded)
                            .apply();
                }
            } catch (Exception e) {
                // Any parse or structure failure in the stored JSON drops all user records rather
                // than leaving them half-edited.
                SealUserRecord.clearAll();
            }
        }
    }

    /**
     * Tries RSA in the Android keystore first; any failure sets the EC flag and retries with EC,
     * and a failure there sets the BKS flag and retries with the BKS file. Each retry adds a flag
     * first, so the recursion goes at most two levels deep. A failure after the BKS flag is set is
     * rethrown to the caller.
     */
    public final String obtainKey(SecurityInfo securityInfo) {
        try {
            if (usesBksFallback()) {
                return generateBksKey(securityInfo);
            } else if (isEcFallback()) {
                return generateKey("EC");
            }
            String generated = generateKey("RSA");
            String currentKey = null;
            try {
                KeyStore.PrivateKeyEntry privateKeyEntry = getPrivateKeyEntry();
                final Key publicKey = privateKeyEntry == null ? null : privateKeyEntry.getCertificate().getPublicKey();
                currentKey = publicKey == null ? null : android.util.Base64.encodeToString(publicKey.getEncoded(), android.util.Base64.NO_WRAP);
            } catch (UnrecoverableEntryException ignored) {
            } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
                throw new RuntimeException(e);
            }
            // The new RSA key is read back from the store and compared, ignoring case, with the
            // listed key; on a match the EC flag is set, the alias changes, and an EC key is
            // generated instead.
            if (encodedPublicKeys[0].equalsIgnoreCase(currentKey)) {
                markFallbackToEc();
                generated = generateKey("EC");
            }
            return generated;
        } catch (Throwable t) {
            if (usesBksFallback()) {
                throw t;
            } else if (isEcFallback()) {
                markFallbackToBc();
                return obtainKey(securityInfo);
            } else {
                markFallbackToEc();
                return obtainKey(securityInfo);
            }
        }
    }

    /**
     * Tries once with attestation and, after any failure, once without. Checked exceptions from
     * the second attempt become UnsupportedOperationException, while unchecked ones reach
     * obtainKey's fallback chain.
     */
    public final String generateKey(final String keyAlgorithm) {
        Logger2 log = this.logger;
        try {
            return createKeyPair(keyAlgorithm, true);
        } catch (Throwable t) {
            try {
                log.logEvent(Log.WARN, "SEAL", "Cannot create key with key attestation");
                log.logException(t);
                return createKeyPair(keyAlgorithm, false);
            } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | NoSuchProviderException e) {
                throw new UnsupportedOperationException(e);
            }
        }
    }

    /**
     * Generates the pair inside the Android keystore under the current alias, for signing and
     * verifying only. EC uses secp256r1 with SHA-256 or SHA-512; RSA uses 2048 bits, PKCS#1
     * padding and SHA-512. Returns the Base64 encoded public key.
     */
    public final String createKeyPair(String keyAlgorithm, boolean requireKeyAttestation) throws NoSuchProviderException, NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance(keyAlgorithm, "AndroidKeyStore");
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && requireKeyAttestation) {
            JSONObject jsonObject = new JsonBody();
            final UUID uid = UUID.randomUUID();
            final String androidId = DeviceInfo2.getAndroidId(context);
            try {
                jsonObject.put("uid", uid.toString());
            } catch (JSONException e) {
            }
            try {
                jsonObject.put("androidId", androidId);
            } catch (JSONException e) {
            }
            // On API 24 and above the challenge is the bytes of a JSON object holding a random
            // UUID and the Android ID, so each generation gets a different challenge.
            builder.setAttestationChallenge(jsonObject.toString().getBytes());
        }

        if (keyAlgorithm.equals("EC")) {
            builder.setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"));
            builder.setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512);
        } else {
            builder.setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1);
            builder.setDigests(KeyProperties.DIGEST_SHA512);
            builder.setKeySize(2048);
        }

        kpg.initialize(builder.build());
        final KeyPair keyPair = kpg.generateKeyPair();
        // The check runs whenever attestation was requested, even below API 24 where no challenge
        // was set.
        if (requireKeyAttestation) {
            final byte[] rawPublicKey = keyPair.getPublic().getEncoded();

            KeyStore.PrivateKeyEntry privateKeyEntry = null;
            try {
                privateKeyEntry = getPrivateKeyEntry();
            } catch (UnrecoverableEntryException ignored) {
            } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
                throw new RuntimeException(e);
            }
            final Key certificatePublicKey = privateKeyEntry == null ? null : privateKeyEntry.getCertificate().getPublicKey();
            // The generated public key must equal the one in the stored certificate; on a mismatch
            // the key and its data are removed before throwing, so generateKey retries without
            // attestation from an empty alias.
            if (!Arrays.equals(rawPublicKey, certificatePublicKey.getEncoded())) {
                removeKeyData();
                throw new IllegalStateException("Public key in key certificate is different than generated public key");
            }
        }
        return Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP);
    }

    /**
     * Makes a software RSA-2048 pair with a self-signed certificate valid for 20 years and stores
     * it in a fresh BKS file. Returns null if no certificate could be generated, in which case the
     * old file is left as it was.
     */
    public final String generateBksKey(SecurityInfo securityInfo) {
        try {
            KeyPairGenerator keyGen = KeyPairGenerator.getInstance("RSA");
            keyGen.initialize(2048);
            java.security.KeyPair kp = keyGen.generateKeyPair();
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            end.add(Calendar.YEAR, 20);
            int serialNumber = 789984;
            BigInteger sn = new BigInteger(String.valueOf(serialNumber));
            String principal = "CN=Seal Certificate, OU=" + context.getPackageName();
            CertificateGenerator.CertificateParams params = new CertificateGenerator.CertificateParams(sn, new X500Principal(principal), start.getTime(), end.getTime());
            X509Certificate cert = CertificateGenerator.generateCertificate(kp, params, logger);
            if (cert == null) {
                return null;
            }
            KeyStore privateKS = KeyStore.getInstance("BKS");
            // The old file is removed under the write lock before a new, empty store is built, so
            // earlier entries are never carried over.
            deleteSealFile();
            privateKS.load(null);
            // Always written under SEAL_ALIAS, which is the alias once the BKS flag is set, with
            // the store password also serving as the entry password that getPrivateKeyEntry
            // supplies.
            privateKS.setKeyEntry("SEAL_ALIAS", kp.getPrivate(), getStorePassword(), new Certificate[]{cert});
            saveKeyStore(privateKS);
            // Tags the caller's SecurityInfo so the key is known to be BKS-backed.
            securityInfo.buildTags = "BKS";
            return Base64.encodeToString(kp.getPublic().getEncoded(), Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException | KeyStoreException | IOException | CertificateException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new array, which lets saveKeyStore zero its copy. A null or blank
     * Android ID falls back to a fixed constant.
     */
    public final char[] getStorePassword() {
        final String androidId = DeviceInfo2.getAndroidId(context);
        if (androidId == null || "".equals(androidId.trim())) {
            return "0xC0DE/0".toCharArray();
        }
        return androidId.toCharArray();
    }

    /**
     * Uses the legacy spec. It first requires encryption and runs the self-test; a result other
     * than "0" deletes the entry and forces a retry without encryption. debuggable records whether
     * the first attempt passed. On a keystore error in the retry, RSA moves on to EC and EC moves
     * on to the BKS file, each setting its flag first.
     */
    public final String generateFallbackKey(SecurityInfo securityInfo, String useKeyAlgorithm) {
        try {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            KeyPairGeneratorSpec keySpec = buildKeySpec(useKeyAlgorithm, true);
            String validity = null;
            java.security.KeyPair kp;
            try {
                kpg.initialize(keySpec);
                kp = kpg.generateKeyPair();
                validity = checkKeyValidity();
                if (!"0".equals(validity)) {
                    deleteKeyEntry();
                    // An empty exception whose only purpose is to send control to the retry below.
                    throw new Exception();
                }
                securityInfo.debuggable = true;
            } catch (Throwable t) {
                // retry without requiring encryption
                kpg.initialize(buildKeySpec(useKeyAlgorithm, false));
                try {
                    kp = kpg.generateKeyPair();
                    securityInfo.debuggable = false;
                    // If the first attempt threw before the test ran, validity is still null and
                    // installer becomes the text "null"; a test that ran and failed stores its
                    // code, for example "3".
                    if (!"0".equals(validity)) {
                        securityInfo.installer = String.valueOf(validity);
                    }
                } catch (Throwable t2) {
                    // Only keystore errors lead to a fallback; anything else is rethrown.
                    if (!UrlUtils2.isKeystoreError(t2)) {
                        throw t2;
                    }
                    Logger2 logger = this.logger;
                    if ("RSA".equals(useKeyAlgorithm)) {
                        logger.logEvent(Log.WARN, "SEAL", "Keystore is locked. Trying elliptic curve.");
                        markFallbackToEc();
                        return generateFallbackKey(securityInfo, "EC");
                    } else {
                        logger.logEvent(Log.WARN, "SEAL", "Keystore is locked. Falling back to the BC");
                        markFallbackToBc();
                        return generateBksKey(securityInfo);
                    }
                }
            }
            // Reached only when one of the two attempts produced a key; the fallback branches
            // return before this point.
            securityInfo.rooted = false;
            securityInfo.emulator = false;

            return Base64.encodeToString(kp.getPublic().getEncoded(), Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException | IllegalStateException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Removes the entry under the current alias. A BKS store is written back to the file so the
     * deletion persists, while the Android keystore applies it at once.
     */
    public final void deleteKeyEntry() {
        String alias = keyAlias;
        try {
            KeyStore keyStore = loadKeyStore();
            keyStore.deleteEntry(alias);
            if ("BKS".equals(keyStore.getType())) {
                saveKeyStore(keyStore);
            }
        } catch (KeyStoreException e) {
            // A KeyStoreException is ignored only when reading the entry shows it is
            // unrecoverable; in every other case it is rethrown wrapped.
            try {
                getPrivateKeyEntry();
            } catch (Exception ex) {
                if (ex instanceof UnrecoverableEntryException) {
                    return;
                }
            }
            throw new RuntimeException(e);
        } catch (CertificateException | NoSuchAlgorithmException | IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A null username clears the session. The id is the Base64 SHA-256 of a fixed prefix followed
     * by the username. Without SHA-256 it becomes the base-36 hash code: "a" has hash code 97,
     * which is "2p".
     */
    public final SealUserRecord startSession(String username) {
        if (username == null) {
            return session = null;
        }
        String uniqueId;
        try {
            MessageDigest algorithm = MessageDigest.getInstance("SHA-256");
            byte[] digest = algorithm.digest(("d81f9078-6a4e-4c4c-b134-49ae874ca785" + username).getBytes());
            uniqueId = android.util.Base64.encodeToString(digest, android.util.Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            uniqueId = Integer.toString(username.hashCode(), 36);
        }
        session = new SealUserRecord(new JSONObject(), username, uniqueId);
        return session;
    }

    @Override
    public final SealUserRecord getCurrentUser() {
        SealContainer container = SealContainer.instance;
        if (SealContainer.getInstance().getRegistrationId() != null) {
            BackgroundTask callback = container.backgroundTask;
            if (callback instanceof SafetyNetClient) {
                SafetyNetClient verifier = (SafetyNetClient) callback;
                verifier.initialize();
                verifier.runAfterDelay(0L);
                DeviceVerificationTask.INSTANCE.startVerification(verifier.currentIssuer, 0L);
            }
        }
        SealUserRecord current = session;
        if (current != null) {
            try {
                SealUserRecord.saveUser(current);
                // refreshes the keystore state; the result is not needed here
                getRegistrationId();
                // The return value is taken before the finally block nulls the field, so the saved
                // record is still returned.
                return session;
            } catch (Exception e) {
                // A failed save is logged and the session is still cleared, so the method returns
                // null.
                logger.logException(e);
            } finally {
                this.session = null;
            }
        }
        return null;
    }

}
