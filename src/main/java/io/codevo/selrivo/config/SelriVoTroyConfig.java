/*
 * Holds wallet settings as mutable state: an environment choice, five string values and a sound
 * flag. Each field is public and also has a plain getter and setter, so callers can read or write
 * it either way with the same effect. Nothing here validates the values. Until they are set, the
 * strings and the environment are null and the sound flag is false.
 */
package io.codevo.selrivo.config;

public class SelriVoTroyConfig {

    /**
     * There are only two choices, and none is picked as a default, so walletEnvironment starts out
     * null.
     */
    public enum Environment {
        TEST, LIVE
    }

    public Environment walletEnvironment;
    public String walletPhoneIP;
    public String walletGCMID;
    public String walletPhoneNumber;
    public String walletID;
    public String walletSecurityCheckValue;
    public boolean soundActive;

    public Environment getWalletEnvironment() {
        return walletEnvironment;
    }

    public String getWalletGCMID() {
        return walletGCMID;
    }

    public String getWalletID() {
        return walletID;
    }

    public String getWalletPhoneIP() {
        return walletPhoneIP;
    }

    public String getWalletPhoneNumber() {
        return walletPhoneNumber;
    }

    public String getWalletSecurityCheckValue() {
        return walletSecurityCheckValue;
    }

    public boolean isSoundActive() {
        return soundActive;
    }

    public void setSoundActive(boolean soundActive) {
        this.soundActive = soundActive;
    }

    public void setWalletEnvironment(Environment walletEnvironment) {
        this.walletEnvironment = walletEnvironment;
    }

    public void setWalletGCMID(String walletGCMID) {
        this.walletGCMID = walletGCMID;
    }

    public void setWalletID(String walletID) {
        this.walletID = walletID;
    }

    public void setWalletPhoneIP(String walletPhoneIP) {
        this.walletPhoneIP = walletPhoneIP;
    }

    public void setWalletPhoneNumber(String walletPhoneNumber) {
        this.walletPhoneNumber = walletPhoneNumber;
    }

    public void setWalletSecurityCheckValue(String walletSecurityCheckValue) {
        this.walletSecurityCheckValue = walletSecurityCheckValue;
    }
}
