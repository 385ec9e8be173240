/*
 * Translates card-management result broadcasts into typed callbacks. The final onReceive reads an
 * event id and resolves the card when a card_id extra is present. It then pulls the extras that
 * event carries, such as error code, message, exception, PIN tries left, credential count or task
 * status, and calls the matching hook. Every hook is a no-op that returns false by default, and
 * onReceive discards the returned value, so the boolean has no effect on dispatch. Subclasses
 * override only the hooks they need and register through the inherited register method.
 */
package com.sylatix.mpsdk.walletusabilitylayer.receiver;

import android.content.Context;
import android.content.Intent;

import app.masking.MaskedValue;

import app.holder.Singletons;

public abstract class WalletCardManagerEventReceiver extends WulBroadcastReceiver {

    public static final String TAG = "WalletCardManagerEventReceiver";

    public WalletCardManagerEventReceiver() {
        super(TAG);
    }

    /**
     * Success hooks receive the card resolved in onReceive, which is null when the broadcast had
     * no card_id extra.
     */
    public boolean onProvisionSucceeded(MaskedValue card) {
        return false;
    }

    /**
     * Failure hooks take error_code, error_message and a serialized exception straight from the
     * extras; each is null when its extra is missing.
     */
    public boolean onProvisionFailed(String errorCode, String errorMessage, Exception exception) {
        return false;
    }

    /**
     * Unlike most hooks, this one gets the raw card id, as do the re-provision failure, delete
     * success and profile mismatch hooks.
     */
    public boolean onReProvisionStarted(String cardId) {
        return false;
    }

    public boolean onReProvisionSucceeded(MaskedValue card) {
        return false;
    }

    public boolean onReProvisionFailed(String cardId, String errorCode, String errorMessage, Exception exception) {
        return false;
    }

    public boolean onReplenishSucceeded(MaskedValue card, int numberOfTransactionCredentials) {
        return false;
    }

    public boolean onReplenishFailed(MaskedValue card, String errorCode, String errorMessage, Exception exception) {
        return false;
    }

    public boolean onDeleteCardSucceeded(String cardId) {
        return false;
    }

    public boolean onDeleteCardFailed(MaskedValue card, String errorCode, String errorMessage, Exception exception) {
        return false;
    }

    public boolean onChangeCardPinSucceeded(MaskedValue card) {
        return false;
    }

    /**
     * pinTriesRemaining comes from pin_tries_remaining and reads 0 when the extra is absent, so 0
     * can mean either no tries left or no value sent.
     */
    public boolean onChangeCardPinFailed(MaskedValue card, int pinTriesRemaining, String errorCode, String errorMessage, Exception exception) {
        return false;
    }

    public boolean onSetCardPinSucceeded(MaskedValue card) {
        return false;
    }

    public boolean onSetCardPinFailed(MaskedValue card, int pinTriesRemaining, String errorCode, String errorMessage, Exception exception) {
        return false;
    }

    public boolean onChangeWalletPinSucceeded() {
        return false;
    }

    public boolean onChangeWalletPinFailed(int pinTriesRemaining, String errorCode, String errorMessage, Exception exception) {
        return false;
    }

    public boolean onSetWalletPinSucceeded() {
        return false;
    }

    public boolean onSetWalletPinFailed(int pinTriesRemaining, String errorCode, String errorMessage, Exception exception) {
        return false;
    }

    public boolean onGetSystemHealthSucceeded() {
        return false;
    }

    public boolean onGetSystemHealthFailed(String errorCode, String errorMessage, Exception exception) {
        return false;
    }

    public boolean onChangeCardMobilePinStarted(MaskedValue card) {
        return false;
    }

    public boolean onChangeWalletMobilePinStarted() {
        return false;
    }

    public boolean onResetCardPinCompleted(MaskedValue card) {
        return false;
    }

    public boolean onResetWalletPinCompleted() {
        return false;
    }

    public boolean onGetTaskStatusSucceeded(String taskStatus) {
        return false;
    }

    public boolean onGetTaskStatusFailed(String errorCode, String errorMessage, Exception exception) {
        return false;
    }

    public boolean onRequestSessionSucceeded() {
        return false;
    }

    public boolean onRequestSessionFailed(String errorCode, String errorMessage, Exception exception) {
        return false;
    }

    public boolean onCardProfileConfigurationMismatch(String cardId, String message) {
        return false;
    }

    /**
     * Final so subclasses cannot change how ids map to hooks; they can only override the hooks
     * themselves.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        // An absent event_id gives 0, which no case handles, so the broadcast is dropped without
        // any call.
        int eventId = intent.getIntExtra("event_id", 0);
        String id = null;
        MaskedValue card = null;
        // The lookup runs only when card_id is present; otherwise id and card both stay null, and
        // the id-only hooks then receive null.
        if (intent.hasExtra("card_id")) {
            id = intent.getStringExtra("card_id");
            card = Singletons.getCardManager().findCardById(id);
        }
        // The cases are not in numeric order (120 comes before 105); the order does not matter
        // because each case ends in break.
        switch (eventId) {
            case 100:
                onProvisionSucceeded(card);
                break;
            case 110:
                // errorCode, errorMessage and exception are declared here and reassigned in later
                // cases, because a switch body is one scope; moving this case below them would
                // break compilation, since those cases use the names without declaring them.
                String errorCode = intent.getStringExtra("error_code");
                String errorMessage = intent.getStringExtra("error_message");
                Exception exception = (Exception) intent.getSerializableExtra("exception");
                onProvisionFailed(errorCode, errorMessage, exception);
                break;
            case 120:
                onReProvisionStarted(id);
                break;
            // Re-provision success passes the resolved card, while its start and failure events,
            // 120 and 115, pass the id instead.
            case 105:
                onReProvisionSucceeded(card);
                break;
            case 115:
                errorCode = intent.getStringExtra("error_code");
                errorMessage = intent.getStringExtra("error_message");
                exception = (Exception) intent.getSerializableExtra("exception");
                onReProvisionFailed(id, errorCode, errorMessage, exception);
                break;
            case 140:
                // The credential count defaults to 0 when the extra is missing.
                int numberOfTransactionCredentials = intent.getIntExtra("number_of_transaction_credentials", 0);
                onReplenishSucceeded(card, numberOfTransactionCredentials);
                break;
            case 150:
                errorCode = intent.getStringExtra("error_code");
                errorMessage = intent.getStringExtra("error_message");
                exception = (Exception) intent.getSerializableExtra("exception");
                onReplenishFailed(card, errorCode, errorMessage, exception);
                break;
            case 160:
                onDeleteCardSucceeded(id);
                break;
            case 170:
                errorCode = intent.getStringExtra("error_code");
                errorMessage = intent.getStringExtra("error_message");
                exception = (Exception) intent.getSerializableExtra("exception");
                // Delete failure, unlike delete success, passes the resolved card together with
                // the error extras.
                onDeleteCardFailed(card, errorCode, errorMessage, exception);
                break;
            case 180:
                onChangeCardPinSucceeded(card);
                break;
            case 190:
                // pinTriesRemaining is likewise declared once here and reused by events 210, 230
                // and 250.
                int pinTriesRemaining = intent.getIntExtra("pin_tries_remaining", 0);
                errorCode = intent.getStringExtra("error_code");
                errorMessage = intent.getStringExtra("error_message");
                exception = (Exception) intent.getSerializableExtra("exception");
                onChangeCardPinFailed(card, pinTriesRemaining, errorCode, errorMessage, exception);
                break;
            case 200:
                onSetCardPinSucceeded(card);
                break;
            case 210:
                pinTriesRemaining = intent.getIntExtra("pin_tries_remaining", 0);
                errorCode = intent.getStringExtra("error_code");
                errorMessage = intent.getStringExtra("error_message");
                exception = (Exception) intent.getSerializableExtra("exception");
                onSetCardPinFailed(card, pinTriesRemaining, errorCode, errorMessage, exception);
                break;
            case 220:
                // Wallet PIN success needs no extras beyond the event id, as do system health
                // success, session success and the wallet mobile PIN and reset events.
                onChangeWalletPinSucceeded();
                break;
            case 230:
                pinTriesRemaining = intent.getIntExtra("pin_tries_remaining", 0);
                errorCode = intent.getStringExtra("error_code");
                errorMessage = intent.getStringExtra("error_message");
                exception = (Exception) intent.getSerializableExtra("exception");
                // Wallet-level PIN events pass no card, so the resolved card is unused for them.
                onChangeWalletPinFailed(pinTriesRemaining, errorCode, errorMessage, exception);
                break;
            case 240:
                onSetWalletPinSucceeded();
                break;
            case 250:
                pinTriesRemaining = intent.getIntExtra("pin_tries_remaining", 0);
                errorCode = intent.getStringExtra("error_code");
                errorMessage = intent.getStringExtra("error_message");
                exception = (Exception) intent.getSerializableExtra("exception");
                onSetWalletPinFailed(pinTriesRemaining, errorCode, errorMessage, exception);
                break;
            case 260:
                onGetSystemHealthSucceeded();
                break;
            case 270:
                errorCode = intent.getStringExtra("error_code");
                errorMessage = intent.getStringExtra("error_message");
                exception = (Exception) intent.getSerializableExtra("exception");
                onGetSystemHealthFailed(errorCode, errorMessage, exception);
                break;
            case 280:
                onChangeCardMobilePinStarted(card);
                break;
            case 290:
                onChangeWalletMobilePinStarted();
                break;
            case 300:
                onResetCardPinCompleted(card);
                break;
            case 310:
                onResetWalletPinCompleted();
                break;
            case 320:
                // The status string is passed through as sent, and is null if absent.
                String taskStatus = intent.getStringExtra("task_status");
                onGetTaskStatusSucceeded(taskStatus);
                break;
            case 330:
                errorCode = intent.getStringExtra("error_code");
                errorMessage = intent.getStringExtra("error_message");
                exception = (Exception) intent.getSerializableExtra("exception");
                onGetTaskStatusFailed(errorCode, errorMessage, exception);
                break;
            case 340:
                onRequestSessionSucceeded();
                break;
            case 350:
                errorCode = intent.getStringExtra("error_code");
                errorMessage = intent.getStringExtra("error_message");
                exception = (Exception) intent.getSerializableExtra("exception");
                onRequestSessionFailed(errorCode, errorMessage, exception);
                break;
            case 360:
                // The mismatch text is read from the error_message key and delivered with the raw
                // id, not the resolved card.
                String message = intent.getStringExtra("error_message");
                onCardProfileConfigurationMismatch(id, message);
                break;
        }
    }
}
