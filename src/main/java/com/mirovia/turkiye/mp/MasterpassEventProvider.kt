package com.mirovia.turkiye.mp

/**
 * For register events. Register for described events. After this registration
 * event should be trigger when event is dispatched via fireEvent
 */
class MasterpassEventProvider {

    companion object {
        /**
         * Shared by all callers; closures for one event run in the order they were added.
         */
        internal val registeredEvents = arrayListOf<EventData>()

        /**
         * Duplicates are kept, so registering twice runs the closure twice per fire.
         */
        fun register(_event: Events, callback: () -> Unit) {
            val eventData = EventData(_event, callback)
            registeredEvents.add(eventData)
        }
    }
}
