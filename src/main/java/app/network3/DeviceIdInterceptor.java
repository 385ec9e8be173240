/*
 * Adds two device identifier headers to each request, computing the values once and caching them
 * in fields for later calls. deviceUniqueId comes from DeviceIdentifier, while uniqueDeviceId is
 * read from the telephony service when READ_PHONE_STATE is granted. When neither value is
 * available the request goes out unchanged, and a value that is still null is looked up again on
 * the next request.
 */
package app.network3;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import io.codevo.wallet.common.util.PermissionUtil;
import io.codevo.wallet.common.util.StringUtils;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Request;
import okhttp3.Response;

import app.platform2.DeviceIdentifier;
import app.util.EmptyChecker;

public final class DeviceIdInterceptor extends ContextInterceptor {

    public String uniqueDeviceId;
    public String deviceUniqueId;

    public DeviceIdInterceptor(final Context context) {
        super(context);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Lookups happen only while a value is missing and a context is still available, so later
        // requests reuse the cached strings.
        if (uniqueDeviceId == null || deviceUniqueId == null) {
            final Context context = getContext();
            if (context != null) {

                if (deviceUniqueId == null) {
                    deviceUniqueId = DeviceIdentifier.getDeviceUniqueId(context);
                }

                if (uniqueDeviceId == null) {
                    final boolean permissionGranted = PermissionUtil.hasPermission(
                        context, "android.permission.READ_PHONE_STATE");
                    String.valueOf(permissionGranted);

                    String deviceId = null;
                    // Without the permission deviceId stays null, so uniqueDeviceId is stored as
                    // null and looked up again next time.
                    if (permissionGranted) {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(
                            Context.TELEPHONY_SERVICE);
                        if (telephonyManager != null) {
                            // Any failure from the telephony call, including a security exception,
                            // is swallowed and leaves deviceId null.
                            try {
                                deviceId = telephonyManager.getDeviceId();
                            } catch (Throwable ignored) {
                            }

                            // getImei and getMeid exist only from API 26, hence the version check.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                String deviceId2 = null;
                                try {
                                    deviceId2 = telephonyManager.getImei();
                                } catch (Exception e) {
                                    // ignore
                                }
                                String meid = null;
                                try {
                                    meid = telephonyManager.getMeid();
                                } catch (Exception e) {
                                    // ignore
                                }
                                Locale locale = StringUtils.TURKISH_LOCALE;

                                // prefer IMEI, then MEID, then the legacy device id
                                if (EmptyChecker.isNotEmpty(deviceId2)) {
                                    deviceId = deviceId2;
                                } else if (EmptyChecker.isNotEmpty(meid)) {
                                    deviceId = meid;
                                }

                            }
                        }
                    }

                    Locale locale = StringUtils.TURKISH_LOCALE;
                    if (EmptyChecker.isNotEmpty(deviceId)) {
                        // Strips carriage returns and line feeds, since OkHttp rejects header
                        // values containing them.
                        deviceId = deviceId.replaceAll("(\\r|\\n)", "");
                    }

                    uniqueDeviceId = deviceId;
                }
            }
        }

        // If both lookups failed, for example because the context was collected, the original
        // request is sent untouched.
        if (uniqueDeviceId == null && deviceUniqueId == null) {
            return chain.proceed(chain.request());
        }

        final Request original = chain.request();
        final Request.Builder builder = original.newBuilder();

        // Each header is added independently, so one can be present without the other.
        if (uniqueDeviceId != null) {
            builder.addHeader("uniqueDeviceId", uniqueDeviceId);
        }
        if (deviceUniqueId != null) {
            builder.addHeader("deviceUniqueId", deviceUniqueId);
        }

        final Request modified = builder.build();
        return chain.proceed(modified);

    }

}
