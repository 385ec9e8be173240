/*
 * Source-retained set of String constants for the kinds of message the SDK handles.
 * AppConnectPushUtil passes PUSH_MESSAGE with each push it shows or forwards to subscribers, and
 * each constant carries a Moshi Json name.
 */
package com.valranix.appconnect.sdk.push;

import com.squareup.moshi.Json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Defines possible message types which can be received by AppConnect.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface InboxMessageType {

    @Json(name = "PUSH-MESSAGE")
    String PUSH_MESSAGE = "PUSH-MESSAGE";
    @Json(name = "INAPP-MESSAGE")
    String INAPP_MESSAGE = "INAPP-MESSAGE";
    @Json(name = "GEOFENCE-MESSAGE")
    String GEOFENCE_MESSAGE = "GEOFENCE";
    @Json(name = "ACTION-BASED-MESSAGE")
    String ACTION_BASED_MESSAGE = "ACTION-BASED-MESSAGE";
}
