package com.valranix.appconnect.sdk.remoteconfig;

/**
 * Gives the remote config an AppConnect instance runs with.
 */
public interface RemoteConfigClient {

    RemoteConfig getActiveConfig();
}
