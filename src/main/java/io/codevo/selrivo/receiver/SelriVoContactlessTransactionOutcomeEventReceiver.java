package io.codevo.selrivo.receiver;

import abort.AbortReason;
import status.TransactionStatus;

import app.logging2.ContactlessTransactionLog;
import app.crypto.ResponseData;
import app.logs.RemoteLogger;
import app.masking.MaskedValue;
import app.payment.PaymentData;
import cryptogram.ContactlessLog;
import app.wallet.model.CardNumberHolder;
import transactionlog.McContactlessTransactionLog;

import android.content.Context;

import com.sylatix.mpsdk.walletusabilitylayer.receiver.WalletContactlessTransactionOutcomeEventReceiver;
import com.pelvinex.mpsdk.mcbp.walletusabilitylayer.model.transaction.VisaPaymentData;
import com.pelvinex.mpsdk.mcbp.walletusabilitylayer.receiver.VisaWalletCardEventReceiver;

import io.codevo.selrivo.model.SelriVoAbortReason;
import io.codevo.selrivo.model.SelriVoCard;
import io.codevo.selrivo.model.SelriVoTransactionDetails;
import io.codevo.selrivo.model.SelriVoTransactionOutcome;
import io.codevo.selrivo.receiver.troy.TroyContactlessTransactionOutcomeEventReceiver;

import selrivo.wallet.SelriVoCardMapper;
import selrivo.wallet.SelriVoWalletSetup;

import outcome.ContactlessOutcome;

import outcome.CardOutcome;
import outcome.SecureDataKey;

/**
 * The SelriVoContactlessTransactionOutcomeEventReceiver listens for the outcome of contactless transactions
 * made with Mastercard, Visa and Troy cards and forwards them to its overridable callbacks.
 * <p>
 * <br>
 * ### Integration Example
 * Create an instance of the {@link SelriVoContactlessTransactionOutcomeEventReceiver} in your {@link android.app.Activity} :
 * <br>
 * receiver = new SelriVoContactlessTransactionOutcomeEventReceiver() <br>
 * {} <br>
 * Call the register/unregister methods of the receiver to start and stop receiving events.
 * <br>
 * And override the desired event.
 * <br>
 * E.g: onContactlessTransactionStopped()
 */
public class SelriVoContactlessTransactionOutcomeEventReceiver {
    /**
     * One receiver per card scheme. Each forwards its events to the overridable callbacks of this
     * outer instance, so a subclass sees Mastercard, Visa and Troy transactions through the same
     * four methods.
     */
    public final MastercardReceiver mastercardReceiver = new MastercardReceiver();
    public final VisaReceiver visaReceiver = new VisaReceiver();
    public final TroyReceiver troyReceiver = new TroyReceiver();

    /**
     * This method is called when a contactless transaction is stopped.
     * It can be overridden by subclasses to provide custom behavior.
     */
    public void onContactlessTransactionStopped() {
        //Implement desired behaviour
    }

    /**
     * This method is called when a contactless transaction is completed.
     * It can be overridden by subclasses to provide custom behavior.
     *
     * @param selriVoCard              SelriVoCard object.
     * @param contactlessOutcome      Outcome of the transaction.
     * @param selriVoTransactionDetails Details of the transaction.
     */
    public void onContactlessTransactionCompleted(SelriVoCard selriVoCard, SelriVoTransactionOutcome contactlessOutcome,
                                                  SelriVoTransactionDetails selriVoTransactionDetails) {
        //Implement desired behaviour
    }

    /**
     * This method is called when an error occurs during a contactless transaction.
     * It can be overridden by subclasses to provide custom behavior.
     *
     * @param selriVoCard SelriVoCard object.
     * @param e      Exception object.
     */
    public void onContactlessTransactionIncident(SelriVoCard selriVoCard, Exception e) {
        //Implement desired behaviour
    }

    /**
     * This method is called when a contactless transaction is aborted.
     * It can be overridden by subclasses to provide custom behavior.
     *
     * @param selriVoCard     SelriVoCard object.
     * @param abortReason SelriVo abort reason.
     * @param e           Exception object.
     */
    public void onContactlessTransactionAborted(SelriVoCard selriVoCard, SelriVoAbortReason abortReason, Exception e) {
        //Implement desired behaviour
    }

    /**
     * This method registers the SelriVoContactlessTransactionOutcomeEventReceiver object with the given context
     *
     * @param context The context in which the receiver will be registered.
     */
    public final void register(final Context context) {
        // All three scheme receivers are registered together, so callbacks may arrive from any
        // scheme until unregister is called.
        mastercardReceiver.register(context);
        visaReceiver.register(context);
        troyReceiver.register(context);
    }

    /**
     * This method is called to unregister the SelriVoContactlessTransactionOutcomeEventReceiver.
     * It takes a Context object as a parameter and unregisters the receiver from the associated context.
     *
     * @param context The Context object used to unregister the receiver.
     */
    public final void unregister(final Context context) {
        // Mirrors register: each scheme receiver is unregistered with the given context.
        mastercardReceiver.unregister(context);
        visaReceiver.unregister(context);
        troyReceiver.unregister(context);
    }

    /**
     * The MastercardReceiver class is an inner class that extends the WalletContactlessTransactionOutcomeEventReceiver class.
     * It is responsible for handling the result of a contactless transaction for Mastercard.
     *
     */
    public final class MastercardReceiver extends WalletContactlessTransactionOutcomeEventReceiver {
        /**
         * This method is called when a contactless transaction is completed.
         *
         * @param maskedValue The masked value of the card used for the transaction.
         * @param transactionLog The result of the contactless transaction.
         */
        @Override
        public final void onContactlessTransactionCompleted(MaskedValue maskedValue, ContactlessTransactionLog transactionLog) {
            // This cast assumes the SDK always delivers the Mastercard log subtype; any other log
            // type throws ClassCastException here.
            final McContactlessTransactionLog contactlessLog = (McContactlessTransactionLog) transactionLog;
            // Currency, amounts and merchant data for the callback are read from the card outcome
            // and secure data key through PaymentData.
            final PaymentData paymentData = new PaymentData((CardOutcome) contactlessLog.cardOutcome, (SecureDataKey) contactlessLog.secureDataKey);
            final SelriVoTransactionDetails transactionData = new SelriVoTransactionDetails(
                    paymentData.currency,
                    paymentData.amount,
                    paymentData.otherAmount,
                    paymentData.merchantAndLocation);
            // The raw outcome name is logged before it is mapped, so a name that valueOf rejects
            // below still appears in the remote log.
            RemoteLogger.getInstance().log("$RCV0$ MC onContactlessTransactionCompleted outcome: " + ((ContactlessOutcome) contactlessLog.outcome).name() +
                    " authAmount: " + paymentData.amount +
                    " otheramount: " + paymentData.otherAmount +
                    " merch: " + paymentData.merchantAndLocation);
            // Outcome names must line up: valueOf throws IllegalArgumentException if
            // SelriVoTransactionOutcome has no constant named like the Mastercard outcome.
            SelriVoContactlessTransactionOutcomeEventReceiver.this.onContactlessTransactionCompleted(
                    SelriVoCardMapper.toSelriVoCard(getContext(), maskedValue),
                    SelriVoTransactionOutcome.valueOf(((ContactlessOutcome) contactlessLog.outcome).name()),
                    transactionData);
        }

        /**
         * This method is called when a contactless transaction is aborted.
         *
         * @param maskedValue  The masked value of the card used for the transaction.
         * @param abortReason   The abort reason.
         * @param e         The exception associated with the transaction.
         */
        @Override
        public final void onContactlessTransactionAborted(MaskedValue maskedValue, AbortReason abortReason, Exception e) {
            // The abort reason is logged before valueOf maps it by name; valueOf throws
            // IllegalArgumentException when SelriVoAbortReason has no constant of that name.
            RemoteLogger.getInstance().log("$RCV0$ MC onContactlessTransactionAborted abortReason: " + abortReason.name() + " e: " + e.getLocalizedMessage());
            SelriVoContactlessTransactionOutcomeEventReceiver.this.onContactlessTransactionAborted(
                    SelriVoCardMapper.toSelriVoCard(getContext(), maskedValue),
                    SelriVoAbortReason.valueOf(abortReason.name()),
                    e);
        }

        /**
         * This method is called when a contactless transaction is stopped.
         */
        @Override
        public final void onContactlessTransactionStopped() {
            RemoteLogger.getInstance().log("$RCV0$ MC onContactlessTransactionStopped");
            // The outer qualifier is required because the inner class declares methods with the
            // same names; an unqualified call here would recurse into this method.
            SelriVoContactlessTransactionOutcomeEventReceiver.this.onContactlessTransactionStopped();
        }

        /**
         * This method is called when an error occurs during a contactless transaction.
         *
         * @param maskedValue The masked value of the card used for the transaction.
         * @param e       The exception associated with the transaction.
         */
        @Override
        public final void onContactlessTransactionIncident(MaskedValue maskedValue, Exception e) {
            RemoteLogger.getInstance().log("$RCV0$ MC onContactlessTransactionIncident e: " + e.getLocalizedMessage());
            SelriVoContactlessTransactionOutcomeEventReceiver.this.onContactlessTransactionIncident(SelriVoCardMapper.toSelriVoCard(getContext(), maskedValue), e);
        }
    }

    /**
     * The VisaReceiver class is an inner class that extends the VisaWalletCardEventReceiver class.
     * It is responsible for handling the result of a contactless transaction for Visa.
     */
    public final class VisaReceiver extends VisaWalletCardEventReceiver {
        /**
         * This method is called when a contactless payment is completed.
         *
         * @param cardNumberHolder The card number holder.
         * @param responseData The result of the contactless transaction.
         */
        @Override
        public final void onContactlessPaymentCompleted(CardNumberHolder cardNumberHolder, ResponseData responseData) {
            // Assumes the Visa SDK delivers a ContactlessLog; any other ResponseData throws
            // ClassCastException.
            final ContactlessLog contactlessLog = (ContactlessLog) responseData;
            final VisaPaymentData paymentData = new VisaPaymentData(
                    contactlessLog.transactionInformation,
                    contactlessLog.terminalInformation);
            final SelriVoTransactionDetails transactionData = new SelriVoTransactionDetails(
                    paymentData.a,
                    paymentData.c,
                    paymentData.d,
                    paymentData.e);
            // AUTHORIZE_ONLINE is the fallback. It stays when the status is null, at ordinal 0, or
            // at any ordinal above 4.
            SelriVoTransactionOutcome transactionOutcome = SelriVoTransactionOutcome.AUTHORIZE_ONLINE;
            final TransactionStatus transactionStatus = contactlessLog.transactionOutcome;
            if (transactionStatus != null) {
                // Visa outcomes are matched by their position in TransactionStatus
                switch (transactionStatus.ordinal()) {
                    // The mapping depends on declaration order in TransactionStatus; inserting or
                    // reordering its constants changes which outcome is reported without any
                    // error.
                    case 1:
                        transactionOutcome = SelriVoTransactionOutcome.AUTHENTICATE_OFFLINE;
                        break;
                    case 2:
                        transactionOutcome = SelriVoTransactionOutcome.DECLINE_BY_TERMINAL;
                        break;
                    case 3:
                        transactionOutcome = SelriVoTransactionOutcome.DECLINE_BY_CARD;
                        break;
                    case 4:
                        transactionOutcome = SelriVoTransactionOutcome.WALLET_ACTION_REQUIRED;
                        break;
                }
            }
            // Logs the mapped SelriVo outcome rather than the raw Visa status.
            RemoteLogger.getInstance().log("$RCV0$ VISA onContactlessTransactionCompleted outcome: " + transactionOutcome +
                    " authAmount: " + paymentData.c +
                    " otheramount: " + paymentData.d +
                    " merch: " + paymentData.e);
            // Visa cards are converted with SelriVoWalletSetup, while Mastercard cards go through
            // SelriVoCardMapper.
            SelriVoContactlessTransactionOutcomeEventReceiver.this.onContactlessTransactionCompleted(
                    SelriVoWalletSetup.toSelriVoCard(getContext(), cardNumberHolder),
                    transactionOutcome,
                    transactionData);
        }

        /**
         * This method is called when a contactless payment is aborted.
         *
         * @param cardNumberHolder The card number holder.
         * @param abortReason The abort reason.
         * @param e The exception that caused the abort.
         */
        @Override
        public final void onContactlessPaymentAborted(CardNumberHolder cardNumberHolder, AbortReason abortReason, Exception e) {
            // Uses the same name-based mapping as Mastercard: valueOf throws
            // IllegalArgumentException when SelriVoAbortReason lacks a constant named like the Visa
            // AbortReason.
            RemoteLogger.getInstance().log("$RCV0$ VISA onContactlessTransactionAborted abortReason: " + abortReason.name() + " e: " + e.getLocalizedMessage());
            SelriVoContactlessTransactionOutcomeEventReceiver.this.onContactlessTransactionAborted(
                    SelriVoWalletSetup.toSelriVoCard(getContext(), cardNumberHolder),
                    SelriVoAbortReason.valueOf(abortReason.name()),
                    e);
        }

        /**
         * This method is called when there is an incident during a contactless payment.
         *
         * @param cardNumberHolder The card number holder.
         * @param exception The exception that caused the incident.
         */
        @Override
        public final void onContactlessPaymentIncident(CardNumberHolder cardNumberHolder, Exception exception) {
            RemoteLogger.getInstance().log("$RCV0$ VISA onContactlessPaymentIncident e: " + exception.getLocalizedMessage());
            SelriVoContactlessTransactionOutcomeEventReceiver.this.onContactlessTransactionIncident(
                    SelriVoWalletSetup.toSelriVoCard(getContext(), cardNumberHolder),
                    exception);
        }
    }

    /**
     * The TroyReceiver class is responsible for handling the result of a contactless transaction for Troy.
     *
     */
    public final class TroyReceiver extends TroyContactlessTransactionOutcomeEventReceiver {
        /**
         * This method is responsible for handling the abort of a transaction in Troy.
         *
         * @param troyCard The Troy card associated with the transaction.
         */
        @Override
        public final void onTransactionAborted(SelriVoCard troyCard) {
            RemoteLogger.getInstance().log("$RCV0$ TROY onContactlessTransactionAborted");
            // Troy aborts carry no reason or exception, so every one is reported as CARD_ERROR
            // with a null exception. Overrides of onContactlessTransactionAborted must accept null
            // there.
            SelriVoContactlessTransactionOutcomeEventReceiver.this.onContactlessTransactionAborted(troyCard, SelriVoAbortReason.CARD_ERROR, null);
        }

        /**
         * This method is responsible for handling the completion of a transaction in Troy.
         *
         * @param troyCard           The Troy card associated with the transaction.
         * @param transactionDetails      The Troy payment data associated with the transaction.
         */
        @Override
        public final void onTransactionCompleted(SelriVoCard troyCard, SelriVoTransactionDetails transactionDetails) {
            RemoteLogger.getInstance().log("$RCV0$ TROY onContactlessTransactionCompleted authAmount: " + transactionDetails.getAuthorizedAmount() +
                    " otheramount: " + transactionDetails.getOtherAmount() +
                    " merch: " + transactionDetails.getMerchantAndLocation());
            // Troy completions always report AUTHORIZE_ONLINE, whatever the broadcast carried.
            SelriVoContactlessTransactionOutcomeEventReceiver.this.onContactlessTransactionCompleted(
                    troyCard,
                    SelriVoTransactionOutcome.AUTHORIZE_ONLINE,
                    transactionDetails);
        }
    }

}
