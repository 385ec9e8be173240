package io.codevo.sealmfa;

import app.secure.AppUtils;

import java.io.IOException;

public final class ExceptionFormatter {
  /**
   * Passes both arguments straight through and returns whatever appendMessage returns.
   */
  public static String describe(IOException paramIOException, StringBuilder paramStringBuilder) {
    return AppUtils.appendMessage(paramIOException, paramStringBuilder);
  }
}
