/*
 * Receives a request's outcome as a response, an exception, or an abort reason.
 */
package app.network;

import abort.AbortReason;
import app.crypto.ResponseData;

public interface RequestCallback {

    void onError(Exception e);

    void onFailure(AbortReason abortReason, Exception e);

    void onSuccess(ResponseData responseData);
}
