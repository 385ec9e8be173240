/*
 * Exception for a failed server exchange that keeps the request and a parsed form of the response
 * body. The message joins the status code, the request's holder and the raw body, cut to 1000
 * characters.
 */
package io.codevo.octopus.internal;

import app.activity.HexFormatter;
import app.telemetry.ErrorCode;
import app.telemetry.ModeConfigParser;
import app.telemetry.PaymentCallbackHandler;

import org.json.JSONObject;

public class ServerResponseException extends Exception {

  public final ModeConfigParser response;

  public final PaymentCallbackHandler request;

  public ServerResponseException(int statusCode, String responseBody, PaymentCallbackHandler request) {
    super(buildMessage(statusCode, responseBody, request));
    ModeConfigParser parsedResponseBody = new ModeConfigParser();
    // mode is set to ErrorCode.GENERAL before load runs on the parsed body.
    parsedResponseBody.mode = ErrorCode.GENERAL;
    try {
      parsedResponseBody.load(new JSONObject(responseBody));
    } catch (Throwable ignored) {
      parsedResponseBody = null;
    }
    this.response = parsedResponseBody;
    this.request = request;
  }

  private static String buildMessage(int statusCode, String responseBody, PaymentCallbackHandler request) {
    String message = HexFormatter.concat(statusCode, "c=", " || u=") + request.holder + " || rb=" + responseBody;
    // A message of 1500 characters is cut to its first 1000.
    if (message.length() > 1000) {
      return message.substring(0, 1000);
    }
    return message;
  }
}
