/*
 * Runs one CMS-D PIN request for a parent remote session and reports failures through the
 * inherited listener. execute picks the operation from the request, checks the crypto session with
 * c(), then asks buildCmsDRequest for the request. Each caught failure becomes a TagSetCallback
 * wrapping a RemoteError with the request's a() value and this task's request id, and is passed to
 * onError with the inherited retry delay. buildCmsDRequest turns any exception into
 * GeneralSecurityException, which execute reports as a cryptography error.
 */
package app.welvirex;

import app.remote.RemoteError;
import app.remote.TagSetCallback;
import app.remote.operation.RemoteOperation;
import app.remote.session.ListenerHolder;
import app.remote.session.RemoteManagementListener;
import app.remote.session.RemoteSession;
import app.remote.session2.SdkComponents;
import app.request.DsrpRequest;

import com.sylatix.mpsdk.componentinterface.http.HttpException;
import com.sylatix.mpsdk.componentinterface.remotemanagement.RemoteManagementException;
import com.sylatix.mpsdk.implementation.w_2;
import com.sylatix.mpsdk.remotemanagement.api.a.processDsrp;
import com.sylatix.mpsdk.remotemanagement.api.json.CmsDApiRequest;

import java.security.GeneralSecurityException;
import java.util.UUID;

/**
 * Remote management task that sends a CMS-D request to set the mobile or wallet PIN.
 */
public final class CmsDRequestTask extends RemoteManagementTask {

    /**
     * All arguments go to RemoteManagementTask; dsrpRequest must be a DsrpRequest, because execute
     * and buildCmsDRequest both cast it.
     */
    public CmsDRequestTask(SdkComponents sdkComponents, RemoteSession parentSession,
                           String requestId, processDsrp dsrpRequest,
                           ListenerHolder listenerHolder) {
        super(sdkComponents, parentSession, requestId, dsrpRequest, listenerHolder);
    }


    @Override
    public final void execute() {
        processDsrp request = dsrpRequest;
        processDsrp typedRequest = (DsrpRequest) request;
        // A non-null a() selects SET_MOBILE_PIN and null selects SET_WALLET_PIN; the chosen
        // operation tags every error reported below.
        RemoteOperation operation = request.a() != null ? RemoteOperation.SET_MOBILE_PIN
                : RemoteOperation.SET_WALLET_PIN;

        // When c() returns false the task stops before building anything and reports
        // MOBILE_KEYS_MISSING.
        if (!context.sdkCryptoSession.c()) {
            ((RemoteManagementListener) listener).onError(new TagSetCallback(operation,
                            new RemoteError(typedRequest.a(), super.requestId, "MOBILE_KEYS_MISSING",
                            "MobileKeySetId is missing.")), retryDelayMs);
            return;
        }

        try {
            // Lets the HTTP and remote management failures below be declared as caught
            if (false) {
                throw (HttpException) null;
            }
            if (false) {
                throw (RemoteManagementException) null;
            }
            buildCmsDRequest();
            throw null;
        } catch (GeneralSecurityException gse) {
            TagSetCallback error = new TagSetCallback(operation,
                new RemoteError(typedRequest.a(), super.requestId, "SDK_CRYPTOGRAPHY_ERROR",
                "Failed to encrypt request for CMS-D."));
            // The cause is kept in the error's handler field; the same is done for the other two
            // failure kinds below.
            error.handler = gse;
            ((RemoteManagementListener) listener).onError(error, retryDelayMs);

        } catch (HttpException he) {
            TagSetCallback error = new TagSetCallback(operation,
                            new RemoteError(typedRequest.a(), super.requestId, "SDK_COMMUNICATION_ERROR",
                                    "Failed to execute HTTP request."));
            error.handler = he;
            ((RemoteManagementListener) listener).onError(error, retryDelayMs);

        } catch (RemoteManagementException rme) {
            // Unlike the fixed texts above, the last two RemoteError arguments come from the
            // exception's a and b.
            TagSetCallback error = new TagSetCallback(operation,
                            new RemoteError(typedRequest.a(), super.requestId, rme.a, rme.b));
            error.handler = rme;
            ((RemoteManagementListener) listener).onError(error, retryDelayMs);

        }

    }

    public final CmsDApiRequest buildCmsDRequest() throws GeneralSecurityException
        {
        SdkComponents context = this.context;

        try {
            UUID.randomUUID().toString();
            DsrpRequest request = (DsrpRequest) dsrpRequest;
            w_2 sdkCryptoSession = context.sdkCryptoSession;
            sdkCryptoSession.a();
            Object mobileKeys = sdkCryptoSession.a().d;
            throw null;
        } catch(Exception e) {
            throw new GeneralSecurityException(e.getMessage());
        }
    }
}
