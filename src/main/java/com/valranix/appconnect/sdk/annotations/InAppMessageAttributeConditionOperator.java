package com.valranix.appconnect.sdk.annotations;

import annotation.NamedValue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Attribute condition operators that values are showed below are supported in In-App.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface InAppMessageAttributeConditionOperator {
  @NamedValue(name = "EQ") String EQUALS = "EQ";
  @NamedValue(name = "CONT") String CONTAINS = "CONT";
  @NamedValue(name = "NEQ") String NOT_EQUALS = "NEQ";
  @NamedValue(name = "NCONT") String DOES_NOT_CONTAIN = "NCONT";
  @NamedValue(name = "EXMATCH") String EXACTLY_MATCHES = "EXMATCH";
  @NamedValue(name = "NEXMATCH") String NOT_EXACTLY_MATCHES = "NEXMATCH";
  /**
   * The _ANY and _ALL operators are the list forms; plain CONT and NCONT are separate values, so a
   * list operator must use its own string.
   */
  @NamedValue(name = "CONT_ANY") String LIST_CONTAINS_ANY = "CONT_ANY";
  @NamedValue(name = "NCONT_ANY") String LIST_NOT_CONTAINS_ANY = "NCONT_ANY";
  @NamedValue(name = "CONT_ALL") String LIST_CONTAINS_ALL = "CONT_ALL";
  @NamedValue(name = "NCONT_ALL") String LIST_NOT_CONTAINS_ALL = "NCONT_ALL";
  @NamedValue(name = "BOOLEAN") String BOOLEAN = "BOOLEAN";
  @NamedValue(name = "EXIST") String OBJECT_EXIST = "EXIST";
  @NamedValue(name = "GT") String GREATER_THAN = "GT";
  /**
   * ST stands for smaller-than, so the numeric pairs are GT/GTE and ST/STE rather than an LT form.
   */
  @NamedValue(name = "ST") String SMALLER_THAN = "ST";
  @NamedValue(name = "GTE") String GREATER_THAN_OR_EQUALS = "GTE";
  @NamedValue(name = "STE") String SMALLER_THAN_OR_EQUALS = "STE";
  @NamedValue(name = "BEFORE") String DATE_BEFORE = "BEFORE";
  @NamedValue(name = "AFTER") String DATE_AFTER = "AFTER";
  @NamedValue(name = "BETWEEN") String DATE_BETWEEN = "BETWEEN";
}
