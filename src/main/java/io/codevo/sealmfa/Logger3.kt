package io.codevo.sealmfa

import android.util.Log
import logging.CertPolicy

/**
 * Logger that forwards messages to an optional [logSink].
 */
 object Logger3: Logger2 {
    override val tag: String
        get() = LogTags.tag.toString()
    /**
     * Optional sink for log messages. Host applications can assign an object
     * conforming to [CertPolicy] to receive the logs.
     */
    var logSink: CertPolicy? = null

    /**
     * logLevel is an android.util.Log priority constant and is passed to the sink unchanged.
     */
    private fun log(message: String, logLevel: Int) {
        // With no logSink assigned, messages are dropped silently.
        logSink?.log(logLevel, tag, message)
    }

    /**
     * Logs [throwable] to [logSink].
     */
    private fun log(throwable: Throwable?) {
        // A null throwable is ignored, not forwarded.
        if (throwable == null) return
        logSink?.logThrowable(throwable)
    }

    /**
     * emit debug level message
     */
    override fun debug(message: String) {
        log(message, Log.DEBUG)
    }

    /**
     * emit info level message
     */
    override fun info(message: String) {
        log(message, Log.INFO)
    }

    /**
     * emit message at error level
     */
    override fun warn(message: String) {
        log(message, Log.ERROR)
    }

    /**
     * emit message at error level
     */
    override fun error(message: String) {
        log(message, Log.ERROR)
    }

    /**
     *  log [throwable]
     */
    override fun logThrowable(throwable: Throwable?) {
        log(throwable)
    }

    /**
     * emit error level message to logSink, then log [throwable]
     */
    override fun logError(message: String, throwable: Throwable?) {
        // Two separate sink calls: the message first, then the throwable.
        log(message, Log.ERROR)
        log(throwable)
    }

    /**
     * emit message at warn level
     */
    override fun trace(message: String) {
        log(message, Log.WARN)
    }

}
