/*
 * Offers a lazily created main-looper Handler and a check that the caller runs on the main thread.
 */
package app.leak

import android.os.Handler
import android.os.Looper
import app.packageinfo.CardSdkUtils

object MainThreadChecker {

    val mainHandler by CardSdkUtils.lazyUnsafe { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun assertMainThread() {
        val mainLooper = Looper.getMainLooper()
        val currentThread = Thread.currentThread()
        // On another thread this throws IllegalStateException naming that thread.
        check(mainLooper.thread == currentThread) { "Should be called from the main thread, not $currentThread" }
    }
}
