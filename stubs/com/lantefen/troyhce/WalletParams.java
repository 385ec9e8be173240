/*
 * Stand-in for the wallet settings of the Troy HCE SDK (an outside maker's card-emulation SDK that no registry
 * serves; its copy in src/main/java hides its strings and stays out of the build). Only the members the app sets.
 * The SDK's service hosts are hidden in its copy and not known here, so both host getters answer null.
 */
package com.lantefen.troyhce;

import android.content.Context;

public class WalletParams {

    private Context walletContext;
    private String walletGCMID;
    private boolean walletIsSoundActive;
    private String walletID;
    private String walletPhoneNumber;
    private String walletPhoneIP;
    private String walletSecurityCheckValue;
    private String walletURL;

    public static String getHostTest() {
        return null;
    }

    public static String getHostProd() {
        return null;
    }

    public Context getWalletContext() {
        return walletContext;
    }

    public void setWalletContext(Context walletContext) {
        this.walletContext = walletContext;
    }

    public String getWalletGCMID() {
        return walletGCMID;
    }

    public void setWalletGCMID(String walletGCMID) {
        this.walletGCMID = walletGCMID;
    }

    public boolean getWalletIsSoundActive() {
        return walletIsSoundActive;
    }

    public void setWalletIsSoundActive(boolean walletIsSoundActive) {
        this.walletIsSoundActive = walletIsSoundActive;
    }

    public String getWalletID() {
        return walletID;
    }

    public void setWalletID(String walletID) {
        this.walletID = walletID;
    }

    public String getWalletPhoneNumber() {
        return walletPhoneNumber;
    }

    public void setWalletPhoneNumber(String walletPhoneNumber) {
        this.walletPhoneNumber = walletPhoneNumber;
    }

    public String getWalletPhoneIP() {
        return walletPhoneIP;
    }

    public void setWalletPhoneIP(String walletPhoneIP) {
        this.walletPhoneIP = walletPhoneIP;
    }

    public String getWalletSecurityCheckValue() {
        return walletSecurityCheckValue;
    }

    public void setWalletSecurityCheckValue(String walletSecurityCheckValue) {
        this.walletSecurityCheckValue = walletSecurityCheckValue;
    }

    public String getWalletURL() {
        return walletURL;
    }

    public void setWalletURL(String walletURL) {
        this.walletURL = walletURL;
    }
}
