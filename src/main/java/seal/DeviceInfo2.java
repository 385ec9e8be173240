/*
 * Gathers identifiers about the running app and device. These are a SHA-256 hash of the app's
 * signing certificate combined with its package name, the Android ID, the IMEI when phone-state
 * permission is granted, and the Google Play services version code. Each method stands alone;
 * those that catch exceptions return null instead of throwing.
 */
package seal;

import androidx.core.content.ContextCompat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public final class DeviceInfo2 {

    public static String getAppSignatureHash(Context context) {
        // Only the first package sharing this process's UID is used; a null array means no package
        // is known for the UID, and null is returned.
        String[] packagesForUid = context.getPackageManager().getPackagesForUid(android.os.Process.myUid());
        if (packagesForUid == null) {
            return null;
        }
        try {
            // Flag 64 is GET_SIGNATURES; only the first signature is used, parsed as X.509 and
            // hashed over its DER encoding.
            byte[] byteArray = context.getPackageManager().getPackageInfo(packagesForUid[0], 64).signatures[0].toByteArray();
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArray);
            Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X509").generateCertificate(byteArrayInputStream);
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            // Base64 flag 2 is NO_WRAP, so the result is a single line: "android:apk-key-hash:" +
            // base64 hash + ":apk-package-name:" + the context's package name.
            return "android:apk-key-hash:" + Base64.encodeToString(messageDigest.digest(certificate.getEncoded()), 2) + ":apk-package-name:" + context.getPackageName();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (CertificateException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    @SuppressLint({"HardwareIds"})
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), "android_id");
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        try {
            // 0 is PERMISSION_GRANTED; without the permission, null is returned before the
            // telephony service is touched.
            if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") != 0) {
                return null;
            }
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            if (telephonyManager == null) {
                return null;
            }
            // getImei exists from API 26, and earlier releases use getDeviceId; any Throwable,
            // such as a SecurityException, ends in null.
            return Build.VERSION.SDK_INT >= 26 ? telephonyManager.getImei() : telephonyManager.getDeviceId();
        } catch (Throwable ignored) {
            return null;
        }
    }

    public static Long getGmsVersionCode(Context context) {
        try {
            // An absent Play services package raises NameNotFoundException, which the catch below
            // turns into null.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            if (Build.VERSION.SDK_INT >= 28) {
                return Long.valueOf(packageInfo.getLongVersionCode());
            }
            return Long.valueOf(packageInfo.versionCode);
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }
}
