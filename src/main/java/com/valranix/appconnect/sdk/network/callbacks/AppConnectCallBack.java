package com.valranix.appconnect.sdk.network.callbacks;

import Q1.B_2;

import com.valranix.appconnect.sdk.network.BaseResponseModel;
import com.valranix.appconnect.sdk.network.error.AppConnectNetworkConnectionError;
import com.valranix.appconnect.sdk.network.error.AppConnectServerError;
import com.valranix.appconnect.sdk.util.logging.Logger;

import app.network7.a_2;
import app.network7.c_2;
import app.network7.h_2;

/**
 * Generic abstract Retrofit callback to handle responses and return a {@link BaseResponseModel} chile model.
 * It parse {@link AppConnectServerError} from network response body and check network response is successful.
 * Return {@link AppConnectServerError} when user request is successful but result is not.
 *
 * onFailure method is called when a network connection error occurred.
 *
 * @param <T>   the type parameter
 */
public abstract class AppConnectCallBack<T extends BaseResponseModel> implements c_2<T> {

    private final Logger logger;

    /**
     * Instantiates a new App connect callback.
     *
     * @param logger the logger
     */
    public AppConnectCallBack(final Logger logger) {
        this.logger = logger;
    }

    /**
     * Failures at the network level always arrive here. They are reported as connection errors,
     * never as server errors.
     */
    @Override
    public void onFailure(final a_2<T> call,
                          final Throwable throwable) {
        logger.error("Retrofit Network Error throwable ", throwable);

        onErrorResponse(new AppConnectNetworkConnectionError(throwable));
    }

    @Override
    public void onResponse(final a_2<T> call,
                           final h_2<T> response) {
        final T body;
        // A missing body is reported as a server error with code -1, whatever rawResponse says.
        if (response.b == null) {
            onErrorResponse(
                    new AppConnectServerError(-1, "Network response failed, details" +
                            " are not" +
                            " available due to null response body."));
            return;
        }

        final B_2 rawResponse = response.a;

        // When rawResponse.e() is true, the body is kept even if it carries an error, and its
        // isSuccess flag decides below. When e() is false, an error in the body is delivered as
        // is. Only a body without an error falls through to the generic -1 error.
        if (rawResponse.e() || response.b.getError() == null) {
            body = response.b;
        } else {
            onErrorResponse(response.b.getError());
            return;
        }

        // This is reached with e() false only when the body held no error, so the code is the only
        // detail left to report.
        if (!rawResponse.e()) {
            onErrorResponse(
                    new AppConnectServerError(-1, "Network response failed with code " + rawResponse.c + ", details are not available."));
            return;
        }

        // Exactly one callback runs per response. onResponse(T) runs only for a body whose
        // isSuccess is true.
        if (!body.isSuccess()) {
            logger.error("Network response failed. An error occurred while execute request on Connect backend. isSuccess=false. Backend error: ",
                    body.getError());
            onErrorResponse(body.getError());
            return;
        }
        onResponse(body);
    }

    /**
     * Called when an exception occurs on HTTP request or response body parsing. It will be returned to onFailure callback of {@link c_2},
     * onErrorResponse callback will not invoked if this method is invoked.
     *
     * @param error the error
     */
    public abstract void onErrorResponse(final AppConnectNetworkConnectionError error);

    /**
     * Called when server responds unsuccessfully. It is handled in onResponse method of {@link c_2}.
     * onErrorResponse callback will not invoked if this method invoked.
     *
     * @param error the error
     */
    public abstract void onErrorResponse(final AppConnectServerError error);

    /**
     * Called when server responds successfully. Body of success response will be returned as parameter.
     *
     * @param response the response
     */
    public abstract void onResponse(final T response);
}
