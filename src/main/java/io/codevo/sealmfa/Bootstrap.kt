/*
 * Sets up app-wide logging and a LogClient from activation parameters. initialize stores serverUrl
 * as the lookup key, picks log sinks, then initializes LogClient with the base64-decoded key. On
 * success it installs a Sink listener; on failure it logs an error instead of throwing. getToken
 * later looks up the LogClient by the stored URL.
 */
package io.codevo.sealmfa

import android.content.Context
import android.util.Base64
import client.ActivationSsl
import io.codevo.sealmfa.LogClient
import io.codevo.sealmfa.Sink
import javax.net.ssl.SSLSocketFactory
import io.codevo.sealmfa.Listener
import policy.CertPolicy

object Bootstrap {
    @JvmField
    var cachedToken: String? = null

    @JvmStatic
    fun initialize(
        context: Context,
        verboseLogging: Boolean,
        serverUrl: String,
        key: String,
        timestamp: Long,
        factory: ActivationSsl<SSLSocketFactory>,
        logSink: CertPolicy?,
        internalLogSink: CertPolicy?,
        passphrase: String?,
    ) {
        // Stored before initialization is attempted, so it stays set even when LogClient setup
        // fails.
        cachedToken = serverUrl

        // Without an explicit sink, verbose mode logs to logcat.
        val sink = logSink ?: if (verboseLogging) LogcatLogger else null
        AppLogger.sink = sink

        val internalSink = internalLogSink ?: if (verboseLogging) LogcatLogger else null
        InternalLogger.logSink = internalSink
        // Failures here, including an invalid base64 key rejected by Base64.decode, are caught and
        // reported through AppLogger.e rather than propagated.
        runCatching {
            LogClient.initializeWithFactory(
                context = context,
                serverUrl = serverUrl,
                baseKey = Base64.decode(key, Base64.NO_WRAP),
                timestamp = timestamp,
                passphrase = passphrase,
                factory = factory,
            )
        }.onSuccess {
            // Any failure while installing the listener is swallowed silently.
            runCatching {
                Sink.listener = object : Listener {
                    override fun onResult(content: String) {
                        // Results are written to DiagnosticLog only in verbose mode.
                        if (verboseLogging) {
                            DiagnosticLog.log("${"$"}EMV5${"$"} $content")
                        }
                    }

                    fun logEmv6(content: String) {
                        DiagnosticLog.log("${"$"}EMV6${"$"} $content")
                    }
                }
            }
        }.onFailure {
            AppLogger.e("Failed to initialize LV", it)
        }
    }

    @JvmStatic
    fun getToken(): LogClient? {
        // Returns null until initialize has stored a server URL.
        return cachedToken?.let { LogClient.getInstance(it) }
    }

    @JvmStatic
    fun release() {
    }

    @JvmStatic
    fun reset() {
    }
}
