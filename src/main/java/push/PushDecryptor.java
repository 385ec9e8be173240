/*
 * Verifies and decrypts the encrypted payload of a push notification with the stored mobile keys,
 * then turns the plaintext into a fresh remote session. decryptPushData loads the keys from
 * keyProvider, checks an 8-byte trailing MAC before decrypting, and strips the padding and a
 * 16-byte prefix. parseSessionData calls it and maps crypto failures to a
 * RemoteManagementException. Both fields must be set before use.
 */
package push;

import android.util.Base64;

import app.codec.BinaryBuffer;
import app.crypto.CryptoEngine;
import app.expr.RangeNode;
import app.logger.Logger2;
import app.logging.AppLog;

import com.pelvinex.api.implementation.CardKeySet;
import com.pelvinex.api.implementation.CardKeyStore;
import com.sylatix.mpsdk.remotemanagement.api.json.CmsDPushNotification;
import com.pelvinex.mcbp.mpsdk.remotemanagement.json.session.CmsDSessionData;
import com.sylatix.mpsdk.componentinterface.remotemanagement.RemoteManagementException;

import model2.CryptoProvider;

import remote.session.RemoteSession;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.concurrent.Future;

public final class PushDecryptor {
    public CryptoProvider cryptoService;
    public CardKeyStore keyProvider;

    public final byte[] decryptPushData(CmsDPushNotification pushNotificationData) throws GeneralSecurityException, RemoteManagementException {
        CardKeySet mobileKeys = this.keyProvider.loadKeys();
        // This is thrown before the try block, so it is not rewrapped as a crypto error and passes
        // through parseSessionData with its REGISTRATION_DATA_NOT_AVAILABLE code.
        if (mobileKeys == null) {
            throw new RemoteManagementException("Failed to decrypt push notification data, Mobile keys are missing", "REGISTRATION_DATA_NOT_AVAILABLE");
        }
        RangeNode rgkDpek = mobileKeys.transportKey;
        RangeNode rgkMac = mobileKeys.macKey;
        byte[] encryptedResponseData = Base64.decode(pushNotificationData.getEncryptedData().getBytes(), 2);
        CryptoEngine cryptoEngine = (CryptoEngine) this.cryptoService;
        cryptoEngine.getClass();
        byte[] unencrypted2;
        try {
            // The transport key yields the decryption key and the MAC key yields the verification
            // key; both derivations start before the payload is split.
            Future futureCCEK = cryptoEngine.startKeyDerivation(rgkDpek);
            Future futureMAC = cryptoEngine.startKeyDerivation(rgkMac);
            // The last 8 bytes carry the MAC
            int encryptedDataLen = encryptedResponseData.length - 8;
            // There must be more than 16 bytes of ciphertext once the MAC is removed. A 40-byte
            // payload gives 32 bytes of ciphertext plus 8 MAC bytes, while 24 bytes or fewer,
            // including inputs shorter than 8, are rejected.
            if (encryptedDataLen <= 16) {
                throw new GeneralSecurityException("Invalid responseData message");
            }
            byte[] encryptedData = new byte[encryptedDataLen];
            System.arraycopy(encryptedResponseData, 0, encryptedData, 0, encryptedDataLen);
            byte[] receivedMAC = new byte[8];
            System.arraycopy(encryptedResponseData, encryptedDataLen, receivedMAC, 0, 8);
            Logger2 logger = cryptoEngine.logger;
            logger.debug("encryptedData: %s", BinaryBuffer.wrap(encryptedData));
            byte[] macKey = (byte[]) futureMAC.get();
            byte[] mac = CryptoEngine.computeMac(encryptedData, macKey);
            // The MAC is compared before the decryption key is awaited, so data that fails the
            // check is never decrypted.
            if (!Arrays.equals(receivedMAC, mac)) {
                throw new GeneralSecurityException("Calculated MAC does not match the received one");
            }
            byte[] ccek = (byte[]) futureCCEK.get();
            byte[] unencrypted = cryptoEngine.crypt(encryptedData, ccek, CryptoEngine.CipherMode.DECRYPT, false);
            unencrypted2 = CryptoEngine.removePadding(unencrypted);
            logger.debug("unencryptedPushedData length: %s", unencrypted2.length);
            CryptoEngine.wipe(mac);
        } catch (Exception e) {
            throw new GeneralSecurityException(e.toString());
        }
        // Drops the first 16 plaintext bytes; for example, 48 bytes left after padding removal
        // return 32.
        return Arrays.copyOfRange(unencrypted2, 16, unencrypted2.length);
    }

    /**
     * Returns a new inactive session with zero request and retry counts that logs through the
     * shared app logger; callers decide where to store it.
     */
    public final RemoteSession parseSessionData(CmsDPushNotification pushNotificationData) throws RemoteManagementException {
        try {
            byte[] decryptedBytes = decryptPushData(pushNotificationData);
            CmsDSessionData cmsDSessionData = CmsDSessionData.valueOf(decryptedBytes);
            pushNotificationData.getResponseHost();
            RemoteSession remoteSession = new RemoteSession();
            remoteSession.sessionData = cmsDSessionData;
            remoteSession.active = false;
            remoteSession.requestCount = 0;
            remoteSession.retryCount = 0;
            remoteSession.callback = AppLog.logger;
            return remoteSession;
        } catch (GeneralSecurityException e) {
            // Only crypto failures are converted here; the code and message go both into the
            // exception text and into the dedicated fields.
            RemoteManagementException remoteManagementException = new RemoteManagementException("SDK_CRYPTO_OPERATION_FAILED : Failed to decrypt push notification data", e);
            remoteManagementException.errorCode = "SDK_CRYPTO_OPERATION_FAILED";
            remoteManagementException.errorMessage = "Failed to decrypt push notification data";
            throw remoteManagementException;
        }
    }
}
