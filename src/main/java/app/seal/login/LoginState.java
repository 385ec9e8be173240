/*
 * Mutable holder of values gathered for a login, filled step by step through setters in any order.
 * Only the two seal fingerprints have getters; every other field can only be written through this
 * class.
 */
package app.seal.login;

import io.codevo.wallet.model.login.model.ApplicationDeviceInfo;

public final class LoginState {
    private String sealFingerprint;
    private String sealV3Fingerprint;
    private String softOtpDeviceId;
    private boolean useGcmForLoginToken;
    private String currentProfilePictureDocumentId;
    private ApplicationDeviceInfo userPhoneInfo;
    private String fingerPrintInfo;
    private String language;
    private String otp;

    public final String getSealFingerprint() {
        return sealFingerprint;
    }

    public final void setSealFingerprint(String sealFingerprint) {
        this.sealFingerprint = sealFingerprint;
    }

    public final String getSealV3Fingerprint() {
        return sealV3Fingerprint;
    }

    public final void setSealV3Fingerprint(String sealV3Fingerprint) {
        this.sealV3Fingerprint = sealV3Fingerprint;
    }

    public final void setSoftOtpDeviceId(String softOtpDeviceId) {
        this.softOtpDeviceId = softOtpDeviceId;
    }

    /**
     * One-way switch: the flag starts false and no method here sets it back, so once enabled it
     * stays true for this instance.
     */
    public final void enableGcmForLoginToken() {
        this.useGcmForLoginToken = true;
    }

    public final void setCurrentProfilePictureDocumentId(String profileDocId) {
        this.currentProfilePictureDocumentId = profileDocId;
    }

    public final void setUserPhoneInfo(ApplicationDeviceInfo userPhoneInfo) {
        this.userPhoneInfo = userPhoneInfo;
    }

    public final void setFingerPrintInfo(String fingerPrintInfo) {
        this.fingerPrintInfo = fingerPrintInfo;
    }

    /**
     * Language can only be set to the fixed code "tr"; there is no general setter.
     */
    public final void setLanguageToTurkish() {
        this.language = "tr";
    }

    public final void clearOtp() {
        this.otp = null;
    }
}
