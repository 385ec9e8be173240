/*
 * Logging contract with level methods and throwable logging, whose tag defaults to
 * LogcatLogger.defaultTag unless overridden.
 */
package io.codevo.sealmfa

interface TaggedLogger {
    val tag: String
        get() = LogcatLogger.defaultTag

    fun debug(message: String)

    fun info(message: String)

    fun warn(message: String)

    fun error(message: String)

    fun trace(message: String)

    fun logThrowable(throwable: Throwable)

    fun logError(tag: String, throwable: Throwable)
}
