package com.valranix.appconnect.sdk.util;

/**
 * The device's build: its maker, model, OS version and API level checks.
 */
public interface BuildInfoProvider {

    String getBrand();

    String getModel();

    String getOsVersion();

    boolean isAtLeastApi20();

    boolean isAtLeastApi23();

    boolean isAtLeastApi26();

    boolean isAtLeastApi29();

    boolean isAtLeastApi31();

    boolean isAtLeastApi34();
}
