/*
 * Device registration request that also carries an OTP value, null until set.
 */
package app.seal.login;

public final class OtpSession extends DeviceRegistration {
    private String otpValue = null;

    public OtpSession() {
        super(0);
    }

    public final void setOtpValue(String otp) {
        this.otpValue = otp;
    }
}
