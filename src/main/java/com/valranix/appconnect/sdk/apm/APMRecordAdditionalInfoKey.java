/*
 * Lists the short keys used in the additional info of APM records, such as ht for host and rqs for
 * request payload size, each with a @Json name equal to the key.
 */
package com.valranix.appconnect.sdk.apm;

import com.squareup.moshi.Json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface APMRecordAdditionalInfoKey {
  @Json(name = "ht") String HOST = "ht";
  @Json(name = "pt") String PORT = "pt";
  @Json(name = "sch") String SCHEME = "sch";
  @Json(name = "ph") String PATH = "ph";
  @Json(name = "m") String METHOD = "m";
  @Json(name = "d") String DURATION = "d";
  @Json(name = "et") String ERROR_TYPE = "et";
  @Json(name = "em") String ERROR_MESSAGE = "em";
  @Json(name = "ec") String ERROR_CODE = "ec";
  @Json(name = "sc") String STATUS_CODE = "sc";
  @Json(name = "rqs") String REQUEST_PAYLOAD_SIZE = "rqs";
  @Json(name = "rps") String RESPONSE_PAYLOAD_SIZE = "rps";
  @Json(name = "extras") String EXTRAS = "extras";
  @Json(name = "s") String SUCCESS = "s";
  /**
   * TYPE reuses ERROR_TYPE's key et, and MESSAGE below reuses ERROR_MESSAGE's key em, so each pair
   * writes to the same field.
   */
  @Json(name = "et") String TYPE = "et";
  @Json(name = "ex") String EXCEPTION = "ex";
  @Json(name = "em") String MESSAGE = "em";
  @Json(name = "ct") String CONNECTION_TYPES = "ct";
  @Json(name = "viewId") String VIEW_ID = "viewId";
  @Json(name = "viewLabel") String VIEW_LABEL = "viewLabel";
}
