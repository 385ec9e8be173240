package com.valranix.appconnect.sdk.remoteconfig;

/**
 * Where the last remote config the server sent is kept.
 */
interface RemoteConfigFileStorage {
}
