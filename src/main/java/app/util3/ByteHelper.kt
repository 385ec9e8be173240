/*
 * Static helpers used from Java and Kotlin for hex encoding, UTF-8 conversion, logging, choosing a
 * map provider and launching store, settings or arbitrary activities. The logging methods write to
 * Logcat first and forward to SharedUtils only while AppBootstrap.counter is zero. Both
 * openAppStore and getMapServiceType branch on CommonUtils.isGooglePlayServicesAvailable, so they
 * agree on which store family is in use.
 */
package app.util3

// kotlin.ByteArray, not the payment buffer app.util3.ByteArray of this package.
import kotlin.ByteArray


import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings


import com.sylatix.mpsdk.implementation.SharedUtils

import app.bootstrap.AppBootstrap
import config.ConfigStore
import util.date.HexCodec
import app.instance.AppInstanceCache
import logging.LogFileStore
import android.util.Log
import app.util2.CommonUtils

import io.codevo.wallet.common.util.ToastUtils
import io.codevo.wallet.model.home.MapProvider



import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets
import java.util.Locale

class ByteHelper {
    companion object {

        /**
         * Converts the given byte array to hex character string
         *
         * @param value  array of byte
         * @return        the hex string
         */
        @JvmStatic
        fun toHexString(value: ByteArray?): String {
            // Whatever case HexCodec produces, the result is uppercased with the default locale.
            return HexCodec.encode(value).uppercase(Locale.getDefault())
        }

        @JvmStatic
        fun logError(tag: String?, text: String?) {
            // A null tag or text is logged as the literal text "null", since Kotlin's toString on
            // a null receiver returns that string.
            Log.println(Log.ERROR, tag.toString(), text.toString())
            if (AppBootstrap.counter == 0) {
                SharedUtils.logError(tag, text)
            }
        }
        @JvmStatic
        fun logErrorToFile(tag: String?, text: String?) {
            Log.println(Log.ERROR, tag.toString(), text.toString())
            // Unlike logError, this also appends a line built by LogFileStore.format to the file
            // store keyed by the tag, before the optional SDK forwarding.
            LogFileStore.append(tag, LogFileStore.format(tag, text))
            if (AppBootstrap.counter == 0) {
                SharedUtils.logError(tag, text)
            }
        }
        /**
         * String to UTF8 byte array
         *
         * @param stringToConvert string to convert
         * @return UTF8 byte array, or null
         */
        @JvmStatic
        fun toUtf8Bytes(stringToConvert: String?): ByteArray? {
            return try {
                // A null input returns null instead of throwing.
                stringToConvert?.toByteArray(StandardCharsets.UTF_8)
            } catch (e: UnsupportedEncodingException) {
                throw IllegalStateException("UTF-8: $e")
            }
        }
        @JvmStatic
        fun getMapServiceType(context: Context?): MapProvider {
            // Any result other than available, including a null context handled by CommonUtils,
            // selects HUAWEI_SERVICES.
            return if (!CommonUtils.isGooglePlayServicesAvailable(context)) {
                MapProvider.HUAWEI_SERVICES
            } else {
                MapProvider.GOOGLE_SERVICES
            }
        }

        @JvmStatic
        fun logInfo(tag: String?, text: String?) {
            Log.println(Log.INFO, tag.toString(), text.toString())
            if (AppBootstrap.counter == 0) {
                SharedUtils.logInfo(tag, text)
            }
        }
        @JvmStatic
        fun openAppStore(context: Context?, packageName: String?) {
            if (context == null) return
            // Defaults target the market scheme, with the Play Store web page as fallback, and
            // both embed packageName unchecked.
            var marketUri = Uri.parse("market://details?id=$packageName")
            var webUri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            // Without Play Services both URIs are replaced: the appmarket scheme uses the package
            // name, while the web fallback uses the stored client/app_id prefixed with C.
            if (!CommonUtils.isGooglePlayServicesAvailable(context)) {
                //If Apps does not have Google Play Services
                val appId: String? =
                    (AppInstanceCache.getInstance(context) as ConfigStore).getString("client/app_id", null)
                marketUri = Uri.parse("appmarket://details?id=$packageName")
                webUri =
                    Uri.parse("https://appgallery.cloud.huawei.com/marketshare/app/C$appId")
            }
            // The store-app URI is tried first; only when no activity handles it is the web URI
            // launched.
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, marketUri))
            } catch (e: ActivityNotFoundException) {
                context.startActivity(Intent(Intent.ACTION_VIEW, webUri))
            }
        }

        @JvmStatic
        fun openAppSettings(context: Context?) {
            if (context == null) return
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts(
                    "package", context.packageName, null
                )
            )
            // Needed so the launch works when context is not an Activity, such as an application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startActivitySafely(context: Context?, intent: Intent) {
            if (context == null) return
            // Launches only if some activity resolves the intent; otherwise shows a toast instead
            // of letting startActivity throw.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
                return
            }
            ToastUtils.makeToast(context, "İşlem için kullanılabilecek uygulama bulunamadı.").show()
        }

    }
}
