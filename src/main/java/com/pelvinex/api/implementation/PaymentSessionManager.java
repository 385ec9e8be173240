/*
 * Holds the collaborators of a payment session as public fields that callers assign, and builds a
 * CompositeLogger with empty primary and secondary listener lists at construction.
 * setCallbackHandler stores a handler and restarts the logging machinery kept in Logger2's static
 * thread and queue fields. Because that state is static, calling it on any instance affects
 * logging for all of them.
 */
package com.pelvinex.api.implementation;

import app.tasks2.DimensionUtils;

import app.masterpass.ui.CardActionsHandler;

import android.os.HandlerThread;

import app.logging.AppLog;

import app.logger.LogController;

import app.logger.Logger2;

import app.network.KeyProvider;

import app.network2.LogStatus;

import app.network2.ResponseListener;

import app.database2.McbpDatabase;

import model2.CardSettings;

import model2.ModelProvider;

import push.PushKeyPair;

import push.PushKeyStore;

import push.PushSessionManager;

import wallet.callback.CallbackAdapter;

import pools.ConfigSource;

import validation.DataReader;

import validation.ExpiryValidator;

import registration.CompleteRegistrationCallback;

import errors.ErrorMessages;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

public final class PaymentSessionManager
{
    public CardSettings sessionStore;
    public McbpDatabase certificateStore;
    public ConfigSource keyStore;
    public CallbackAdapter eventLogger;
    public ResponseListener listeners;
    public DataReader dataReader;

    public LogController callbackHandler;
    public final boolean dataEncryptionEnabled = true;
    public ModelProvider signerFactory;

    public DimensionUtils requestTransport;
    public KeyProvider requestFactory;
    public LogStatus responseHandler;

    public final CompleteRegistrationCallback certificatesCallback;
    public ExpiryValidator logEventBuilder;


    public PushSessionManager keyProvider;
    public PushKeyStore keyPersistence;
    public PushKeyPair keyPair;

    public ErrorMessages defaultHandler;
    public ErrorMessages clientHandler;
    public CardActionsHandler validationManager;

    /**
     * Both request lists start as null and are not created here, so code that reads them must
     * assign them or check for null first.
     */
    public List vtsPendingRequests = null;
    public List vsdCompletedRequests = null;
    public final CompositeLogger composite;

    /**
     * The composite's lists are created here so that its callbacks never iterate a null list.
     */
    public PaymentSessionManager(CompleteRegistrationCallback callback) {
        certificatesCallback = callback;
        CompositeLogger logger = new CompositeLogger();
        ArrayList primary = new ArrayList();
        ArrayList secondary = new ArrayList();
        logger.primaryListeners = primary;
        logger.secondaryListeners = secondary;
        composite = logger;
    }

    public final void setCallbackHandler(ErrorMessages handler) {
        callbackHandler = handler;
        // fails early if the shared logger is missing
        AppLog.logger.getClass();
        // stop the previous log thread and drop its pending entries
        HandlerThread thread = Logger2.thread;
        if (thread != null) {
            // quitSafely lets messages already due on the old thread finish before its looper
            // stops, and the stale queue is then cleared.
            thread.quitSafely();
        }
        AbstractCollection queue = Logger2.queue;
        if (queue != null) {
            queue.clear();
        }
        // With a null handler, logging stays stopped: no new queue or thread is created, and the
        // static fields keep pointing at the old, quit objects.
        if (handler != null) {
            Logger2.queue = new Logger2.LogQueue(handler);
            (Logger2.thread = new Logger2.LogThread(handler)).start();
        }
    }
}
