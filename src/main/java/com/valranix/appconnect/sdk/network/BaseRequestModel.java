package com.valranix.appconnect.sdk.network;

/**
 * Base of the bodies the SDK sends to the analytics server.
 */
public abstract class BaseRequestModel {
}
