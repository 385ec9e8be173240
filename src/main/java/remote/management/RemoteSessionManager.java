/*
 * Routes remote-management operations to sessions and reports their outcomes to the card data
 * store. The sessions list holds the primary session, built from the remote URL, at index 0, and
 * secondary sessions after it; sessionKeyMap binds token references to secondary session keys so
 * that a token keeps using one session. handleRequest chooses a session by operation and may park
 * a request in pendingRequests while it sends an empty request on the primary session.
 * dispatchCallback reports results without an exception, and dispatchResponse reports error code,
 * message and exception. Both then call processNextRequest, which takes one queued request and
 * runs it through handleRequest again, so the queue drains one request per outcome. sessionState
 * tracks the session-data request and controls whether an error lets the queue advance.
 */
package remote.management;

import app.registry.Logger2;
import app.registry.RegistryHolder;
import app.remote.CodeRemoteRequest;
import app.remote.ConfigRemoteRequest;
import app.remote.ItemRemoteRequest;
import app.remote.PlainRemoteRequest;
import app.remote.PriorityRemoteRequest;
import app.remote.RemoteRequest;
import app.remote.TagSetCallback;
import app.remote.TokenRemoteRequest;
import app.remote.session.RemoteManagementListener;
import app.remote.session2.SdkComponents;

import pending.PendingRequest;
import operation.RemoteOperation;

import com.sylatix.mpsdk.componentinterface.remotemanagement.RemoteManagementException;
import com.sylatix.mpsdk.remotemanagement.api.request.processDsrp;
import com.sylatix.mpsdk.remotemanagement.api.json.CmsDSessionData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * Passed to the primary session as its callback when setPrimarySessionUrl creates it.
 */
public final class RemoteSessionManager implements SessionCallback {
    public SdkComponents context;
    /**
     * Requests waiting for a usable secondary session. A non-empty queue makes handleRequest
     * answer busy to every operation except PROVISION and RE_PROVISION.
     */
    public LinkedBlockingDeque<PendingRequest> pendingRequests;
    public PushNotificationDecryptor pushDecryptor;
    /**
     * Maps a token unique reference to the sessionKey of the secondary session it was last bound
     * to.
     */
    public HashMap sessionKeyMap;
    /**
     * Index 0 is the primary session, and entries from index 1 on are secondary sessions; the
     * lookups below skip index 0.
     */
    public ArrayList sessions;
    public SessionState sessionState;

    /**
     * Wraps a request that cannot be sent into a TagSetCallback for dispatchResponse. The three
     * strings pass to the request constructor in order, and callers put an error code second and a
     * message third. Any operation without a case gets a null request, which the dispatch methods
     * only reach in their default branches.
     */
    public static TagSetCallback buildResponse(PendingRequest pendingRequest, String str, String str2, String str3) {
        RemoteOperation remoteOperation = pendingRequest.operation;
        processDsrp processdsrp = pendingRequest.dsrp;
        RemoteRequest remoteRequest;
        // cases follow the RemoteOperation ordinals
        switch (remoteOperation.ordinal()) {
            case 0:
            case 2:
                remoteRequest = new ConfigRemoteRequest(processdsrp.getTokenUniqueReference(), str, str2, str3);
                break;
            case 4:
            case 12:
                remoteRequest = new RemoteRequest(str, str2, str3);
                break;
            case 5:
                remoteRequest = new ItemRemoteRequest(processdsrp.getTokenUniqueReference(), str, str2, str3);
                break;
            case 6:
            case 7:
                remoteRequest = new CodeRemoteRequest(processdsrp.getTokenUniqueReference(), str, str2, str3);
                break;
            case 8:
            case 9:
                remoteRequest = new PriorityRemoteRequest(processdsrp.getTokenUniqueReference(), str, str2, str3);
                break;
            case 10:
                remoteRequest = new PlainRemoteRequest(processdsrp.getTokenUniqueReference(), str, str2, str3);
                break;
            case 11:
                // This request type is built with no token reference, even when dsrp carries one.
                remoteRequest = new TokenRemoteRequest((String) null, str, str2, str3);
                break;
            default:
                remoteRequest = null;
                break;
        }
        return new TagSetCallback(remoteOperation, remoteRequest);
    }

    /**
     * Returns the first secondary session that is both ACTIVE and IDLE, or null when there is
     * none, including when only the primary session exists.
     */
    public RemoteManagementListener findIdleSession() {
        for (int i = 1; i < this.sessions.size(); i++) {
            RemoteManagementListener remoteManagementListener = (RemoteManagementListener) this.sessions.get(i);
            if (remoteManagementListener.getState() == RemoteManagementListener.State.ACTIVE && remoteManagementListener.activity == RemoteManagementListener.ActivityState.IDLE) {
                return remoteManagementListener;
            }
        }
        return null;
    }

    /**
     * Keys are compared case-insensitively, and only secondary sessions are searched.
     */
    public RemoteManagementListener findSessionByKey(String str) {
        for (int i = 1; i < this.sessions.size(); i++) {
            if (((RemoteManagementListener) this.sessions.get(i)).sessionKey.equalsIgnoreCase(str)) {
                return (RemoteManagementListener) this.sessions.get(i);
            }
        }
        return null;
    }

    /**
     * An empty URL leaves the sessions untouched. Otherwise the primary session is created once,
     * with no session data, and later calls only replace its key, so index 0 stays the primary
     * session.
     */
    public void setPrimarySessionUrl(String str) {
        if (str.isEmpty()) {
            return;
        }
        if (this.sessions.size() == 0) {
            addSession(str, this, null);
        } else {
            ((RemoteManagementListener) this.sessions.get(0)).sessionKey = str;
        }
    }

    public void addSession(String str, SessionCallback sessionCallback, CmsDSessionData cmsDSessionData) {
        this.sessions.add(new RemoteManagementListener(this.context, str, sessionCallback, cmsDSessionData));
    }

    /**
     * Reports the outcome of an operation that produced no exception.
     */
    public void dispatchCallback(TagSetCallback tagSetCallback) {
        tagSetCallback.getClass();
        RemoteOperation remoteOperation = (RemoteOperation) tagSetCallback.payload;
        SdkComponents sdkComponents = this.context;
        RemoteRequest remoteRequest = (RemoteRequest) tagSetCallback.request;
        switch (remoteOperation.ordinal()) {
            case 0:
                ConfigRemoteRequest configRemoteRequest = (ConfigRemoteRequest) remoteRequest;
                sdkComponents.cardDataStore.logObject(configRemoteRequest.config, configRemoteRequest.remoteId);
                break;
            case 2:
                ConfigRemoteRequest configRemoteRequest2 = (ConfigRemoteRequest) remoteRequest;
                sdkComponents.cardDataStore.logResult(configRemoteRequest2.config, configRemoteRequest2.remoteId);
                break;
            case 4:
                this.sessionState = SessionState.WAITING_FOR_SESSION_DATA;
                sdkComponents.cardDataStore.clearLog();
                break;
            case 12:
                sdkComponents.cardDataStore.resetLog();
                break;
            case 5:
                ItemRemoteRequest itemRemoteRequest = (ItemRemoteRequest) remoteRequest;
                sdkComponents.cardDataStore.logList(itemRemoteRequest.remoteId, itemRemoteRequest.commandName, (ArrayList) itemRemoteRequest.items);
                break;
            case 6:
                sdkComponents.cardDataStore.logWarning(((CodeRemoteRequest) remoteRequest).remoteId);
                break;
            case 7:
                sdkComponents.cardDataStore.resumeLog();
                break;
            case 8:
                sdkComponents.cardDataStore.logInfo(((PriorityRemoteRequest) remoteRequest).remoteId);
                break;
            case 9:
                sdkComponents.cardDataStore.pauseLog();
                break;
            case 10:
                PlainRemoteRequest plainRemoteRequest = (PlainRemoteRequest) remoteRequest;
                sdkComponents.cardDataStore.logMessage(plainRemoteRequest.remoteId, plainRemoteRequest.commandName);
                break;
            case 11:
                sdkComponents.cardDataStore.logDebug(((TokenRemoteRequest) remoteRequest).token);
                break;
            default:
                Logger2 logger2 = RegistryHolder.sharedLock;
                break;
        }
        // After a REQUEST_SESSION outcome the queue is left alone; every other outcome releases
        // one queued request.
        if (remoteOperation != RemoteOperation.REQUEST_SESSION) {
            processNextRequest(null);
        }
    }

    /**
     * Reports a failed operation with the exception taken from the callback's handler.
     */
    public void dispatchResponse(TagSetCallback tagSetCallback) {
        tagSetCallback.getClass();
        RemoteOperation remoteOperation = (RemoteOperation) tagSetCallback.payload;
        SdkComponents sdkComponents = this.context;
        RemoteRequest remoteRequest = (RemoteRequest) tagSetCallback.request;
        switch (remoteOperation.ordinal()) {
            case 0:
            case 2:
                ConfigRemoteRequest configRemoteRequest = (ConfigRemoteRequest) remoteRequest;
                sdkComponents.cardDataStore.logTagged(configRemoteRequest.remoteId, configRemoteRequest.payload, configRemoteRequest.extra, (Exception) tagSetCallback.handler);
                break;
            case 4:
                // A failed session-data request also fails one queued request with the same code
                // and message. If that request is itself of this operation, the recursion polls
                // and fails the next one too.
                this.sessionState = SessionState.SESSION_DATA_NOT_AVAILABLE;
                sdkComponents.cardDataStore.logFailure(remoteRequest.payload, remoteRequest.extra, (Exception) tagSetCallback.handler);
                PendingRequest poll = this.pendingRequests.poll();
                if (poll != null) {
                    dispatchResponse(buildResponse(poll, remoteRequest.commandName, remoteRequest.payload, remoteRequest.extra));
                }
                break;
            case 12:
                sdkComponents.cardDataStore.logRequestFailure(remoteRequest.payload, remoteRequest.extra, (Exception) tagSetCallback.handler);
                break;
            case 5:
                ItemRemoteRequest itemRemoteRequest = (ItemRemoteRequest) remoteRequest;
                sdkComponents.cardDataStore.logDetailedError(itemRemoteRequest.remoteId, itemRemoteRequest.commandName, itemRemoteRequest.payload, itemRemoteRequest.extra, (Exception) tagSetCallback.handler);
                break;
            case 6:
                CodeRemoteRequest codeRemoteRequest = (CodeRemoteRequest) remoteRequest;
                sdkComponents.cardDataStore.logRecord(codeRemoteRequest.remoteId, codeRemoteRequest.code, codeRemoteRequest.payload, codeRemoteRequest.extra, (Exception) tagSetCallback.handler);
                break;
            case 7:
                CodeRemoteRequest codeRemoteRequest2 = (CodeRemoteRequest) remoteRequest;
                sdkComponents.cardDataStore.logCodedException(codeRemoteRequest2.code, codeRemoteRequest2.payload, codeRemoteRequest2.extra, (Exception) tagSetCallback.handler);
                break;
            case 8:
                PriorityRemoteRequest priorityRemoteRequest = (PriorityRemoteRequest) remoteRequest;
                sdkComponents.cardDataStore.logEvent(priorityRemoteRequest.remoteId, priorityRemoteRequest.priority, priorityRemoteRequest.payload, priorityRemoteRequest.extra, (Exception) tagSetCallback.handler);
                break;
            case 9:
                PriorityRemoteRequest priorityRemoteRequest2 = (PriorityRemoteRequest) remoteRequest;
                sdkComponents.cardDataStore.logStatusError(priorityRemoteRequest2.priority, priorityRemoteRequest2.payload, priorityRemoteRequest2.extra, (Exception) tagSetCallback.handler);
                break;
            case 10:
                PlainRemoteRequest plainRemoteRequest = (PlainRemoteRequest) remoteRequest;
                sdkComponents.cardDataStore.logFullError(plainRemoteRequest.remoteId, plainRemoteRequest.commandName, plainRemoteRequest.payload, plainRemoteRequest.extra, (Exception) tagSetCallback.handler);
                break;
            case 11:
                TokenRemoteRequest tokenRemoteRequest = (TokenRemoteRequest) remoteRequest;
                sdkComponents.cardDataStore.logException(tokenRemoteRequest.payload, tokenRemoteRequest.extra, (Exception) tagSetCallback.handler);
                break;
            default:
                break;
        }
        // After a failed REQUEST_SESSION, the queue advances only if an idle secondary session
        // exists. After any other failure it advances only while session data is available.
        if (remoteOperation == RemoteOperation.REQUEST_SESSION) {
            if (findIdleSession() != null) {
                Logger2 logger2 = RegistryHolder.sharedLock;
                processNextRequest(null);
                return;
            }
            return;
        }
        if (this.sessionState == SessionState.SESSION_DATA_AVAILABLE) {
            processNextRequest(null);
        }
    }

    /**
     * Returns what the chosen session's sendRequest returns, or null when the request fails here,
     * in which case the failure has already been dispatched as a response.
     */
    public String handleRequest(RemoteOperation remoteOperation, processDsrp processdsrp) {
        String remoteUrl = this.context.sdkCryptoSession.getRemoteUrl();
        PendingRequest pendingRequest = new PendingRequest(remoteOperation, processdsrp);
        if (remoteUrl == null || remoteUrl.isEmpty()) {
            dispatchResponse(buildResponse(pendingRequest, null, "REGISTRATION_DATA_NOT_AVAILABLE", "Invalid Remote Management URL"));
            return null;
        }
        // The primary session is created or re-keyed from the current URL before any routing, so
        // sessions.get(0) below always exists.
        setPrimarySessionUrl(remoteUrl);
        // Requests re-issued by processNextRequest pass this check because they were polled first.
        // With one request A queued, polling A empties the queue, so A is not answered busy.
        if (this.pendingRequests.size() > 0 && remoteOperation != RemoteOperation.PROVISION && remoteOperation != RemoteOperation.RE_PROVISION) {
            this.pendingRequests.element().getClass();
            dispatchResponse(buildResponse(pendingRequest, null, "REMOTE_MANAGEMENT_BUSY", "Remote management is currently busy."));
            return null;
        }
        String tokenUniqueReference = processdsrp != null ? processdsrp.getTokenUniqueReference() : null;
        int ordinal = remoteOperation.ordinal();
        String sendRequest = null;
        // Ordinals 0 and 2 need a secondary session and are never queued: no session gives
        // GENERIC_ERROR. Ordinals 4 and 12 always go through the primary session, and all other
        // ordinals may be queued.
        if (ordinal != 0 && ordinal != 2) {
            if (ordinal == 4) {
                this.sessionState = SessionState.REQUESTING_SESSION_DATA;
                sendRequest = ((RemoteManagementListener) this.sessions.get(0)).sendRequest(pendingRequest);
            } else if (ordinal != 12) {
                RemoteManagementListener remoteManagementListener = null;
                try {
                    remoteManagementListener = selectSession(tokenUniqueReference);
                    if (remoteManagementListener != null) {
                        // Binding the token here keeps its later requests on this same session
                        // through selectSession.
                        if (tokenUniqueReference != null && !tokenUniqueReference.isEmpty()) {
                            this.sessionKeyMap.put(tokenUniqueReference, remoteManagementListener.sessionKey);
                        }
                        sendRequest = remoteManagementListener.sendRequest(pendingRequest);
                    } else {
                        // No secondary session exists beyond the primary. The real request waits
                        // in the queue while an empty PendingRequest goes out on the primary
                        // session.
                        try {
                            RemoteManagementListener remoteManagementListener2 = (RemoteManagementListener) this.sessions.get(0);
                            this.pendingRequests.add(pendingRequest);
                            sendRequest = remoteManagementListener2.sendRequest(new PendingRequest());
                        } catch (IllegalStateException queueFull) {
                            dispatchResponse(buildResponse(pendingRequest, null, "REMOTE_MANAGEMENT_BUSY", "Remote management is currently busy."));
                        }
                    }
                } catch (RemoteManagementException e) {
                    dispatchResponse(buildResponse(pendingRequest, null, e.source, e.detail));
                } catch (Exception e2) {
                    // Any other exception ends the call with no response dispatched, and
                    // sendRequest is returned as it stands.
                    e2.getMessage();
                }
            } else {
                sendRequest = ((RemoteManagementListener) this.sessions.get(0)).sendRequest(pendingRequest);
            }
        } else {
            try {
                RemoteManagementListener selectSession = selectSession(tokenUniqueReference);
                if (selectSession != null) {
                    sendRequest = selectSession.sendRequest(pendingRequest);
                } else {
                    dispatchResponse(buildResponse(pendingRequest, null, "GENERIC_ERROR", "Something went wrong"));
                }
            } catch (RemoteManagementException e3) {
                dispatchResponse(buildResponse(pendingRequest, null, e3.source, e3.detail));
            }
        }
        return sendRequest;
    }

    /**
     * Marks every session after the first as invalidated; the primary session is skipped and no
     * entry is removed.
     */
    public void invalidateSecondarySessions() {
        Iterator it = this.sessions.iterator();
        if (it.hasNext()) {
            it.next();
        }
        while (it.hasNext()) {
            ((RemoteManagementListener) it.next()).invalidated = true;
        }
    }

    /**
     * Re-issues one queued request. A non-empty str is a session key that the request's token is
     * bound to first. The queued request may carry a null dsrp.
     */
    public void processNextRequest(String str) {
        // The request is removed from the queue before handleRequest runs, which keeps the busy
        // check from rejecting it. An empty queue makes the call a no-op.
        PendingRequest poll = this.pendingRequests.poll();
        if (poll != null) {
            processDsrp processdsrp = poll.dsrp;
            String tokenUniqueReference = processdsrp != null ? processdsrp.getTokenUniqueReference() : null;
            // A binding is made only when both the token reference and the session key are
            // non-empty. selectSession then finds this session for the token.
            if (tokenUniqueReference != null && !tokenUniqueReference.isEmpty() && str != null && !str.isEmpty()) {
                this.sessionKeyMap.put(tokenUniqueReference, str);
            }
            handleRequest(poll.operation, processdsrp);
        }
    }

    /**
     * Returns the secondary session to use for a token, or null when none exists beyond the
     * primary; handleRequest then queues the request. Example: with sessions [primary, S1 idle and
     * active] and an unmapped token T, T is bound to S1's key and S1 is returned. A later call for
     * T while S1 is busy throws busy, even if another idle session exists.
     */
    public RemoteManagementListener selectSession(String str) throws RemoteManagementException {
        // Expired sessions that hold session data are removed through the iterator, which avoids a
        // ConcurrentModificationException.
        Iterator it = this.sessions.iterator();
        while (it.hasNext()) {
            RemoteManagementListener remoteManagementListener = (RemoteManagementListener) it.next();
            if (remoteManagementListener.sessionData != null && remoteManagementListener.getState() == RemoteManagementListener.State.EXPIRED) {
                it.remove();
            }
        }
        if (this.sessions.size() <= 1) {
            Logger2 logger2 = RegistryHolder.sharedLock;
            return null;
        }
        RemoteManagementListener findIdleSession = findIdleSession();
        // Without a token, any idle secondary session serves; if there is none, the call throws
        // busy.
        if (str == null || str.isEmpty()) {
            if (findIdleSession == null) {
                throw new RemoteManagementException("Remote management is currently busy.", "REMOTE_MANAGEMENT_BUSY");
            }
            return findIdleSession;
        }
        if (this.sessionKeyMap.isEmpty() || this.sessionKeyMap.get(str) == null) {
            if (findIdleSession == null) {
                Logger2 logger2 = RegistryHolder.sharedLock;
                throw new RemoteManagementException("Remote management is currently busy.", "REMOTE_MANAGEMENT_BUSY");
            }
            this.sessionKeyMap.put(str, findIdleSession.sessionKey);
            return findIdleSession;
        }
        // The mapped session may have been removed as expired. In that case the token is rebound
        // to an idle session if there is one.
        RemoteManagementListener findSessionByKey = findSessionByKey((String) this.sessionKeyMap.get(str));
        if (findSessionByKey == null) {
            if (findIdleSession != null) {
                this.sessionKeyMap.put(str, findIdleSession.sessionKey);
                return findIdleSession;
            }
            throw new RemoteManagementException("Remote management is currently busy.", "REMOTE_MANAGEMENT_BUSY");
        }
        // A session bound to the token is reused only when IDLE; unlike findIdleSession, its
        // ACTIVE state is not checked here.
        if (findSessionByKey.activity == RemoteManagementListener.ActivityState.IDLE) {
            return findSessionByKey;
        }
        Logger2 logger22 = RegistryHolder.sharedLock;
        throw new RemoteManagementException("Remote management is currently busy.", "REMOTE_MANAGEMENT_BUSY");
    }
}
