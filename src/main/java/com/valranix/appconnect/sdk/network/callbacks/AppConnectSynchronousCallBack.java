package com.valranix.appconnect.sdk.network.callbacks;

import com.valranix.appconnect.sdk.network.BaseResponseModel;
import com.valranix.appconnect.sdk.network.error.AppConnectNetworkConnectionError;
import com.valranix.appconnect.sdk.network.error.AppConnectServerError;
import com.valranix.appconnect.sdk.util.logging.Logger;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Generic callback for receiving synchronous result from network operations on calling thread.
 *
 */
public class AppConnectSynchronousCallBack< T extends BaseResponseModel > extends AppConnectCallBack< T > {

    /**
     * Results are kept in fields and read through the getters after execute returns.
     */
    private final Call<T> call;
    /**
     * Stays false unless a body with isSuccess true is delivered.
     */
    private boolean succeeded;
    private T response;
    private AppConnectServerError appConnectError;
    private AppConnectNetworkConnectionError retrofitError;

    public AppConnectSynchronousCallBack(final Call<T> call, final Logger
            logger) {
        super(logger);
        this.call = call;
    }

    /**
     * Forwards the call to the server on the calling thread and delivers the incoming events to
     * the specified
     * {@link AppConnectCallBack#onResponse(BaseResponseModel)}, {@link
     * AppConnectCallBack#onErrorResponse(AppConnectServerError)} and so on.
     */
    public void execute() {
        // Any Throwable from the call or from handling its response is routed to onFailure and
        // stored as a connection error. This includes errors thrown inside the onResponse
        // overrides.
        try {
            final Response<T> response = call.execute();
            onResponse(call, response);
        } catch (Throwable e) {
            onFailure(call, e);
        }
    }

    /**
     * Get server error in case of a server failure. Returns null if no error occurred.
     *
     * @return server error or null
     */
    public AppConnectServerError getAppConnectError() {
        return appConnectError;
    }

    /**
     * Get response model. Returns non null value in case of success.
     *
     * @return a model object on success. Returns null instead
     */
    public T getResponse() {
        return response;
    }

    /**
     * Get an error from Retrofit in case of a network failure. Returns null if no error occurred.
     *
     * @return an error in case of failure. Returns null instead
     */
    public AppConnectNetworkConnectionError getRetrofitError() {
        return retrofitError;
    }

    /**
     * Is request succeed.
     *
     * @return true, if request succeeded
     */
    public boolean isSuccess() {
        return succeeded;
    }

    @Override
    public void onErrorResponse(final AppConnectNetworkConnectionError error) {
        retrofitError = error;
    }

    @Override
    public void onResponse(final T response) {
        this.response = response;
        // The base class calls this only for bodies with isSuccess true, so succeeded becomes true
        // whenever this runs.
        succeeded = response.isSuccess();
    }

    @Override
    public void onErrorResponse(final AppConnectServerError error) {
        appConnectError = error;
    }
}
