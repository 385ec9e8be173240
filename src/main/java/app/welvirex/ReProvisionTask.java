/*
 * Requests a fresh card profile from CMS-D for an existing provisioning input and hands the built
 * profile to the session listener. Before posting, execute lets the listener's
 * RemoteSessionManager react to the operation through a switch on the operation's ordinal. It then
 * posts the encrypted, signed request from buildRequest, decrypts the reply, optionally reads an
 * ICC KEK, and builds a CardProfile with the local DEK. Each failure is reported to onError with
 * the inherited retryDelayMs.
 */
package app.welvirex;

import card.CardProfile;

import provisioning.ProvisionInput;

import operations.RemoteOperation;

import net.HttpMethod;

import keys.EncryptedBlob;
import keys.IccKek;

import remote.management.RemoteSessionManager;
import remote.management.RemoteSessionManager$1;

import app.date.Preconditions;

import app.hex.HexBytes;

import app.packageinfo.CardSdkUtils;

import app.registry.InstanceRegistry2;

import app.remote.CardActionRemoteRequest;
import app.remote.ConfigRemoteRequest;
import app.remote.RemoteRequest;
import app.remote.TagSetCallback;

import app.remote.session.ListenerHolder;
import app.remote.session.RemoteManagementListener;
import app.remote.session.RemoteSession;

import app.remote.session2.SdkComponents;

import com.sylatix.mpsdk.componentinterface.http.HttpException;
import com.sylatix.mpsdk.componentinterface.remotemanagement.RemoteManagementException;
import com.sylatix.mpsdk.remotemanagement.api.a.processDsrp;
import com.sylatix.mpsdk.remotemanagement.api.json.CmsDApiRequest;
import com.sylatix.mpsdk.remotemanagement.api.json.ProvisionRequestEncrypted;
import com.sylatix.mpsdk.remotemanagement.api.json.ProvisionResponseEncrypted;

import http.BaseConnection;

import java.security.GeneralSecurityException;

public final class ReProvisionTask
extends RemoteManagementTask {
    @Override
    public final void execute() {
        SdkComponents sdkComponents = this.context;
        RemoteOperation remoteOperation = RemoteOperation.RE_PROVISION;
        ListenerHolder listenerHolder = this.listener;
        String string = this.requestId;
        // The cast sits outside the try, so a request of another type throws ClassCastException to
        // the caller without reaching the listener.
        processDsrp provisionInput = (ProvisionInput) this.dsrpRequest;
        try {
            CmsDApiRequest cmsDApiRequest = this.buildRequest();
            IccKek iccKek = null;
            // This request, with null error fields, is only used by the session manager switch
            // below; the listener gets a separate request built after the reply.
            RemoteRequest pendingRequest = new ConfigRemoteRequest(provisionInput.a(), string, null, null);
            InstanceRegistry2.getInstance("REMOTE MANAGEMENT |");
            // Let the session manager update the card state for this operation
            RemoteSessionManager sessionManager = (RemoteSessionManager) ((RemoteManagementListener) listenerHolder).sessionManager;
            // The operation's ordinal is looked up in RemoteSessionManager's switch table to pick
            // the case; an operation without a listed case does nothing here.
            int index = RemoteSessionManager$1.$SwitchMap$operations$RemoteOperation[remoteOperation.ordinal()];
            // The cases act on the card manager held by the session manager's own SdkComponents,
            // not on this task's context.
            SdkComponents managerComponents = sessionManager.sdkComponents;
            switch (index) {
                case 2:
                    managerComponents.cardManager.onCardUpdateStarted(pendingRequest.reference);
                    break;
                case 8: {
                    RemoteRequest actionRequest = (CardActionRemoteRequest) pendingRequest;
                    managerComponents.cardManager.onCardRemovalStarted(actionRequest.reference);
                    break;
                }
                case 9: {
                    CardActionRemoteRequest actionRequest = (CardActionRemoteRequest) pendingRequest;
                    managerComponents.cardManager.onSessionStarted();
                    break;
                }
                default:
                    break;
            }
            // buildRequest has already thrown any GeneralSecurityException before anything is
            // posted.
            String string2 = cmsDApiRequest.buildAsJson();
            remoteOperation.toString();
            String string3 = this.baseUrl;
            BaseConnection.Response2 response = sdkComponents.keyStore.execute(HttpMethod.POST, string3, string2, this.headers);
            if (!RemoteManagementTask.isSuccessful(response)) {
                // Not expected to return for an unsuccessful response
                this.handleErrorResponse(response);
                throw null;
            }
            if (!RemoteManagementTask.isEmptyBody(response)) {
                byte[] arrby = this.decryptResponse(response.body);
                Preconditions.checkNotNull(arrby);
                ProvisionResponseEncrypted provisionResponseEncrypted = ProvisionResponseEncrypted.valueOf(arrby);
                if (provisionResponseEncrypted.isSuccess()) {
                    String iccKekHex = provisionResponseEncrypted.getIccKek();
                    // A missing or blank ICC KEK leaves iccKek null, and that null is passed on to
                    // createProfileHandler. Otherwise the hex string is parsed into bytes; for
                    // example, "0A1B" gives two bytes.
                    if (iccKekHex != null && !iccKekHex.trim().isEmpty()) {
                        iccKek = new IccKek(HexBytes.fromHexString(iccKekHex).bytes);
                    }
                    // The profile is built with the local DEK held by the SDK crypto session and
                    // with the SDK's crypto engine.
                    EncryptedBlob localDek = (EncryptedBlob) sdkComponents.sdkCryptoSession.getKeys().localDek;
                    CardProfile cardProfile = CardSdkUtils.createProfileHandler(provisionResponseEncrypted.getCardProfile(), iccKek, localDek, sdkComponents.cryptoEngine);
                    // Success carries the built profile together with the input's a() value and
                    // the request id.
                    ConfigRemoteRequest configRemoteRequest = new ConfigRemoteRequest(provisionInput.a(), string, cardProfile);
                    TagSetCallback tagSetCallback = new TagSetCallback(remoteOperation, configRemoteRequest);
                    ((RemoteManagementListener) listenerHolder).onSuccess(tagSetCallback);
                } else {
                    // A failed reply is thrown so that the RemoteManagementException catch below
                    // reports its description and code to the listener.
                    throw new RemoteManagementException(provisionResponseEncrypted.getErrorDescription(), provisionResponseEncrypted.getErrorCode());
                }
            } else {
                String errorMessage = "CMS-D response data is empty.";
                // An empty body on a successful HTTP status is reported as a communication error,
                // not as success.
                ConfigRemoteRequest configRemoteRequest = new ConfigRemoteRequest(provisionInput.a(), string, "SDK_COMMUNICATION_ERROR", errorMessage);
                TagSetCallback tagSetCallback = new TagSetCallback(remoteOperation, configRemoteRequest);
                ((RemoteManagementListener) listenerHolder).onError(tagSetCallback, this.retryDelayMs);
            }
            return;
        } catch (GeneralSecurityException generalSecurityException) {
            // Any GeneralSecurityException raised in the try is reported under this one fixed
            // message.
            String errorMessage = "Failed to decrypt CMS-D response.";
            ConfigRemoteRequest configRemoteRequest = new ConfigRemoteRequest(provisionInput.a(), string, "SDK_CRYPTOGRAPHY_ERROR", errorMessage);
            TagSetCallback tagSetCallback = new TagSetCallback(remoteOperation, configRemoteRequest);
            tagSetCallback.handler = generalSecurityException;
            ((RemoteManagementListener) listenerHolder).onError(tagSetCallback, this.retryDelayMs);
            return;
        } catch (HttpException httpException) {
            String errorMessage = "Failed to execute HTTP request.";
            ConfigRemoteRequest configRemoteRequest = new ConfigRemoteRequest(provisionInput.a(), string, "SDK_COMMUNICATION_ERROR", errorMessage);
            TagSetCallback tagSetCallback = new TagSetCallback(remoteOperation, configRemoteRequest);
            tagSetCallback.handler = httpException;
            ((RemoteManagementListener) listenerHolder).onError(tagSetCallback, this.retryDelayMs);
            return;

        } catch (RemoteManagementException remoteManagementException) {
            // The exception's a and b fields fill the two error slots that the other branches fill
            // with a code and a message.
            ConfigRemoteRequest configRemoteRequest = new ConfigRemoteRequest(provisionInput.a(), string, remoteManagementException.a, remoteManagementException.b);
            TagSetCallback tagSetCallback = new TagSetCallback(remoteOperation, configRemoteRequest);
            tagSetCallback.handler = remoteManagementException;
            ((RemoteManagementListener) listenerHolder).onError(tagSetCallback, this.retryDelayMs);
            return;
        } catch (Throwable throwable) {
            // Exceptions not caught above propagate unchanged to the caller.
            throw throwable;
        }
    }

    public final CmsDApiRequest buildRequest() throws GeneralSecurityException {
        processDsrp provisionInput = (ProvisionInput) this.dsrpRequest;
        // Only the request id and the input's a() value are sent; the JSON is encrypted, and the
        // result is then signed.
        return this.buildSignedRequest(this.encryptRequest(new ProvisionRequestEncrypted(requestId, provisionInput.a()).buildAsJson()));
    }

    public ReProvisionTask(SdkComponents sdkComponents, RemoteSession remoteSession, String string, processDsrp dsrpRequest, ListenerHolder listener) {
        super(sdkComponents, remoteSession, string, dsrpRequest, listener);
    }
}
