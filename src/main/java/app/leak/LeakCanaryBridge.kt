/*
 * Resolves a LeakCanary installer by reflection once, on first access, and exposes it as a plain
 * function of Application.
 */
package app.leak

import watcher.LeakInstaller
import android.app.Application
import app.packageinfo.CardSdkUtils

object LeakCanaryBridge {

    val leakCanaryInstaller: (Application) -> Unit by CardSdkUtils.lazyUnsafe(LeakCanaryLookup)

    object NoOpInstaller : (Application) -> Unit, LeakInstaller {
        // Does nothing, so callers can invoke the installer without checking for LeakCanary.
        override fun invoke(application: Application) {}
    }

    // Falls back to the no-op installer when LeakCanary is missing or of another type.
    object LeakCanaryLookup : () -> ((Application) -> Unit) {
        override fun invoke(): (Application) -> Unit =
            runCatching {
                val clazz = Class.forName("leakcanary.internal.InternalLeakCanary")
                @Suppress("UNCHECKED_CAST")
                val instance = clazz.getDeclaredField("INSTANCE").get(null) as (Application) -> Unit
                instance
            }.getOrDefault(NoOpInstaller)
    }
}
