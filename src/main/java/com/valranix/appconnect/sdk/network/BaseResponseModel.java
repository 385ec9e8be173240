package com.valranix.appconnect.sdk.network;

import com.squareup.moshi.Json;

import com.valranix.appconnect.sdk.network.error.AppConnectServerError;

/**
 * Base class for responses that AppConnect Server returns.
 * <p>
 * This base object gives you some common fields for response objects that responded by
 * AppConnect Server.
 *
 */
@NullSafe
public abstract class BaseResponseModel {

  /**
   * Error object if any error occurs.
   */
  @Json(name = "error")
  private AppConnectServerError error;

  /**
   * Success flag for the request.
   */
  @Json(name = "success")
  private boolean success;

  /**
   * Filled only by deserialization from the "error" key; this class has no setters.
   */
  public AppConnectServerError getError() {
    return error;
  }

  /**
   * Read from the "success" key; a primitive boolean field starts as false.
   */
  public boolean isSuccess() {
    return success;
  }
}
