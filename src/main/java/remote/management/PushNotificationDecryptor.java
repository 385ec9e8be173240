/*
 * Decrypts a Base64 push notification into remote-management session data. It rejects empty input
 * and a missing registration, parses the notification and requires its mobile keyset id to equal
 * the registered one. It then decrypts the payload in the native engine with the registration key
 * and data blobs, and returns the notification together with the parsed session data in a
 * CardDataDelegate. Failures before decryption raise RemoteManagementException, and a plaintext
 * that is too short raises GeneralSecurityException.
 */
package remote.management;

import blob.DataBlob;
import blob.EncryptedBlob;

import android.util.Base64;

import app.date.Preconditions;
import app.registry.InstanceRegistry2;
import app.remote.session2.SdkComponents;

import com.sylatix.mpsdk.componentinterface.remotemanagement.RemoteManagementException;
import com.sylatix.mpsdk.implementation.CardDataDelegate;
import com.sylatix.mpsdk.remotemanagement.api.json.CmsDPushNotification;
import com.sylatix.mpsdk.remotemanagement.api.json.CmsDSessionData;
import com.sylatix.mpsdksample.nativecryptoengine.NativeCryptoEngine;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import wallet.callback.CommunicationParameters;

public final class PushNotificationDecryptor {
    public final SdkComponents remoteContext;

    public PushNotificationDecryptor(SdkComponents sdkComponents) {
        InstanceRegistry2.create("REMOTE MANAGEMENT |");
        this.remoteContext = sdkComponents;
    }

    public final CardDataDelegate decryptNotification(String str) throws RemoteManagementException, GeneralSecurityException {
        // Empty input is rejected before registration is consulted, so it reports INVALID_INPUT
        // even on an unregistered device.
        if (str == null || str.length() == 0) {
            throw new RemoteManagementException("Push notification data is null or empty.", "INVALID_INPUT");
        }
        SdkComponents sdkComponents = this.remoteContext;
        if (!sdkComponents.sdkCryptoSession.hasRegistrationData()) {
            throw new RemoteManagementException("Failed to get registration data.", "REGISTRATION_DATA_NOT_AVAILABLE");
        }
        CmsDPushNotification valueOf = CmsDPushNotification.valueOf(str);
        String str2 = (String) sdkComponents.sdkCryptoSession.getRegistrationData().mobileKeysetId;
        if (str2 == null || str2.length() == 0) {
            throw new RemoteManagementException("MobileKeySetId is missing.", "MOBILE_KEYS_MISSING");
        }
        // A keyset mismatch is caught before any decryption, so such a notification never reaches
        // the native engine.
        if (!str2.equals(valueOf.getMobileKeysetId())) {
            throw new RemoteManagementException("Received wrong mobile key set id.", "MOBILE_KEYSET_MISMATCH");
        }
        String encryptedData = valueOf.getEncryptedData();
        CommunicationParameters registrationData = sdkComponents.sdkCryptoSession.getRegistrationData();
        DataBlob dataBlob = (EncryptedBlob) registrationData.dataBlob;
        byte[] decode = Base64.decode(encryptedData.getBytes(), 2);
        ((NativeCryptoEngine) sdkComponents.cryptoEngine).logger.getClass();
        Preconditions.checkBytes(dataBlob.data);
        Preconditions.checkBytes(decode);
        // The inputs are the decoded payload, then the key blob bytes, then the data blob bytes,
        // all taken from the same registration data.
        byte[] decrypted = NativeCryptoEngine.decrypt_pushed_remote_data(decode, ((EncryptedBlob) registrationData.keyBlob).data, dataBlob.data);
        Preconditions.checkBytes(decrypted);
        // At least one byte must follow the prefix: 16 bytes of plaintext would leave nothing to
        // parse, while 17 bytes yields a one-byte session payload.
        if (decrypted.length <= 16) {
            throw new GeneralSecurityException("INVALID_INPUT");
        }
        // the session data follows a 16-byte prefix
        CmsDSessionData sessionData = CmsDSessionData.valueOf(Arrays.copyOfRange(decrypted, 16, decrypted.length));
        sessionData.setMobileKeysetId(valueOf.getMobileKeysetId());
        CardDataDelegate result = new CardDataDelegate(2);
        result.notification = valueOf;
        result.sessionData = sessionData;
        return result;
    }
}
