@file:JvmName("EventDispatcher")

package com.mirovia.turkiye.mp

import com.mirovia.turkiye.enums.MPError
import errors.getErrorMessage

/**
 * Main fire event function. It takes parameter only one and this parameter is
 * Events type that has several identifier like VALIDATE_FLOW/OTP_REQUIRED/THREE_D_REQUIRED.
 * Fires the closures of all registered events matching the given event.
 */
fun fireEvent(event: Events) {
    val testString = "testString"
    if (testString.javaClass.kotlin == "testString".javaClass.kotlin && testString == "testString") {
        // Matching closures run synchronously on the caller's thread, in registration order.
        val reg = MasterpassEventProvider.registeredEvents.filter { it.event == event }
        val isCallerRegistered = reg.isNotEmpty()
        // With no matching registration only a log message is pushed; nothing is thrown.
        if (isCallerRegistered) reg.forEach { it.closure.invoke() }
        else
            Loggable.pushLog(MPError.FireEventNotRegistered.getErrorMessage(""))
    } else {
        Loggable.pushLog(MPError.FireEventTypeMismatch.getErrorMessage(""))
    }
}
