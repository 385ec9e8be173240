/*
 * Java front end to a native crypto library that holds wallet key material and key identifiers
 * inside native code. The constructor reads five stored key ids from the WALLET_PREFERENCES shared
 * preferences and hands them to initialize_engine, so an instance must exist before its instance
 * methods can be used. The instance methods mostly follow one pattern: null-check the input, call
 * the matching static native function, wrap the returned bytes in a value type, and null-check the
 * result. The key-id getters and rollover calls take no arguments, so which key is current or
 * alternate is tracked inside the native engine.
 */
package com.sylatix.mpsdksample.nativecryptoengine;

import app.request.CryptoContext;
import app.request.CryptoEngine;
import app.request.DatabaseHandle;
import app.request.DekEncryptor;
import app.request.KeyStoreHandle;
import app.request.RequestProvider;

import app.rennefen.CardKeyMigration;

import app.date.Preconditions;

import app.registry.InstanceRegistry2;

import cryptodata.CardDataValue;
import cryptodata.DecryptedPayload;
import cryptodata.EncryptedBlob;
import cryptodata.SignedKey;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylatix.mpsdk.implementation.SdkConfig;

import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * Of the instance methods shown, only splitKey does its work in Java; every other one delegates to
 * a native function.
 */
public class NativeCryptoEngine implements DekEncryptor, DatabaseHandle, CryptoContext, CryptoEngine, KeyStoreHandle {

    /**
     * These getters take no arguments, so the ids they return come from state kept inside the
     * native library after initialize_engine.
     */
    public static native String get_current_local_data_dek_id();

    public static native String get_current_data_storage_dek_id();

    public static native String get_current_data_storage_mac_key_id();

    public static native String get_current_rm_kek_key_id();

    public static native String get_current_wallet_dek_id();

    public static native String get_alternate_local_data_dek_id();

    public static native String get_alternate_data_storage_dek_id();

    public static native String get_alternate_data_storage_mac_key_id();

    public static native String get_alternate_rm_kek_key_id();

    public static native String get_alternate_wallet_dek_id();

    public static native void rollover_local_dek();

    public static native void rollover_data_storage_dek();

    public static native void rollover_data_storage_mac_key();

    public static native void rollover_rm_kek_key();

    public static native void rollover_wallet_dek();

    /**
     * The arguments are positional, and the constructor passes the five preference values in
     * exactly this order, so the two must be changed together.
     */
    public static native void initialize_engine(
            String localDataDekId,
            String dataStorageDekId,
            String dataStorageMacKeyId,
            String rmKekKeyId,
            String walletDekId) throws GeneralSecurityException;

    public static native byte[] encrypt_data_with_local_dek(byte[] data) throws GeneralSecurityException;

    public static native byte[] encrypt_session_key(byte[] sessionKey) throws GeneralSecurityException;

    public static native byte[] unencrypt_data_storage_dek_encrypted_data(byte[] data) throws GeneralSecurityException;

    public static native byte[] encrypt_data_with_remote_kek(byte[] data) throws GeneralSecurityException;

    public static native byte[] create_signed_rgk(byte[] encryptedBlob, byte[] signature) throws GeneralSecurityException;

    public static native byte[] generate_ac(byte[] dekBytes, byte[] unpredictableNumber, byte[] applicationTransactionCounter) throws GeneralSecurityException;

    public static native byte[] calculate_authentication_code(byte[] dek, byte[] data, byte[] fixedIndex) throws GeneralSecurityException;

    public static native byte[] generate_random_generated_key() throws GeneralSecurityException;

    public static native byte[] build_signed_dynamic_application_data(byte[] dek, byte[] unpredictableNumber, byte[] tvr, byte[] auc, byte[] issuerApplicationData);

    public static native byte[] derive_session_key_from_single_use_key(byte[] sukiBytes, byte[] iccSessionKey) throws GeneralSecurityException;

    public static native byte[] encrypt_pin_block_with_dek(byte[] plainTextPinSed, byte[] pindek, byte[] panBytes);

    public static native byte[] encrypt_pin_block_with_rgk(byte[] plainTextPinSed, byte[] rgkBytes, byte[] panBytes);

    public static native byte[] generate_mac(byte[] data);

    public static native byte[] generate_mac_for_key_id(byte[] data, String dataStorageMacKeyId);

    public static native boolean is_mac_valid(byte[] data, byte[] mac);

    public static native byte[] exchange_dek_for_local_dek(byte[] encryptedDek, byte[] remoteKekEncryptedDek);

    public static native byte[] encrypt_wallet_data(byte[] data) throws GeneralSecurityException;

    public static native byte[] exchange_rgk_for_remote_kek(byte[] encryptedRgk, byte[] rmKekEncryptedRgk);

    public static native byte[] build_service_request(byte[] requestKey, byte[] encryptedRgkOrDek, byte[] requestData, byte[] requestMac, int requestType) throws GeneralSecurityException;

    public static native byte[] get_local_dek_encrypted_idn(byte[] localDekEncryptedIdnAndSuki, byte[] singleUseKeyIv) throws GeneralSecurityException;

    public static native byte[] exchange_icc_kek_for_local_dek(byte[] remoteKekEncryptedRgk, byte[] localDekEncryptedIDN, byte[] formFactorId, byte[] applicationInstanceId, byte[] signedEncryptedIccKek, byte[] cvmkEncryptedSumd, byte[] sumd);

    public static native int init_icc_key(byte[] iccKey);

    public static native byte[] sha_1(byte[] data);

    public static native byte[] sha_256(byte[] data);

    public static native byte[] compute_cc(byte[] unpredictableNumber, byte[] applicationTransactionCounter, byte[] fixedIndex) throws GeneralSecurityException;

    public static native byte[] decrypt_service_response(byte[] randomKey, byte[] initializationVector, byte[] encryptedResponseVector, byte[] authenticationTag) throws GeneralSecurityException;

    public static native byte[] encrypt_wallet_data_with_key(String dataStorageMacKeyId, byte[] data) throws GeneralSecurityException;

    public static native byte[] encrypt_data_with_data_storage_dek(byte[] data) throws GeneralSecurityException;

    /**
     * The rollover helpers take key ids as strings alongside the buffer. The plain encrypt_*
     * functions take only data and rely on the key the native engine holds.
     */
    public static native byte[] rollover_local_dek_encrypted_data(String dekId, String kekId, byte[] encryptedData);

    public static native byte[] rollover_data_storage_dek_encrypted_data(String currentDekId, String macDekId, byte[] encryptedBuffer);

    public static native byte[] rollover_rm_kek_encrypted_data(String rmKekKeyId, String walletKeyEncrypted, byte[] plainBuffer);

    public static native byte[] rollover_wallet_dek_encrypted_data(String dataStorageMacKeyId, String dekEncrypted, byte[] data);

    public static native byte[] decrypt_pushed_remote_data(byte[] randomKey, byte[] initializationVector, byte[] encryptedRemoteDataVector) throws GeneralSecurityException;

    /**
     * Kept for the life of the engine and opened with MODE_PRIVATE, so the stored key ids are
     * visible only to this app.
     */
    public final SharedPreferences preferences;
    public final InstanceRegistry2 logger = InstanceRegistry2.getInstance("NATIVE CRYPTO |" + NativeCryptoEngine.class.getName());
    public final SdkConfig sdkConfig;

    static {
        // Runs once when the class is initialised, before any native method can be called. If the
        // library cannot be found, System.loadLibrary throws UnsatisfiedLinkError and the class
        // cannot be used.
        System.loadLibrary("samplenativecpe-jni");
    }

    public NativeCryptoEngine(Context context, SdkConfig sdkConfig) throws GeneralSecurityException {
        preferences = context.getSharedPreferences("WALLET_PREFERENCES", Context.MODE_PRIVATE);
        // An unset preference is passed as the getString default rather than null, so the native
        // side receives five non-null strings. If initialize_engine throws, the
        // GeneralSecurityException propagates and no instance is created.
        initialize_engine(
                preferences.getString("LOCAL_DEK_ID_PREF_KEY", ""),
                preferences.getString("DATA_STORAGE_DEK_ID_PREF_KEY", ""),
                preferences.getString("DATA_STORAGE_MAC_KEY_ID_PREF_KEY", ""),
                preferences.getString("RM_KEK_KEY_ID_PREF_KEY", ""),
                preferences.getString("WALLET_DEK_ID_PREF_KEY", "")
        );

        this.sdkConfig = sdkConfig;
    }

    /**
     * Combines the encrypted blob and its signature in native code and wraps the result as a
     * SignedKey. Both inputs are null-checked before the native call; the output is checked after
     * it is wrapped.
     */
    public final SignedKey createSignedRgk(EncryptedBlob encryptedBlob, byte[] signature) throws GeneralSecurityException {
        logger.getClass();

        byte[] bytes2 = encryptedBlob.bytes;
        Preconditions.checkNotNull(bytes2);
        Preconditions.checkNotNull(signature);
        byte[] signedRgk = create_signed_rgk(bytes2, signature);
        SignedKey signedKey = new SignedKey(signedRgk);
        Preconditions.checkNotNull(signedRgk);
        return signedKey;
    }

    /**
     * The single-use key goes in as the first native argument and the key bytes from keyBox's
     * handler as the second. getHandler() is called twice, and only the first call's bytes are
     * null-checked.
     */
    public final CardDataValue deriveSessionKey(RequestProvider keyBox, CardDataValue singleUseKey) throws GeneralSecurityException {
        logger.getClass();
        Preconditions.checkNotNull(keyBox.getHandler().bytes);

        byte[] bytes2 = singleUseKey.bytes;
        Preconditions.checkNotNull(bytes2);
        byte[] bytes3 = keyBox.getHandler().bytes;
        byte[] sessionKey = derive_session_key_from_single_use_key(bytes2, bytes3);
        CardDataValue value = new CardDataValue(sessionKey);
        Preconditions.checkNotNull(sessionKey);
        return value;
    }

    /**
     * Encrypts with the data-storage DEK held natively and returns the ciphertext inside a
     * DecryptedPayload wrapper.
     */
    public final DecryptedPayload encryptWithDataStorageDek(byte[] dataToEncrypt) throws GeneralSecurityException {
        InstanceRegistry2 logger = this.logger;
        logger.getClass();

        Preconditions.checkNotNull(dataToEncrypt);
        logger.getClass();
        byte[] buffer = encrypt_data_with_data_storage_dek(dataToEncrypt);
        DecryptedPayload payload = new DecryptedPayload(buffer);
        Preconditions.checkNotNull(buffer);
        logger.getClass();
        logger.getClass();
        return payload;
    }

    /**
     * Follows the same pattern as encryptWithDataStorageDek but uses the local data DEK and
     * returns a CardDataValue.
     */
    public final CardDataValue encryptWithLocalDek(byte[] dataToEncrypt) throws GeneralSecurityException {
        InstanceRegistry2 logger = this.logger;
        logger.getClass();

        Preconditions.checkNotNull(dataToEncrypt);
        logger.getClass();
        byte[] buffer = encrypt_data_with_local_dek(dataToEncrypt);
        CardDataValue value = new CardDataValue(buffer);
        Preconditions.checkNotNull(buffer);
        logger.getClass();
        logger.getClass();
        return value;
    }

    /**
     * Encrypts the data under the remote KEK in native code and wraps the ciphertext as an
     * EncryptedBlob.
     */
    public final EncryptedBlob encryptWithRemoteKek(byte[] data) throws GeneralSecurityException {
        logger.getClass();

        Preconditions.checkNotNull(data);
        byte[] buffer = encrypt_data_with_remote_kek(data);
        EncryptedBlob blob = new EncryptedBlob(buffer);
        Preconditions.checkNotNull(buffer);
        return blob;
    }

    /**
     * Unlike the other wrappers, this one does not declare GeneralSecurityException. A native
     * failure is printed and turned into a null return, so callers must null-check the result.
     */
    public final CardDataValue encryptSessionKeyForHost(byte[] sessionKey) {
        logger.getClass();

        Preconditions.checkNotNull(sessionKey);
        try {
            final byte[] encrypted = encrypt_session_key(sessionKey);
            CardDataValue value = new CardDataValue(encrypted);
            Preconditions.checkNotNull(encrypted);
            return value;
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Splits dek into equal left and right halves, then zero-fills the caller's array, so dek
     * cannot be reused afterwards. With 16 bytes, bytes 0–7 become the left key and 8–15 the right
     * key. With 17 bytes, each half gets 8 bytes and byte 16 is not copied. A zero-length array
     * yields two empty halves, and a null one throws NullPointerException at dek.length.
     */
    public final CardKeyMigration splitKey(byte[] dek) {
        int iElementLength = dek.length / 2;
        byte[] leftKey = new byte[iElementLength];
        byte[] rightKey = new byte[iElementLength];
        System.arraycopy(dek, 0, leftKey, 0, iElementLength);
        System.arraycopy(dek, iElementLength, rightKey, 0, iElementLength);

        logger.getClass();

        // The wipe must come after both copies; moving it earlier would produce all-zero halves.
        Arrays.fill(dek, (byte) 0);

        return new CardKeyMigration(leftKey, rightKey);
    }

    /**
     * Takes no input: the native engine produces a fresh random key, which is returned wrapped as
     * an EncryptedBlob.
     */
    public final EncryptedBlob generateRandomKey() throws GeneralSecurityException {
        InstanceRegistry2 logger = this.logger;
        logger.getClass();
        byte[] buffer = generate_random_generated_key();
        EncryptedBlob blob = new EncryptedBlob(buffer);
        Preconditions.checkNotNull(buffer);
        logger.getClass();
        logger.getClass();

        return blob;
    }

    /**
     * Returns the raw MAC bytes from generate_mac, computed with a key chosen inside the native
     * engine; generate_mac_for_key_id is the variant that names the key explicitly.
     */
    public final byte[] generateMacForData(byte[] data) throws GeneralSecurityException {
        InstanceRegistry2 logger = this.logger;
        logger.getClass();
        Preconditions.checkNotNull(data);
        logger.getClass();

        byte[] buffer = generate_mac(data);
        Preconditions.checkNotNull(buffer);
        logger.getClass();
        logger.getClass();
        byte[] mac = buffer;
        return mac;
    }

    /**
     * Rejects a null or empty ICC key with GeneralSecurityException before reaching native code;
     * otherwise returns init_icc_key's int result unchanged.
     */
    public final int initIccKey(CardDataValue iccKey) throws GeneralSecurityException {
        logger.getClass();
        Preconditions.checkNotNull(iccKey.bytes);
        logger.getClass();
        byte[] bytes = iccKey.bytes;

        // A zero-length array passes the null check above, so this length test is what keeps an
        // empty key from reaching init_icc_key.
        if (bytes == null || bytes.length == 0) {
            throw new GeneralSecurityException("Icc key components not present");
        } else {
            logger.getClass();
            return init_icc_key(bytes);
        }
    }
}
