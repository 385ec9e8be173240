/*
 * Holds three key strings (data encryption, MAC and transport) with plain accessors. No decoding,
 * validation or copying is done here.
 */
package io.codevo.selrivo.model;

public class SelriVoRgkEncryptedMobileKeys {
    public String dataEncryptionKey;
    public String macKey;
    public String transportKey;

    public String getDataEncryptionKey() {
        return this.dataEncryptionKey;
    }

    public String getMacKey() {
        return this.macKey;
    }

    public String getTransportKey() {
        return this.transportKey;
    }

    public void setDataEncryptionKey(String dataEncryptionKey) {
        this.dataEncryptionKey = dataEncryptionKey;
    }

    public void setMacKey(String macKey) {
        this.macKey = macKey;
    }

    public void setTransportKey(String transportKey) {
        this.transportKey = transportKey;
    }
}
