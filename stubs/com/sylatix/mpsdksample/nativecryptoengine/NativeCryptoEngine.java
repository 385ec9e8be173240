/*
 * Stand-in for the Java front of the card-payment SDK's native crypto library (an outside maker's HCE SDK; its
 * copy in src/main/java misses the SDK's R8-repackaged internals and stays out of the build, and the JNI library
 * itself is not in the tree). Only the members the app's code calls: the native entry points keep their
 * signatures (without the library a call fails with UnsatisfiedLinkError, as the SDK's own front does), except
 * encrypt_wallet_data, which the wallet activation calls and whose failure it handles: it refuses with
 * GeneralSecurityException; the engine cannot be set up, so the constructor refuses with GeneralSecurityException.
 */
package com.sylatix.mpsdksample.nativecryptoengine;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.GeneralSecurityException;

public class NativeCryptoEngine implements app.request.CryptoEngine {

    public static native byte[] unencrypt_data_storage_dek_encrypted_data(byte[] data) throws GeneralSecurityException;

    public static native byte[] generate_ac(byte[] dekBytes, byte[] unpredictableNumber, byte[] applicationTransactionCounter) throws GeneralSecurityException;

    public static native byte[] calculate_authentication_code(byte[] dek, byte[] data, byte[] fixedIndex) throws GeneralSecurityException;

    public static native byte[] build_signed_dynamic_application_data(byte[] dek, byte[] unpredictableNumber, byte[] tvr, byte[] auc, byte[] issuerApplicationData);

    public static native byte[] exchange_dek_for_local_dek(byte[] encryptedDek, byte[] remoteKekEncryptedDek);

    /** Encrypts under a key of the native library, which is not here: refused as the engine is not available. */
    public static byte[] encrypt_wallet_data(byte[] data) throws GeneralSecurityException {
        throw new GeneralSecurityException("The native crypto engine is not available");
    }

    public static native byte[] exchange_rgk_for_remote_kek(byte[] encryptedRgk, byte[] rmKekEncryptedRgk);

    public static native byte[] build_service_request(byte[] requestKey, byte[] encryptedRgkOrDek, byte[] requestData, byte[] requestMac, int requestType) throws GeneralSecurityException;

    public static native byte[] get_local_dek_encrypted_idn(byte[] localDekEncryptedIdnAndSuki, byte[] singleUseKeyIv) throws GeneralSecurityException;

    public static native byte[] exchange_icc_kek_for_local_dek(byte[] remoteKekEncryptedRgk, byte[] localDekEncryptedIDN, byte[] formFactorId, byte[] applicationInstanceId, byte[] signedEncryptedIccKek, byte[] cvmkEncryptedSumd, byte[] sumd);

    public static native byte[] sha_1(byte[] data);

    public static native byte[] sha_256(byte[] data);

    public static native byte[] compute_cc(byte[] unpredictableNumber, byte[] applicationTransactionCounter, byte[] fixedIndex) throws GeneralSecurityException;

    public static native byte[] decrypt_service_response(byte[] randomKey, byte[] initializationVector, byte[] encryptedResponseVector, byte[] authenticationTag) throws GeneralSecurityException;

    public static native byte[] decrypt_pushed_remote_data(byte[] randomKey, byte[] initializationVector, byte[] encryptedRemoteDataVector) throws GeneralSecurityException;

    /** The engine's key-id store. */
    public final SharedPreferences preferences;

    /** The SDK configuration the engine was made with. */
    public final Object b;

    /** The engine's input checks. */
    public final InputCheck c = new InputCheck();

    /** Refuses an operation whose input is empty. */
    public static final class InputCheck {
        public void f(String operation, String input) {
            throw new IllegalArgumentException(operation + ": " + input + " is empty");
        }
    }

    public NativeCryptoEngine(Context context, Object sdkConfig) throws GeneralSecurityException {
        preferences = context.getSharedPreferences("WALLET_PREFERENCES", Context.MODE_PRIVATE);
        b = sdkConfig;
        throw new GeneralSecurityException("The native crypto engine is not available");
    }
}
