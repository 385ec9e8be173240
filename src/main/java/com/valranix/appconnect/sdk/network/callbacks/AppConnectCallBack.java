package com.valranix.appconnect.sdk.network.callbacks;

import okhttp3.Response;

import com.valranix.appconnect.sdk.network.BaseResponseModel;
import com.valranix.appconnect.sdk.network.error.AppConnectNetworkConnectionError;
import com.valranix.appconnect.sdk.network.error.AppConnectServerError;
import com.valranix.appconnect.sdk.util.logging.Logger;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Generic abstract Retrofit callback to handle responses and return a {@link BaseResponseModel} chile model.
 * It parse {@link AppConnectServerError} from network response body and check network response is successful.
 * Return {@link AppConnectServerError} when user request is successful but result is not.
 *
 * onFailure method is called when a network connection error occurred.
 *
 * @param <T>   the type parameter
 */
public abstract class AppConnectCallBack<T extends BaseResponseModel> implements Callback<T> {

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
    public void onFailure(final Call<T> call,
                          final Throwable throwable) {
        logger.error("Retrofit Network Error throwable ", throwable);

        onErrorResponse(new AppConnectNetworkConnectionError(throwable));
    }

    @Override
    public void onResponse(final Call<T> call,
                           final retrofit2.Response<T> response) {
        final T body;
        // A missing body is reported as a server error with code -1, whatever rawResponse says.
        if (response.body() == null) {
            onErrorResponse(
                    new AppConnectServerError(-1, "Network response failed, details" +
                            " are not" +
                            " available due to null response body."));
            return;
        }

        final Response rawResponse = response.raw();

        // When rawResponse.isSuccessful() is true, the body is kept even if it carries an error, and its
        // isSuccess flag decides below. When isSuccessful() is false, an error in the body is delivered as
        // is. Only a body without an error falls through to the generic -1 error.
        if (rawResponse.isSuccessful() || response.body().getError() == null) {
            body = response.body();
        } else {
            onErrorResponse(response.body().getError());
            return;
        }

        // This is reached with isSuccessful() false only when the body held no error, so the code is the only
        // detail left to report.
        if (!rawResponse.isSuccessful()) {
            onErrorResponse(
                    new AppConnectServerError(-1, "Network response failed with code " + rawResponse.code() + ", details are not available."));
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
     * Called when an exception occurs on HTTP request or response body parsing. It will be returned to onFailure callback of {@link Callback},
     * onErrorResponse callback will not invoked if this method is invoked.
     *
     * @param error the error
     */
    public abstract void onErrorResponse(final AppConnectNetworkConnectionError error);

    /**
     * Called when server responds unsuccessfully. It is handled in onResponse method of {@link Callback}.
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
