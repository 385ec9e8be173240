package app.logging

import android.util.Log

/**
 * Debug log of the app's helpers (exception logging of the static helpers): one line under the given tag.
 */
object Logger {
    @JvmStatic
    fun log(tag: String?, message: String?) {
        Log.d(tag, message ?: "null")
    }
}
