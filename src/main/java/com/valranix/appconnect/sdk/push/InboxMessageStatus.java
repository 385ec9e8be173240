package com.valranix.appconnect.sdk.push;

import com.squareup.moshi.Json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Push message statuses in Inbox. Use these constants to specify status
 * when fetching or updating messages in Inbox.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface InboxMessageStatus {

    /**
     * Each serialized name equals the constant's value, so a status written out reads back as the
     * same string.
     */
    @Json(name = "UNREAD")
    String UNREAD = "UNREAD";
    @Json(name = "READ")
    String READ = "READ";
    @Json(name = "DISMISSED")
    String DISMISSED = "DISMISSED";
}
