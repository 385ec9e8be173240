package jd

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

/**
 * Sends the app's numbered user events (card and limit approvals, reminder and notification
 * switches, payments ...) to Adjust. Every event goes out under the app's Adjust event token with
 * its number as the "event_id" callback parameter.
 */
object AnalyticsTracker {

    const val EVENT_TOKEN = "ADJUST_EVENT_TOKEN"

    @JvmStatic
    fun getInstance(): AnalyticsTracker = this

    @JvmStatic
    fun trackEvent(eventId: Int) {
        val event = AdjustEvent(EVENT_TOKEN)
        event.addCallbackParameter("event_id", eventId.toString())
        Adjust.trackEvent(event)
    }

    /** Every later event of the session carries the login status. */
    @JvmStatic
    fun setLoginStatus(status: Int) {
        Adjust.addSessionCallbackParameter("login_status", status.toString())
    }
}
