package com.valranix.appconnect.sdk.annotations;

import annotation.NamedValue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention only: the annotation is dropped at compile time, so values are plain strings at
 * runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DeviceCategory {
    @NamedValue(name = "PHONE") String PHONE = "PHONE";
    @NamedValue(name = "TABLET") String TABLET = "TABLET";
    @NamedValue(name = "WATCH") String WATCH = "WATCH";
}
