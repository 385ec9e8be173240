/*
 * Serves as a Retrofit callback that ignores responses and logs failures through ErrorLogger. Its
 * companion adds static helpers for prefixed error logging, comma-separated question-mark
 * placeholders and lazy creation with a chosen thread-safety mode.
 */
package app.packageinfo

import android.content.Context
import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.log3.ErrorLogger

open class CardSdkUtils : Callback<Any> {

    override fun onResponse(call: Call<Any>?, response: Response<Any>?) {
    }

    override fun onFailure(call: Call<Any>?, t: Throwable?) {
        ErrorLogger.logError("GeofenceTransitionsIS", "Notify visited fence request failed.", t)
    }

    companion object {

        @JvmStatic
        fun logError(tag: String?, message: String) {
            // The tag gets a fixed prefix from securityTag; a null tag appears as "null" after
            // that prefix.
            Log.e(tag.securityTag(), message)
        }

        @JvmStatic
        fun String?.securityTag(): String {
            return "SecurityComp10200303: " + this
        }

        @JvmStatic
        fun appendPlaceholders(
            b: StringBuilder,
            count: Int,
        ) {
            // For count 3 this appends "?,?,?"; zero or a negative count appends nothing, and no
            // comma follows the last mark.
            for (i in 0 until count) {
                b.append("?")
                if (i < count - 1) {
                    b.append(",")
                }
            }
        }

        @JvmStatic
        fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> {
            return lazy(mode, initializer)
        }

    }
}
