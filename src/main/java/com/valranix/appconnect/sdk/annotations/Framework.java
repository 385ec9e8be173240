package com.valranix.appconnect.sdk.annotations;

import annotation.NamedValue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Framework {
    /**
     * CORDOVA is the only value this type admits.
     */
    @NamedValue(name = "CORDOVA") String CORDOVA = "CORDOVA";
}
