package com.mirovia.turkiye.mp

/**
 * Used to store registered event
 */
data class EventData(
    val event: Events,
    val closure: () -> Unit = {}
)
