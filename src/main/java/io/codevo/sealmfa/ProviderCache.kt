/*
 * Picks a JCA provider that offers a given service type and name and accepts a given parameter. It
 * checks the two cached providers first and otherwise scans every installed provider.
 * initProviders seeds both caches; each scan hit overwrites one slot, so later lookups skip the
 * scan.
 */
package io.codevo.sealmfa

import java.security.Provider
import java.security.Security
import java.util.concurrent.atomic.AtomicReference

internal object ProviderCache {

    val defaultProvider = AtomicReference<Provider?>()
    val fallbackProvider = AtomicReference<Provider?>()

    fun findProvider(named: Named, parameter: Any): Provider {
        Logger4.log("\$HOP0\$" + " " + named.type + " - " + named.name)
        return arrayOf(
            defaultProvider.get(),
            fallbackProvider.get()
        ).find { it?.getService(named.type, named.name)?.supportsParameter(parameter) == true } ?: runCatching {
            // first throws when no provider matches; runCatching captures that, and getOrThrow
            // rethrows it to the caller.
            Security.getProviders().first { it.getService(named.type, named.name)?.supportsParameter(parameter) == true }
        }.onSuccess { provider ->
            if("${named.type}.${named.name}" == SealLabels.encodedLabel3.decrypt()) fallbackProvider.set(provider)
            else defaultProvider.set(provider)
        }.getOrThrow()
    }

    fun initProviders() {
        SealLabels.encodedLabel1.run {
            runCatching {
                // A name that is not installed yields null, which is still stored; a decoding
                // failure leaves the slot unchanged.
                Security.getProvider(PayloadDecoder.decodePayload(value, flags))
            }.onSuccess {
                defaultProvider.set(it)
            }
        }

        SealLabels.encodedLabel2.run {
            runCatching {
                Security.getProvider(PayloadDecoder.decodePayload(value, flags))
            }.onSuccess {
                fallbackProvider.set(it)
            }
        }
    }
}
