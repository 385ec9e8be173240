package com.mirovia.turkiye.mp

import com.mirovia.turkiye.MasterPass

/**
 * Loggable is a singleton used for SDK logging. It has a pushLog() function
 * which can be used across the whole SDK and passes the log to the logs closure.
 */
object Loggable {

    /**
     * Does nothing while MasterPass.logs is null, so such logs are dropped.
     */
    fun pushLog(log: String) {
        // Passes to the logs closure
        MasterPass.logs?.invoke(log)
    }
}
