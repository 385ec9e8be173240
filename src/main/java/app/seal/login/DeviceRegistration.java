/*
 * Request body that identifies this Android device for registration, filled partly at construction
 * and partly through setters; the token and public key stay null until set.
 */
package app.seal.login;

import android.os.Build;

import io.codevo.sealmfa.CipherOps;
import model4.BaseRequest;

public class DeviceRegistration extends BaseRequest {
    private final String deviceModel = "Android";
    private final String deviceName;
    private String deviceToken;
    private String publicKey = null;
    private String rememberMeActivationOtp;
    private final String sealV3FingerPrint;

    // The argument is not used.
    public DeviceRegistration(int ignored) {
        this.deviceName = Build.MODEL;
        this.deviceToken = null;
        this.rememberMeActivationOtp = null;
        // Captured once into a final field, so the fingerprint is fixed for each instance.
        this.sealV3FingerPrint = CipherOps.getInstance().getFingerprint();
    }

    public final void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public final void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

}
