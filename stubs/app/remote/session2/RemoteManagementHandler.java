/*
 * Stand-in for the remote-management client of the Mastercard card-payment SDK (an R8-repackaged class of an outside
 * maker's HCE SDK; its copy in src/main/java misses the SDK's internals and stays out of the build). Only the member
 * the app's code calls: a push message for the SDK cannot be handled here (no SDK engine, no card), so it is
 * refused with the SDK's RemoteManagementException; a registration request makes a new random AES-128 registration
 * key (RGK), kept for the key response, and hands it back wrapped (RSA, PKCS#1 v1.5) under the wallet server's
 * public key (X.509-encoded) in slot b of the SDK's holder.
 */
package app.remote.session2;

import com.sylatix.mpsdk.componentinterface.remotemanagement.RemoteManagementException;
import com.sylatix.mpsdk.implementation.c_2;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import keys.SignedKey;

public final class RemoteManagementHandler {

    public final void handlePushNotification(String notificationData) throws RemoteManagementException {
        throw new RemoteManagementException("The Mastercard card SDK is not available", "SDK");
    }

    /** The RGK of the latest registration request. */
    public byte[] registrationKey;

    public final c_2 createRegistrationRequest(byte[] publicKey) throws GeneralSecurityException {
        byte[] rgk = new byte[16];
        new SecureRandom().nextBytes(rgk);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(publicKey)));
        c_2 request = new c_2(0);
        request.b = new SignedKey(cipher.doFinal(rgk));
        registrationKey = rgk;
        return request;
    }
}
