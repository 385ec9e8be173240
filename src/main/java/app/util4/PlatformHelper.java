/*
 * Gives static access to a few Android platform calls: the primary color resource, the
 * write-external-storage permission check, and KeyGenParameterSpec builders for a given alias. One
 * builder is for encrypt/decrypt and one for sign/verify, and the caller sets all other key
 * parameters.
 */
package app.util4;

import io.codevo.wallet.R;

import android.Manifest;
import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

public final class PlatformHelper {

    public static int getPrimaryColor(Context context) {
        return context.getColor(R.color.primary_color);
    }

    public static KeyGenParameterSpec.Builder newAesKeyBuilder(String alias) {
        return new KeyGenParameterSpec.Builder(
                alias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the calling context.
     */
    public static int checkStoragePermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static KeyGenParameterSpec.Builder newSigningKeyBuilder(String alias) {
        return new KeyGenParameterSpec.Builder(
                alias,
                KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY);
    }

}
