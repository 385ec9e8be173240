package com.valranix.appconnect.sdk.annotations;

import annotation.NamedValue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DeviceOrientation {
    /**
     * Values are lowercase, unlike most sibling types in this package.
     */
    @NamedValue(name = "landscape") String LANDSCAPE = "landscape";
    @NamedValue(name = "portrait") String PORTRAIT = "portrait";
}
