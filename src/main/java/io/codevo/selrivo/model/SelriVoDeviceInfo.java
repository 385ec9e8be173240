package io.codevo.selrivo.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The device facts that wallet activation sends to the bank and the card SDKs: name, serial, type, OS, NFC
 * support and a device fingerprint (hex of a SHA-256 over the Android id and the build fingerprint).
 * IMEI and MSISDN are not readable by an app and stay null.
 */
public final class SelriVoDeviceInfo {

    private String deviceName;
    private String serialNumber;
    private String deviceType;
    private String osName;
    private String imei;
    private String msisdn;
    private boolean nfcCapable;
    private String deviceFingerprint;

    /** Returns null for a null context. */
    @SuppressLint("HardwareIds")
    public static SelriVoDeviceInfo getDeviceInfo(Context context) {
        if (context == null) {
            return null;
        }
        SelriVoDeviceInfo info = new SelriVoDeviceInfo();
        info.deviceName = Build.MANUFACTURER + " " + Build.MODEL;
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        info.serialNumber = androidId;
        info.deviceType = "PHONE";
        info.osName = "ANDROID";
        info.nfcCapable = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC);
        info.deviceFingerprint = sha256Hex(androidId + "|" + Build.FINGERPRINT);
        return info;
    }

    static String sha256Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getOsName() {
        return osName;
    }

    public String getImei() {
        return imei;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public boolean isNfcCapable() {
        return nfcCapable;
    }

    public String getDeviceFingerprint() {
        return deviceFingerprint;
    }
}
