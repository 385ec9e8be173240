/*
 * Stand-in for the cloud (Visa) card-payment SDK's wrapper (an R8-repackaged type of an outside maker's HCE SDK that
 * is not in the tree; its remote-management copy in src/main/java, push/PushSessionManager, misses the SDK's
 * internals and stays out). Only the members the app's code uses. A registration request makes a new random AES-128
 * registration key (RGK) and hands it back wrapped (RSA, PKCS#1 v1.5) under the wallet server's public key
 * (X.509-encoded); registering mobile keys needs that RGK, unwraps the three hex keys with it (AES) and keeps them
 * with the remote management URL. No card is provisioned and no device key exists.
 */
package visasdk;

import app.expr.AndNode;

import io.codevo.selrivo.manager.SelriVoRgkKeys;
import io.codevo.selrivo.model.SelriVoRgkEncryptedMobileKeys;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import push.RegistrationRequest;
import selrivo.wallet.SelriVoPrefsUtil;
import visakeys.VisaKeyData;

public class VisaMobileSdkWrapper {

    public VisaKeyData keyData;

    /** The RGK of the latest registration request. */
    public byte[] registrationKey;

    /** The unwrapped mobile keys (data encryption, MAC, transport) and their key set id and URL. */
    public byte[][] mobileKeys;
    public String keySetId;
    public String remoteManagementUrl;

    public RegistrationRequest createRegistrationRequest(byte[] publicKey) throws GeneralSecurityException {
        byte[] rgk = new byte[16];
        new SecureRandom().nextBytes(rgk);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(publicKey)));
        RegistrationRequest request = new RegistrationRequest(new AndNode(0, cipher.doFinal(rgk)), null);
        registrationKey = rgk;
        return request;
    }

    public void registerMobileKeys(SelriVoRgkKeys keys, String mpaUri) throws GeneralSecurityException {
        if (registrationKey == null) {
            throw new GeneralSecurityException("Unable to retrieve RGK");
        }
        SelriVoRgkEncryptedMobileKeys encrypted = keys.encryptedKeys;
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(registrationKey, "AES"));
        mobileKeys = new byte[][] {
                cipher.doFinal(SelriVoPrefsUtil.decodeHex(encrypted.getDataEncryptionKey())),
                cipher.doFinal(SelriVoPrefsUtil.decodeHex(encrypted.getMacKey())),
                cipher.doFinal(SelriVoPrefsUtil.decodeHex(encrypted.getTransportKey()))};
        keySetId = keys.requestId;
        remoteManagementUrl = mpaUri;
        keyData = new VisaKeyData();
    }
}
