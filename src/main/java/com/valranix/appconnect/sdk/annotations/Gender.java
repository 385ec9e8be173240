package com.valranix.appconnect.sdk.annotations;

import annotation.NamedValue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Gender {
    @NamedValue(name = "FEMALE") String FEMALE = "FEMALE";
    @NamedValue(name = "MALE") String MALE = "MALE";
    @NamedValue(name = "NONBINARY") String NONBINARY = "NONBINARY";
    /**
     * UNKNOWN is a listed string value of its own, distinct from leaving the field null.
     */
    @NamedValue(name = "UNKNOWN") String UNKNOWN = "UNKNOWN";
}
