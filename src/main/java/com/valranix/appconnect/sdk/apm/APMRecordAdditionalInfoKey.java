package com.valranix.appconnect.sdk.apm;

import annotation.NamedValue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface APMRecordAdditionalInfoKey {
  @NamedValue(name = "ht") String HOST = "ht";
  @NamedValue(name = "pt") String PORT = "pt";
  @NamedValue(name = "sch") String SCHEME = "sch";
  @NamedValue(name = "ph") String PATH = "ph";
  @NamedValue(name = "m") String METHOD = "m";
  @NamedValue(name = "d") String DURATION = "d";
  @NamedValue(name = "et") String ERROR_TYPE = "et";
  @NamedValue(name = "em") String ERROR_MESSAGE = "em";
  @NamedValue(name = "ec") String ERROR_CODE = "ec";
  @NamedValue(name = "sc") String STATUS_CODE = "sc";
  @NamedValue(name = "rqs") String REQUEST_PAYLOAD_SIZE = "rqs";
  @NamedValue(name = "rps") String RESPONSE_PAYLOAD_SIZE = "rps";
  @NamedValue(name = "extras") String EXTRAS = "extras";
  @NamedValue(name = "s") String SUCCESS = "s";
  /**
   * TYPE shares the key "et" with ERROR_TYPE, and MESSAGE shares "em" with ERROR_MESSAGE; if both
   * of a pair are put into the same map, the later write replaces the earlier one.
   */
  @NamedValue(name = "et") String TYPE = "et";
  @NamedValue(name = "ex") String EXCEPTION = "ex";
  @NamedValue(name = "em") String MESSAGE = "em";
  @NamedValue(name = "ct") String CONNECTION_TYPES = "ct";
  @NamedValue(name = "viewId") String VIEW_ID = "viewId";
  @NamedValue(name = "viewLabel") String VIEW_LABEL = "viewLabel";
}
