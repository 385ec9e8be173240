/*
 * Routes payment requests (contactless APDUs, DSRP and QRC) to a per-transaction engine made by a
 * factory, and reports the outcome to a wallet listener. The constructor checks its adapters, puts
 * library stubs in place of some null ones, reads the profile's capabilities and builds the
 * factory with this object as the engine listener. processApdu creates a contactless engine on the
 * first APDU while IDLE and reuses it until the engine calls back onTransactionProcessingFinished
 * or onNotReceivedApduWithinTimeLimit, which return the state to IDLE and release the engine. DSRP
 * and QRC run to completion inside one call. Wallet callbacks run on new threads, and a timer
 * shared by all instances limits the wait after an outcome needing wallet action.
 */
package com.sylatix.mchipengine;

import com.sylatix.mchipengine.exceptions.ContactlessTransactionException;
import com.sylatix.mchipengine.exceptions.DsrpTransactionException;
import com.sylatix.mchipengine.exceptions.EngineException;
import com.sylatix.mchipengine.exceptions.InvalidEngineStateException;
import com.sylatix.mchipengine.exceptions.InvalidInputException;
import com.sylatix.mchipengine.exceptions.QrcTransactionException;
import com.sylatix.mchipengine.exceptions.TransactionIncidentException;
import com.pelvinex.mpsdk.mcbp.mchipengine.walletinterface.walletexceptions.InvalidProfileException;
import com.pelvinex.mpsdk.mcbp.mchipengine.walletinterface.walletexceptions.TransactionDeclinedException;

import transaction.DsrpTransactionOutput;
import transaction.TransactionSummary;

import java.util.Arrays;
import java.util.List;

import engines.TransactionEngine;

import support.CardPluginTransactionListenerStub;
import support.CardServiceStub;
import support.CountdownTimer;

import adapters.CardTransactionListener;
import adapters.IdentityManager;
import adapters.WalletTransactionListener;

import status.TransactionOutcome;

import interfaces.TransactionEngineListener;

public class MChipEngine implements TransactionEngineListener {
    /**
     * Static, so every instance shares one timer. Only the first constructor to find it null
     * creates it; its timeout calls back the instance that last started it.
     */
    private static CountdownTimer mWaitingForAuthenticationTimer;
    /**
     * Set only in onTransactionProcessingFinished when wallet action is required; the shared
     * timer's timeout calls back whichever instance was stored here last.
     */
    private static MChipEngine mWaitingEngine;
    /**
     * Built in the constructor with this instance as listener; create(1), create(2) and create(3)
     * give the contactless, DSRP and QRC engines, as the casts at their call sites show.
     */
    private engines.TransactionEngineFactory mTransactionEngineFactory;

    /**
     * Only IDLE and PERFORMING_CONTACTLESS_TRANSACTION are ever assigned here; DSRP and QRC leave
     * the state unchanged.
     */
    private TransactionState mState;

    /**
     * Non-null only while a transaction is running; onTransactionComplete releases it and sets it
     * back to null.
     */
    private TransactionEngine mCurrentTransactionEngine;

    /**
     * Copied once from the profile's capabilities; each flag gates one entry point, and a false
     * flag makes that call fail with a profile error.
     */
    private boolean mIsContactlessSupported;
    private boolean mIsDsrpSupported;
    private boolean mIsQrcSupported;

    private interfaces.ChipLogger mChipLogger;
    private WalletTransactionListener mWalletTransactionListener;

    /**
     * Any EngineException raised during setup is logged and turned into an InvalidProfileException
     * through throwInvalidProfileException.
     */
    public MChipEngine(cardprofile.CardProfile profile, adapters.CardManager cardManager, adapters.CardService cardService, adapters.CardLcmListener cardLcmListener, CardTransactionListener cardTransactionListener, WalletTransactionListener transactionListener, adapters.CardPluginTransactionListener cardPluginTransactionListener, IdentityManager identityManager, List<transactiondata.AdditionalProfileData> mnoStates, List<transactiondata.AdditionalProfileData> showDisclosures, interfaces.ChipLogger logger) throws InvalidProfileException {
        mState = TransactionState.IDLE;
        // The logger goes into the holder first so mChipLogger, and the catch block below, can use
        // it.
        support.ChipLoggerHolder.logger = logger;
        mChipLogger = support.ChipLoggerHolder.getLogger();

        mWalletTransactionListener = transactionListener;

        try {

            //If some adapter is null we use the library stub

            if (cardService == null) {
                cardService = new CardServiceStub();
            }

            if (cardPluginTransactionListener == null) {
                cardPluginTransactionListener = new CardPluginTransactionListenerStub();
            }

            // Checks the field, not the parameter; the stub means the async callbacks always have
            // a listener to call.
            if (mWalletTransactionListener == null) {
                mWalletTransactionListener = new support.WalletTransactionListenerStub();
            }
            // These four have no stub, so a null among them stops construction.
            if (profile == null) {
                throw new InvalidInputException(errors.ErrorCode.ERROR_NULL_PROFILE_SUPPLIED);
            }

            if (cardManager == null) {
                throw new InvalidInputException(errors.ErrorCode.ERROR_NULL_DATA_SUPPLIED);
            }
            if (cardLcmListener == null) {
                throw new InvalidInputException(errors.ErrorCode.ERROR_NULL_DATA_SUPPLIED);
            }
            if (cardTransactionListener == null) {
                throw new InvalidInputException(errors.ErrorCode.ERROR_NULL_DATA_SUPPLIED);
            }


            //Setup factory
            dependencies.EngineDependencies engineDependencies = new dependencies.EngineDependencies(profile, mnoStates, showDisclosures);
            mIsContactlessSupported = engineDependencies.capabilities.contactlessSupported;
            mIsDsrpSupported = engineDependencies.capabilities.dsrpSupported;
            mIsQrcSupported = engineDependencies.capabilities.qrcSupported;

            events.EventsHandler eventsHandler = new events.EventsHandler(cardPluginTransactionListener, cardTransactionListener, cardLcmListener, cardService);

            mState = TransactionState.IDLE;
            // Passing this lets engines report back through the TransactionEngineListener methods
            // of this class.
            mTransactionEngineFactory = new engines.TransactionEngineFactory(cardManager, eventsHandler, engineDependencies, this);

            // The handler instances are not kept; whatever they set up happens in their
            // constructors.
            initCommandHandlers();

            //Waiting for authentication timer
            if (mWaitingForAuthenticationTimer == null) {
                // Created only when no earlier instance made it, so later constructors reuse the
                // existing timer and listener.
                mWaitingForAuthenticationTimer = new CountdownTimer(300000, new CountdownTimer.Listener() {
                    @Override
                    public final void onTimeout() {
                        mWaitingEngine.onWaitingForAuthenticationTimedOut();
                    }
                });
            }



        } catch (EngineException ex) {

            ex.getMessage();
            mChipLogger.logError();
            // Converts the engine error into the InvalidProfileException this constructor
            // declares.
            ex.throwInvalidProfileException();
        }
    }

    @Override
    public void onTransactionProcessingFinished(final TransactionSummary transactionContext) {
        // Wraps the outcomes array so contains can be used on it.
        List<TransactionOutcome> authenticationTypes = Arrays.asList(transactionContext.outcomes);

        // A wallet-action outcome starts the shared timer for this instance; any other outcome
        // stops it, so a wait started earlier cannot time out after a normal finish.
        if (authenticationTypes.contains(TransactionOutcome.WALLET_ACTION_REQUIRED)) {
            mWaitingEngine = this;
            mWaitingForAuthenticationTimer.start();
        } else {
            mWaitingForAuthenticationTimer.stop();
        }

        // Reached in both branches, so the state is IDLE and the engine released even while
        // waiting for authentication.
        onTransactionComplete(transactionContext);
    }

    /**
     * Runs when the shared timer expires; the wallet gets a stop with CARD_ERROR and
     * TRANSACTION_STOPPED_BY_WALLET.
     */
    private synchronized void onWaitingForAuthenticationTimedOut() {
        mChipLogger.logDebug();

        // Reset the state and release the current transaction engine
        onTransactionComplete(null);
        // The null summary above skips the completed callback, so the wallet sees only this stop.
        onTransactionErrorAsync(status.StopReason.CARD_ERROR, new ContactlessTransactionException(errors.ErrorCode.TRANSACTION_STOPPED_BY_WALLET));
    }

    @Override
    public synchronized void onNotReceivedApduWithinTimeLimit() {

        mChipLogger.logDebug();

        // Reset the state and release the current transaction engine
        onTransactionComplete(null);

        onTransactionErrorAsync(status.StopReason.TERMINAL_ERROR, new ContactlessTransactionException(errors.ErrorCode.TERMINAL_INACTIVITY_TIMEOUT));
    }

    /**
     * Each wallet callback runs on its own new thread, so synchronized callers do not wait on
     * wallet code; callbacks from separate calls may therefore arrive in any order.
     */
    private void onTransactionCompleteAsync(final TransactionSummary transactionContext) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // log
                mChipLogger.logDebug();
                mWalletTransactionListener.onTransactionCompleted(transactionContext);
            }
        }).start();
    }

    private void onTransactionErrorAsync(final status.StopReason stopReason, final Exception exception) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // log
                mChipLogger.logDebug();
                mWalletTransactionListener.onTransactionStopped(stopReason, exception);
            }
        }).start();
    }

    private void onTransactionIncidentAsync(final Exception exception) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // log
                mChipLogger.logDebug();
                mWalletTransactionListener.onTransactionIncident(exception);
            }
        }).start();
    }

    /**
     * Safe to call repeatedly: a null engine is skipped, and a null summary only resets without
     * notifying the wallet.
     */
    private void onTransactionComplete(TransactionSummary transactionContext) {
        mState = TransactionState.IDLE;

        if (mCurrentTransactionEngine != null) {
            mCurrentTransactionEngine.release();
        }

        mCurrentTransactionEngine = null;

        if (transactionContext != null) {
            onTransactionCompleteAsync(transactionContext);
        }
    }

    /**
     * Instantiates each command handler once during construction.
     */
    private void initCommandHandlers() {
        new commands.SelectCommandHandler();
        new commands.GetProcessingOptionsCommandHandler();
        new commands.ReadRecordCommandHandler();
        new commands.GenerateAcCommandHandler();
        new commands.ComputeCryptographicChecksumCommandHandler();
    }


    /**
     * First APDU while IDLE: create(1) makes the engine, start runs, the state becomes
     * PERFORMING_CONTACTLESS_TRANSACTION, then the APDU is processed; later APDUs go straight to
     * the same engine. Failures come back as error response bytes, never as exceptions.
     */
    public synchronized byte[] processApdu(byte[] apdu) {
        try {
            if (!mIsContactlessSupported) {
                mChipLogger.logError();
                throw new ContactlessTransactionException(errors.ErrorCode.ERROR_PROFILE_DOES_NOT_SUPPORT_CONTACTLESS_TRANSACTIONS);
            }

            // Any incoming APDU ends a pending wait for wallet authentication.
            mWaitingForAuthenticationTimer.stop();

            byte[] response;

            if (mState == TransactionState.IDLE) {
                mCurrentTransactionEngine = mTransactionEngineFactory.create(1);
                mCurrentTransactionEngine.start();
                // Set only after create and start succeed, so a failure there leaves the state
                // IDLE.
                mState = TransactionState.PERFORMING_CONTACTLESS_TRANSACTION;

                response = ((engines.ContactlessTransactionEngine) mCurrentTransactionEngine).processCommand(apdu);

            } else if (mState == TransactionState.PERFORMING_CONTACTLESS_TRANSACTION) {
                response = ((engines.ContactlessTransactionEngine) mCurrentTransactionEngine).processCommand(apdu);
            } else {
                throw new InvalidEngineStateException();
            }

            return response;

        }  catch (InvalidEngineStateException ex) {

            // Reports the stop but leaves the state and the current engine as they are.
            onTransactionErrorAsync(ex.getStopReason(), ex);

            ex.getMessage();
            mChipLogger.logError();
            this.mChipLogger.logError();

            return responses.ErrorResponses.forError(ex.errorCode).response.bytes;

        } catch (ContactlessTransactionException ex) {

            // Contactless errors clear the stored transaction context and reset the engine before
            // reporting the stop.
            context.TransactionContextStore.clear();
            onTransactionComplete(null);

            onTransactionErrorAsync(ex.getStopReason(), ex);

            ex.getMessage();
            mChipLogger.logError();
            this.mChipLogger.logError();

            return responses.ErrorResponses.forError(ex.errorCode).response.bytes;

        } catch (TransactionIncidentException ex) {

            // An incident is only reported; the state and engine stay, so the transaction can
            // continue with the next APDU.
            onTransactionIncidentAsync(ex);

            ex.getMessage();
            mChipLogger.logError();
            this.mChipLogger.logError();

            return responses.ErrorResponses.forError(ex.errorCode).response.bytes;

        } catch (EngineException ex) {

            // Other engine errors are handled like contactless errors: clear, reset, report the
            // stop.
            context.TransactionContextStore.clear();
            onTransactionComplete(null);

            onTransactionErrorAsync(ex.getStopReason(), ex);

            ex.getMessage();
            mChipLogger.logError();
            this.mChipLogger.logError();

            return responses.ErrorResponses.forError(ex.errorCode).response.bytes;

        }

    }

    /**
     * Runs a DSRP transaction synchronously and needs the state to be IDLE. The input is set on
     * the engine's context before start; on success the output is read and the engine reference
     * dropped, without release being called.
     */
    public synchronized transactiondata.DsrpOutputData processDsrp(transactiondata.DsrpInputData dsrpRequest) throws TransactionDeclinedException, InvalidProfileException {
        try {
            if (!mIsDsrpSupported) {
                throw new DsrpTransactionException(errors.ErrorCode.ERROR_PROFILE_DOES_NOT_SUPPORT_DSRP_TRANSACTIONS);
            } else if (mState != TransactionState.IDLE) {
                throw new InvalidEngineStateException();
            } else {
                mCurrentTransactionEngine = mTransactionEngineFactory.create(2);
                ((context.DsrpTransactionContext) mCurrentTransactionEngine.getTransactionContext()).setInput(dsrpRequest);
                boolean success = mCurrentTransactionEngine.start();
                if (success) {
                    DsrpTransactionOutput response = ((engines.DsrpTransactionEngine) mCurrentTransactionEngine).getOutput();
                    mCurrentTransactionEngine = null;
                    return response;
                } else {
                    // Raised when start reports failure; being no EngineException, it reaches the
                    // last catch and is rethrown unchanged.
                    throw new IllegalArgumentException();
                }
            }
        } catch (InvalidEngineStateException ex) {
            ex.getMessage();
            mChipLogger.logError();
            this.mChipLogger.logError();
            // A busy engine becomes a TransactionDeclinedException carrying the same message.
            throw new TransactionDeclinedException(ex.getMessage());
        } catch (EngineException ex) {
            mCurrentTransactionEngine = null;
            ex.getMessage();
            mChipLogger.logError();
            this.mChipLogger.logError();
            // Lets the exception pick the wallet exception type it throws.
            ex.throwWalletException();
            return null;
        } catch (Exception e) {
            e.getMessage();
            this.mChipLogger.logError();
            throw e;
        }
    }

    /**
     * Same flow as processDsrp, using create(3) and the QRC context and engine types.
     */
    public synchronized transactiondata.QrcOutputData processQrcTransaction(transactiondata.QrcInputData qrcRequest) throws TransactionDeclinedException, InvalidProfileException {
        try {
            if (!mIsQrcSupported) {
                throw new QrcTransactionException(errors.ErrorCode.ERROR_PROFILE_DOES_NOT_SUPPORT_QRC_TRANSACTIONS);
            } else if (mState != TransactionState.IDLE) {
                throw new InvalidEngineStateException();
            } else {
                this.mCurrentTransactionEngine = this.mTransactionEngineFactory.create(3);
                ((context.QrcTransactionContext) this.mCurrentTransactionEngine.getTransactionContext()).setInput(qrcRequest);
                boolean success = this.mCurrentTransactionEngine.start();
                if (success) {
                    transactiondata.QrcOutputData response = ((engines.QrcTransactionEngine) this.mCurrentTransactionEngine).getOutput();
                    this.mCurrentTransactionEngine = null;
                    return response;
                } else {
                    throw new IllegalArgumentException();
                }
            }
        } catch (InvalidEngineStateException ex) {
            ex.getMessage();
            mChipLogger.logError();
            this.mChipLogger.logError();
            throw new TransactionDeclinedException(ex.getMessage());
        } catch (EngineException ex) {
            mCurrentTransactionEngine = null;
            ex.getMessage();
            mChipLogger.logError();
            this.mChipLogger.logError();
            ex.throwWalletException();
            return null;
        } catch (Exception e) {
            e.getMessage();
            this.mChipLogger.logError();
            throw e;
        }
    }

    /**
     * During a contactless transaction this resets and reports WALLET_CANCEL_REQUEST. When IDLE,
     * for example while waiting for authentication, it clears the stored context and stops the
     * timer without any wallet callback.
     */
    public synchronized void stopContactlessTransaction() {
        mChipLogger.logDebug();

        if (mState == TransactionState.PERFORMING_CONTACTLESS_TRANSACTION) {
            // Reset the state and release the current transaction engine
            onTransactionComplete(null);
            onTransactionErrorAsync(status.StopReason.WALLET_CANCEL_REQUEST, new ContactlessTransactionException(errors.ErrorCode.TRANSACTION_STOPPED_BY_WALLET));

            mWaitingForAuthenticationTimer.stop();

        } else if (mState == TransactionState.IDLE) {
            context.TransactionContextStore.clear();
            onTransactionComplete(null);
            mWaitingForAuthenticationTimer.stop();
        }
    }

    /**
     * Aux enumeration. Represents the available transaction states
     */
    public static enum TransactionState {
        /**
         * The state between transactions, including after a wallet-action outcome; processDsrp and
         * processQrcTransaction require it.
         */
        IDLE,

        PERFORMING_CONTACTLESS_TRANSACTION,
        PERFORMING_DSRP_TRANSACTION,
        PERFORMING_QRC_TRANSACTION;

        private TransactionState() {
        }
    }


    /**
     * Sets the previous tap context used when processing a transaction.
     *
     * @param previousTapContext the previous tap context
     */
    public void setPreviousTapContext(transaction.TapContext previousTapContext) {
        // Goes into the same TransactionContextStore that the error paths and
        // stopContactlessTransaction clear.
        context.TransactionContextStore.setPreviousTapContext(previousTapContext);
    }
}
