/*
 * Locates a JCA security Provider and keeps it in an AtomicReference that both methods share.
 * registerProvider seeds the cache with the primary named provider, or with the secondary when the
 * primary is absent. findProvider returns the cached provider if one is set. Otherwise it scans
 * the installed providers for one whose two service types for the algorithm come from classes
 * named after the secondary provider, caching the first match. Failures are logged and turned into
 * null.
 */
package io.codevo.sealmfa

import java.security.Provider
import java.security.Security
import java.util.concurrent.atomic.AtomicReference

object ProviderLocator {
    @JvmField
    val cachedProvider = AtomicReference<Provider>()

    fun registerProvider() {
        runCatching {
            // checkNotNull turns a missing primary provider into an exception, so recoverCatching
            // falls through to the secondary; if neither exists, null is stored.
            checkNotNull(Security.getProvider(ProviderStrings.primaryProviderName.decode()))
        }.recoverCatching {
            Security.getProvider(ProviderStrings.secondaryProviderName.decode())
        }.onSuccess { provider ->
            cachedProvider.set(provider)
        }
    }

    fun findProvider(algorithm: String): Provider? = runCatching {
        val currentProvider = cachedProvider.get()
        DiagnosticLog.log("${"$"}CP0${"$"} $algorithm - ${currentProvider?.javaClass?.name}")
        // Once a provider is cached, the algorithm argument is not checked against it.
        if (currentProvider != null) return@runCatching currentProvider
        // Providers are scanned in Security's preference order, and the first match wins.
        Security.getProviders().firstNotNullOfOrNull { provider ->
            DiagnosticLog.log("${"$"}CP2${"$"} ${provider.javaClass.name}")
            val service = provider.getService(ProviderStrings.firstServiceType.decode(), algorithm)
            val otherService = provider.getService(ProviderStrings.secondServiceType.decode(), algorithm)
            // Both services must be implemented by the expected provider.
            if (service != null && otherService != null &&
                service.className.contains(ProviderStrings.secondaryProviderName.decode(), ignoreCase = true) &&
                otherService.className.contains(ProviderStrings.secondaryProviderName.decode(), ignoreCase = true)
            ) {
                cachedProvider.set(provider)
                provider
            } else {
                null
            }
        } ?: throw IllegalStateException("P")
    }.onFailure {
        DiagnosticLog.log("${"$"}CP1${"$"}", it)
    }.getOrNull()
}
