package com.valranix.appconnect.sdk.annotations;

import annotation.NamedValue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface GeofenceTransition {
    /**
     * Constant names drop the ON_ prefix that the string values keep.
     */
    @NamedValue(name = "ON_EXIT") String TRANSITION_EXIT = "ON_EXIT";
    @NamedValue(name = "ON_ENTER") String TRANSITION_ENTER = "ON_ENTER";
}
