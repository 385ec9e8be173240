/*
 * Coordinates the remote-management session driven by push notifications and feeds commands into
 * one RequestQueue. Incoming push data is decrypted through pushDecryptor into a RemoteSession
 * stored on sessionHolder, and its pending action may queue a provisioning task or cancel queued
 * work. enqueue refreshes or activates that session before admitting an operation, and the result
 * reports build notify commands from the collaborators in dependencies. Key registration takes two
 * steps: createRegistrationRequest stores a fresh key handle in registrationParams, which
 * registerMobileKeys later uses to derive and save the mobile keys.
 */
package push;

import app.registration.CompleteRegistrationCallback;
import app.transaction.TransactionContext;
import app.tracking.TrackingCallback;
import app.crypto.CryptoEngine;
import app.emv.DigitizedCardInfo;
import app.expr.AndNode;
import app.expr.RangeNode;
import app.expr.WrappedKey;
import app.masterpass.ui.CardActionsHandler;
import app.logger.Logger2;
import app.logging.AppLog;
import app.request.queue.CommandStatus;
import app.request.queue.RequestQueue;
import pools.ConfigSource;
import inflate.BindingInflater;
import model2.CryptoProvider;
import remote.session.RemoteSession;
import util.date.ExpiryChecker;
import selrivo.wallet.SelriVoPrefsUtil;
import app.wallet.dialog.WalletHelper;

import com.pelvinex.api.implementation.CardKeyStore;
import com.sylatix.mpsdk.remotemanagement.api.json.CmsDPushNotification;
import com.pelvinex.mcbp.mpsdk.remotemanagement.json.session.CmsDSessionData;
import com.sylatix.mpsdk.componentinterface.remotemanagement.RemoteManagementException;

import io.codevo.selrivo.manager.SelriVoRgkKeys;
import io.codevo.selrivo.model.SelriVoRgkEncryptedMobileKeys;

import wallet.cmsd.CmsDRequestBase;
import wallet.cmsd.NotifyProvisionResultCommand;
import wallet.cmsd.NotifyReplenishResultCommand;
import wallet.cmsd.ProvisionTask;
import wallet.cmsd.RefreshTask;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Date;

public final class PushSessionManager {
    public final Logger2 logger = AppLog.logger;
    public CryptoProvider cryptoService;
    public CompleteRegistrationCallback sessionHolder;
    /**
     * Shared by all the queueing methods, which call startProcessing after adding work.
     */
    public final RequestQueue taskQueue = new RequestQueue(this);
    public CardKeyStore keyProvider;
    /**
     * Holds the key handle from the latest createRegistrationRequest; while it is null,
     * registerMobileKeys fails.
     */
    public RangeNode registrationParams;
    public PushDecryptor pushDecryptor;
    /**
     * listener and referenceId are written only by reportSuccess in this class.
     */
    public DigitizedCardInfo listener;
    public BindingInflater clock;
    /**
     * Receives callbacks for replenish results and for RESET_MOBILE_PIN actions.
     */
    public TrackingCallback sessionStore;
    /**
     * Supplies request ids and the collaborators handed to every command this class builds.
     */
    public TransactionContext dependencies;
    public String referenceId;

    /**
     * Decrypts and parses the push payload only to read its redigitization flag. Unlike
     * processPushNotification, it stores no session and reports every failure as false after
     * logging it.
     */
    public final boolean isRedigitizationNotification(String nextStepData) {
        // A null string throws NullPointerException here instead of returning false.
        if (nextStepData.length() == 0) {
            logger.error("Push notification data is null or zero lengthSDK_INVALID_INPUTS");
            return false;
        }
        try {
            PushDecryptor pushDecryptor = this.pushDecryptor;
            CmsDPushNotification parsePushNotification = CmsDPushNotification.valueOf(nextStepData);
            RemoteSession pushNotificationData = pushDecryptor.parseSessionData(parsePushNotification);
            return pushNotificationData.sessionData.isRedigitization();
        } catch (RemoteManagementException exception) {
            logger.error("Unable to parse push notification data: " + exception.errorMessage + exception.errorCode);
            return false;
        } catch (Exception exception2) {
            logger.error("Unable to parse push notification data: " + exception2.getMessage() + "SDK_INVALID_INPUTS");
            return false;
        }
    }

    /**
     * Admits one operation at a time: if anything is pending, the operation is marked
     * ALREADY_IN_PROCESS and cancelled without the queue being started.
     */
    public final void enqueue(CmsDRequestBase operation) {
        if (this.taskQueue.pending.size() != 0) {
            operation.status = CommandStatus.ALREADY_IN_PROCESS;
            operation.cancel();
            return;
        }
        CmsDSessionData sessionData = ((RemoteSession) this.sessionHolder.remoteSession) == null ? null : ((RemoteSession) this.sessionHolder.remoteSession).sessionData;
        // A refresh is queued when there is no session data, when its expiry timestamp has passed,
        // or when an active session's own validity window has passed. Because the refresh is added
        // first, the operation below is added after it.
        if (sessionData == null || !ExpiryChecker.isNotExpired(sessionData.getExpiryTimestamp()) || (((RemoteSession) this.sessionHolder.remoteSession).active && !ExpiryChecker.isNotExpired(((RemoteSession) this.sessionHolder.remoteSession).sessionId))) {
            enqueueDefaultTask();
        } else if (!((RemoteSession) this.sessionHolder.remoteSession).active) {
            RemoteSession remoteSession = (RemoteSession) this.sessionHolder.remoteSession;
            Date date = new Date(new Date().getTime() + (remoteSession.sessionData.getValidForSeconds() * 1000));
            remoteSession.sessionId = ExpiryChecker.dateFormat.format(date);
            remoteSession.callback.debug("Session used for the first time. Expires: %s", remoteSession.sessionId);
            remoteSession.active = true;
        }
        RequestQueue requestQueue = this.taskQueue;
        // While the pending lock is held, an operation equal to one already pending is marked
        // DUPLICATE and not added; the queue is still started afterwards.
        synchronized (requestQueue.pending) {
            if (requestQueue.pending.contains(operation)) {
                int i = 0;
                while (true) {
                    if (i < requestQueue.pending.size()) {
                        if (!requestQueue.pending.get(i).equals(operation)) {
                            i++;
                        } else {
                            operation.status = CommandStatus.DUPLICATE;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            if (operation.status != CommandStatus.DUPLICATE) {
                requestQueue.pending.add(operation);
            }
        }
        requestQueue.startProcessing();
    }

    /**
     * Records the card and the token, then queues a provision-result notification with description
     * SUCCESS and no result code or reference, passing this manager's own session holder.
     */
    public final void reportSuccess(DigitizedCardInfo cardInfo, String tokenID) {
        this.listener = cardInfo;
        this.referenceId = tokenID;
        TransactionContext dependencies = this.dependencies;
        CompleteRegistrationCallback sessionHolder = this.sessionHolder;
        String requestID = dependencies.nextId();
        CardKeyStore dpap = dependencies.session;
        ConfigSource clock = dependencies.reporter;
        CryptoProvider storage = dependencies.sender;
        BindingInflater cryptoService = dependencies.config;
        PushSessionManager pushSessionManager = dependencies.listener;
        CardActionsHandler taskQueue = dependencies.tracker;
        NotifyProvisionResultCommand operation = new NotifyProvisionResultCommand(requestID, clock, storage, sessionHolder, cryptoService, pushSessionManager, dpap, taskQueue);
        operation.tokenId = tokenID;
        operation.referenceId = null;
        operation.resultCode = null;
        operation.resultDescription = "SUCCESS";
        RequestQueue taskQueue2 = this.taskQueue;
        taskQueue2.addRequest(operation);
        taskQueue2.startProcessing();
    }

    /**
     * Forwards all arguments to sessionStore first, then queues a replenish-result notification
     * whose token id is the PAN suffix argument. The unique reference, replenishment reference and
     * retry count reach only sessionStore.
     */
    public final void reportTokenSuccess(String tokenPanSuffix, String tokenUniqueReference, ArrayList replenishedCredentials, String replenishmentReference, int retryCount) {
        this.sessionStore.onRequestSent(tokenPanSuffix, tokenUniqueReference, replenishedCredentials, replenishmentReference, retryCount);
        TransactionContext dependencies = this.dependencies;
        CompleteRegistrationCallback sessionHolder = this.sessionHolder;
        String requestID = dependencies.nextId();
        ConfigSource clock = dependencies.reporter;
        CryptoProvider storage = dependencies.sender;
        BindingInflater cryptoService = dependencies.config;
        PushSessionManager pushSessionManager = dependencies.listener;
        CardKeyStore dpap = dependencies.session;
        CardActionsHandler taskQueue = dependencies.tracker;
        NotifyReplenishResultCommand operation = new NotifyReplenishResultCommand(requestID, clock, storage, sessionHolder, cryptoService, pushSessionManager, dpap, taskQueue);
        operation.tokenId = tokenPanSuffix;
        operation.replenishedItems = replenishedCredentials;
        operation.resultCode = null;
        operation.resultDescription = null;
        operation.sessionId = "SUCCESS";
        RequestQueue taskQueue2 = this.taskQueue;
        taskQueue2.addRequest(operation);
        taskQueue2.startProcessing();
    }

    /**
     * Queues a session refresh under a new request id; unlike the report methods, it takes the
     * session holder from dependencies.cache.
     */
    public final void enqueueDefaultTask() {
        TransactionContext dependencies = this.dependencies;
        String requestID = dependencies.nextId();
        CardKeyStore dpap = dependencies.session;
        ConfigSource clock = dependencies.reporter;
        CryptoProvider storage = dependencies.sender;
        PushSessionManager pushSessionManager = dependencies.listener;
        CompleteRegistrationCallback sessionHolder = dependencies.cache;
        BindingInflater cryptoService = dependencies.config;
        CardActionsHandler taskQueue = dependencies.tracker;
        RefreshTask operation = new RefreshTask(requestID, clock, storage, sessionHolder, cryptoService, pushSessionManager, dpap, taskQueue);
        RequestQueue taskQueue2 = this.taskQueue;
        taskQueue2.addRequest(operation);
        taskQueue2.startProcessing();
    }

    /**
     * Empty input throws SDK_INVALID_INPUTS. On success, the decrypted session replaces
     * sessionHolder.remoteSession before any pending action is handled.
     */
    public final void processPushNotification(String nextStepData) throws RemoteManagementException {
        if (nextStepData.length() == 0) {
            this.logger.error("Push notification data is null or zero lengthSDK_INVALID_INPUTS");
            throw new RemoteManagementException("Push notification data is null or zero length", "SDK_INVALID_INPUTS");
        }
        RemoteSession pushNotificationData;
        try {
            PushDecryptor pushDecryptor = this.pushDecryptor;
            CmsDPushNotification parsePushNotification = CmsDPushNotification.valueOf(nextStepData);
            pushNotificationData = pushDecryptor.parseSessionData(parsePushNotification);
            this.sessionHolder.remoteSession = pushNotificationData;
        } catch (RemoteManagementException exception) {
            this.logger.error("Unable to parse push notification data: " + exception.errorMessage + exception.errorCode);
            throw new RemoteManagementException("Unable to parse push notification data: " + exception.errorMessage, exception.errorCode);
        } catch (Exception exception2) {
            this.logger.error("Unable to parse push notification data: " + exception2.getMessage() + "SDK_INVALID_INPUTS");
            throw new RemoteManagementException(WalletHelper.appendMessage(exception2, new StringBuilder("Unable to parse push notification data: ")), "SDK_INVALID_INPUTS");
        }
        RequestQueue requestQueue = this.taskQueue;
        CmsDSessionData sessionData = pushNotificationData.sessionData;
        if (sessionData != null) {
            ProvisionTask provisionTask;
            // Only PROVISION and RESET_MOBILE_PIN are acted on; a missing or different action
            // queues nothing, though the queue is still started.
            if (sessionData.getPendingAction() != null) {
                String pendingAction = sessionData.getPendingAction();
                if (pendingAction.equals("PROVISION")) {
                    TransactionContext transactionContext = this.dependencies;
                    String id = transactionContext.nextId();
                    ConfigSource configSource = transactionContext.reporter;
                    CryptoProvider cryptoProvider = transactionContext.sender;
                    CardKeyStore cardKeyStore = transactionContext.session;
                    CardActionsHandler cardActionsHandler = transactionContext.tracker;
                    CompleteRegistrationCallback completeRegistrationCallback = transactionContext.cache;
                    BindingInflater bindingInflater = transactionContext.config;
                    PushSessionManager pushSessionManager = transactionContext.listener;
                    provisionTask = new ProvisionTask(id, configSource, cryptoProvider, completeRegistrationCallback, bindingInflater, pushSessionManager, cardKeyStore, cardActionsHandler);
                    // The token reference is read from the session held by the context's cache,
                    // not from the sessionData above.
                    provisionTask.tokenId = ((RemoteSession) completeRegistrationCallback.remoteSession).sessionData.getTokenUniqueReference();
                } else {
                    // A PIN reset notifies sessionStore, with the token reference when one is
                    // present, and cancels all queued requests.
                    if (pendingAction.equals("RESET_MOBILE_PIN")) {
                        if (sessionData.getTokenUniqueReference() != null) {
                            this.sessionStore.onWarning(sessionData.getTokenUniqueReference());
                        } else {
                            this.sessionStore.onCleared();
                        }
                        requestQueue.cancelAll();
                    }
                    provisionTask = null;
                }
            } else {
                provisionTask = null;
            }
            if (provisionTask != null) {
                requestQueue.addRequest(provisionTask);
            }
        } else {
            // Null session data is only logged; the queue is still started below.
            this.logger.debug("Session context or data is unexpectedly null");
        }
        requestQueue.startProcessing();
    }

    /**
     * Requires createRegistrationRequest to have run so that registrationParams holds a key
     * handle. Each encrypted key is hex-decoded, wrapped and passed to deriveSubKey with that
     * handle, and the three results are saved with mpaUri under the request id label.
     */
    public final void registerMobileKeys(SelriVoRgkKeys selriVoRgkKeys, String mpaUri) throws GeneralSecurityException {
        SelriVoRgkEncryptedMobileKeys encryptedMobileKeys = selriVoRgkKeys.encryptedKeys;
        String label = selriVoRgkKeys.requestId;
        RangeNode rgkDpeKarg = this.registrationParams;
        if (rgkDpeKarg == null || rgkDpeKarg.value == null) {
            throw new GeneralSecurityException("Unable to retrieve RGK SDK_CRYPTO_OPERATION_FAILED");
        }
        try {
            RangeNode rgkDpek = ((CryptoEngine) cryptoService).deriveSubKey(rgkDpeKarg, new WrappedKey(0, SelriVoPrefsUtil.decodeHex(encryptedMobileKeys.getDataEncryptionKey())));
            RangeNode rgkMac = ((CryptoEngine) cryptoService).deriveSubKey(registrationParams, new WrappedKey(0, SelriVoPrefsUtil.decodeHex(encryptedMobileKeys.getMacKey())));
            RangeNode rgkDpek2 = ((CryptoEngine) cryptoService).deriveSubKey(registrationParams, new WrappedKey(0, SelriVoPrefsUtil.decodeHex(encryptedMobileKeys.getTransportKey())));
            // The argument order must match the KeyBundle constructor: label, MAC, transport, then
            // data encryption.
            KeyBundle mobileKeys = new KeyBundle(label, rgkMac, rgkDpek2, rgkDpek);
            keyProvider.saveKeysAndUrl(mobileKeys, mpaUri);
        } catch (GeneralSecurityException e) {
            throw new GeneralSecurityException("Failed to get registration request parameters SDK_CRYPTO_OPERATION_FAILED", e);
        }
    }

    /**
     * Each call replaces registrationParams with a new handle before building the parameters. A
     * later registerMobileKeys therefore uses the handle from the most recent request, even when
     * createRegistrationParams then fails.
     */
    public final RegistrationRequest createRegistrationRequest(byte[] dpapRg) throws GeneralSecurityException {
        try {
            RangeNode rgkDpeKarg = ((CryptoEngine) cryptoService).generateKeyHandle();
            registrationParams = rgkDpeKarg;
            AndNode rgkParams = ((CryptoEngine) cryptoService).createRegistrationParams(rgkDpeKarg, dpapRg);
            RegistrationRequest registrarionRequest = new RegistrationRequest(rgkParams, null);
            return registrarionRequest;
        } catch (GeneralSecurityException e) {
            throw new GeneralSecurityException("Failed to get registration request parameters SDK_CRYPTO_OPERATION_FAILED", e);
        }
    }
}
