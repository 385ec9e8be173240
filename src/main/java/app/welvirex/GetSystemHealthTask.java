/*
 * Probes CMS-D with an unencrypted GET on the base URL and reports
 * RemoteOperation.GET_SYSTEM_HEALTH to the listener with a RemoteRequest in a TagSetCallback. No
 * request body is built and the response body is never read. A 200 always counts as success, a 204
 * with no body is reported as empty data, and other statuses go through throwOnHttpError. With no
 * encryption involved, only HttpException and RemoteManagementException are caught.
 */
package app.welvirex;

import request.HttpMethod;
import app.operation.RemoteOperation;
import app.remote.RemoteRequest;
import app.remote.TagSetCallback;
import app.remote.session.ListenerHolder;
import app.remote.session.RemoteManagementListener;
import app.remote.session.RemoteSession;
import app.remote.session2.SdkComponents;
import com.sylatix.mpsdk.componentinterface.http.HttpException;
import com.sylatix.mpsdk.componentinterface.remotemanagement.RemoteManagementException;
import com.sylatix.mpsdk.remotemanagement.api.a.processDsrp;

public final class GetSystemHealthTask extends RemoteManagementTask
{
    public GetSystemHealthTask( SdkComponents sdkContext,  RemoteSession remoteSession, String requestId, processDsrp dsrpRequest,  ListenerHolder listenerHolder)
    {
        super(sdkContext, remoteSession, requestId, (processDsrp) dsrpRequest, listenerHolder);
    }

    @Override
    public final void execute()
    {
        var listener = this.listener;
        var operation = RemoteOperation.GET_SYSTEM_HEALTH;
        var sessionId = this.requestId;

        try
        {
            // No body is sent, and the JSON headers set by the base constructor go along
            // unchanged.
            var spsResponse = this.context.keyStore.execute(HttpMethod.GET, baseUrl, null, headers);
            var httpSuccess = isSuccessful(spsResponse);

            if (!httpSuccess)
            {
                // Always throws a RemoteManagementException
                this.throwOnHttpError(spsResponse);
            } else
            {
                var isEmpty = isEmptyBody(spsResponse);
                // isEmptyBody never returns true for 200, so a 200 with an empty body still
                // reaches onSuccess.
                if (!isEmpty)
                {
                    var cmsDApiResponseListener = new RemoteRequest(null, sessionId);
                    var callback = new TagSetCallback(operation, cmsDApiResponseListener);
                    ((RemoteManagementListener) listener).onSuccess(callback);
                } else
                {
                    var cmsDApiResponseListener = new RemoteRequest(sessionId, "SDK_COMMUNICATION_ERROR", "CMS-D response data is empty.");
                    var callback = new TagSetCallback(operation, cmsDApiResponseListener);
                    var delay = this.retryDelayMs;
                    ((RemoteManagementListener) listener).onError(callback, delay);
                }
            }
        } catch (HttpException httpException)
        {
            var cmsDApiResponseListener = new RemoteRequest(sessionId, "SDK_COMMUNICATION_ERROR", "Failed to execute HTTP request.");
            var callback = new TagSetCallback(operation, cmsDApiResponseListener);
            callback.handler = httpException;
            // throwOnHttpError has not run for a transport failure, so the delay passed is
            // whatever value retryDelayMs already held.
            var delay = this.retryDelayMs;
            ((RemoteManagementListener) listener).onError(callback, delay);
        } catch (RemoteManagementException remoteException)
        {
            // Reached for every status other than 200 or 204 through throwOnHttpError; for
            // retryable statuses retryDelayMs was just set, e.g. 503 with retryAfter 4 gives 4000.
            var cmsDApiResponseListener = new RemoteRequest(sessionId, remoteException.a, remoteException.b);
            var callback = new TagSetCallback(operation, cmsDApiResponseListener);
            callback.handler = remoteException;
            var delay = this.retryDelayMs;
            ((RemoteManagementListener) listener).onError(callback, delay);
        }
    }


}
