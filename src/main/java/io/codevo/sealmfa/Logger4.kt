/*
 * Writes messages through Bootstrap.token, prefixed with the current thread name, and logs
 * throwables as stack-trace text.
 */
package io.codevo.sealmfa

import java.io.PrintWriter
import java.io.StringWriter

object Logger4 {
    @JvmStatic
    fun log(msg: String) {
        // Nothing is logged while the token is null, and any error is swallowed so logging never
        // throws into the caller.
        try {
            val ctx = Bootstrap.token
            ctx?.e("[" + Thread.currentThread().name + "] " + msg)
        } catch (t: Throwable) {
            // logging must never break the caller
        }
    }

    @JvmStatic
    fun log(msg: String, throwable: Throwable?) {
        log(msg)
        logThrowable(throwable)
    }

    @JvmStatic
    fun logThrowable(throwable: Throwable?) {
        if (throwable == null) return
        // If printing the stack trace fails, the throwable's toString is logged instead.
        try {
            val stringWriter = StringWriter()
            throwable.printStackTrace(PrintWriter(stringWriter))
            val throwableStr = stringWriter.toString()
            log(throwableStr)
        } catch (e: Throwable) {
            log(throwable.toString())
        }
    }
}
