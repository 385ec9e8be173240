package io.codevo.selrivo.model;

/**
 * What the card SDK generates for wallet registration: the CMS-D encrypted RGK, the SHA-256
 * fingerprint of the CMS-D certificate and the device fingerprint. activateWallet sends all three.
 */
public class SelriVoRegistrationRequestData {
    public final String cmsDEncryptedRgk;
    public final String cmsDCertificateSha256Fingerprint;
    public final String deviceFingerPrint;

    public SelriVoRegistrationRequestData(String cmsDEncryptedRgk, String cmsDCertificateSha256Fingerprint, String deviceFingerPrint) {
        this.cmsDEncryptedRgk = cmsDEncryptedRgk;
        this.cmsDCertificateSha256Fingerprint = cmsDCertificateSha256Fingerprint;
        this.deviceFingerPrint = deviceFingerPrint;
    }

    public String getCmsDEncryptedRgk() {
        return this.cmsDEncryptedRgk;
    }

    public String getCmsDCertificateSha256Fingerprint() {
        return this.cmsDCertificateSha256Fingerprint;
    }

    public String getDeviceFingerPrint() {
        return this.deviceFingerPrint;
    }
}
