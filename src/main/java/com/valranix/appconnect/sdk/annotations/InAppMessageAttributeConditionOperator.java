/*
 * Maps readable operator names to the short codes used in in-app attribute conditions, with each
 * constant's @Json name equal to its code. Compare against these constants, because the codes are
 * abbreviations that do not spell out the names.
 */
package com.valranix.appconnect.sdk.annotations;

import com.squareup.moshi.Json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Attribute condition operators that values are showed below are supported in In-App.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface InAppMessageAttributeConditionOperator {
  @Json(name = "EQ") String EQUALS = "EQ";
  @Json(name = "CONT") String CONTAINS = "CONT";
  @Json(name = "NEQ") String NOT_EQUALS = "NEQ";
  @Json(name = "NCONT") String DOES_NOT_CONTAIN = "NCONT";
  @Json(name = "EXMATCH") String EXACTLY_MATCHES = "EXMATCH";
  @Json(name = "NEXMATCH") String NOT_EXACTLY_MATCHES = "NEXMATCH";
  /**
   * The list operators put an _ANY or _ALL suffix on the code, and the negated forms add a leading
   * N, as in NCONT_ANY.
   */
  @Json(name = "CONT_ANY") String LIST_CONTAINS_ANY = "CONT_ANY";
  @Json(name = "NCONT_ANY") String LIST_NOT_CONTAINS_ANY = "NCONT_ANY";
  @Json(name = "CONT_ALL") String LIST_CONTAINS_ALL = "CONT_ALL";
  @Json(name = "NCONT_ALL") String LIST_NOT_CONTAINS_ALL = "NCONT_ALL";
  @Json(name = "BOOLEAN") String BOOLEAN = "BOOLEAN";
  @Json(name = "EXIST") String OBJECT_EXIST = "EXIST";
  @Json(name = "GT") String GREATER_THAN = "GT";
  /**
   * SMALLER_THAN is coded ST and SMALLER_THAN_OR_EQUALS is coded STE.
   */
  @Json(name = "ST") String SMALLER_THAN = "ST";
  @Json(name = "GTE") String GREATER_THAN_OR_EQUALS = "GTE";
  @Json(name = "STE") String SMALLER_THAN_OR_EQUALS = "STE";
  @Json(name = "BEFORE") String DATE_BEFORE = "BEFORE";
  @Json(name = "AFTER") String DATE_AFTER = "AFTER";
  @Json(name = "BETWEEN") String DATE_BETWEEN = "BETWEEN";
}
