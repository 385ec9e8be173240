/*
 * Checked exception wrapping a Retrofit Response; the message records the status, e.g. "HTTP CODE
 * - 404".
 */
package io.codevo.wallet.common.network.exception;

import retrofit2.Response;

public class ResponseException extends Exception {

    public final Response response;

    public ResponseException(final Response response) {
        super("HTTP CODE - " + response.code());
        response.code();
        this.response = response;
    }


}
