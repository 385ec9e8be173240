package com.valranix.appconnect.sdk.remoteconfig;

import jsonmapping.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention only. The constants are the literal operator strings found in the config JSON.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RemoteConfigOperatorTypes {

  @SerializedName(name = "ep")
  String EVENT_PROPERTY = "ep";

  @SerializedName(name = "dp")
  String DEVICE_PROPERTY = "dp";
}
