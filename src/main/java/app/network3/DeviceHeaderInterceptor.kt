/*
 * Adds device and app headers to each outgoing request before passing it on: device GUID, IMEI,
 * app version, language, OS version and platform. It also adds a bearer Authorization header
 * unless the session is logged out. Header values fall back to empty strings when they are
 * unavailable.
 */
package app.network3

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import app.flow.LoginState
import app.platform2.DeviceIdentifier
import app.state.SessionManager
import io.codevo.wallet.common.util.LocaleUtil
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class DeviceHeaderInterceptor(context: Context?) : ContextInterceptor(context) {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val deviceGuid: String? = DeviceIdentifier.getDeviceUniqueId(context)
        // A null device ID yields an empty X-Device-Guid header.
        val deviceGuidHeader = if (deviceGuid != null) DeviceIdentifier.getDeviceUniqueId(context) else ""

        val loginState = SessionManager.loginStateLiveData.value
        val context1 = context
        // header() replaces any existing value with the same name. X-Application-Os-Version takes
        // the form SDK(release), so SDK 34 with release 14 gives 34(14).
        val builder = request.newBuilder()
            .header("Content-Type", "application/json")
            .header("X-Device-Guid", deviceGuidHeader ?: "")
            .header(
                "X-Imei",
                run {
                    // The IMEI is read only on API 26 (O) and above with a non-null context;
                    // otherwise the header is empty.
                    if (context1 != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val telephonyManager = context1.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        // A missing permission or a null IMEI falls back to an empty header
                        return@run try {
                            telephonyManager.imei ?: ""
                        } catch (e: Exception) {
                            ""
                        }
                    }
                    return@run ""
                }
            )
            .header("X-Application-Version", "3.3.53")
            .header("Accept-Language", LocaleUtil.getLocale(context).language)
            .header(
                "X-Application-Os-Version",
                (Build.VERSION.SDK_INT).toString() + "(" + Build.VERSION.RELEASE + ")"
            )
            .header("X-Application-Platform", "Android")
        // Any login state other than NOT_LOGGED_IN, including a null state, attaches the session's
        // refresh token as the bearer value.
        if (loginState != LoginState.NOT_LOGGED_IN) {
            builder.header(
                "Authorization",
                "Bearer " + SessionManager.getInstance(context).refreshToken
            )
        }
        return chain.proceed(builder.build())
    }

}
