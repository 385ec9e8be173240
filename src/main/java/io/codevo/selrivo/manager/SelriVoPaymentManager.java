/*
 * Routes each contactless APDU command to the SDK stored as default (MC_SDK, VISA_SDK or
 * TROY_SDK), and clears per-transaction card state when the link is deactivated. On the MC path,
 * processCommandApdu picks a card only when none is cached on the transaction handler, then reuses
 * that card for every later command until onDeactivated nulls it, so a deactivation must come
 * between taps or the next tap keeps the old card. The Visa path looks the card up again on every
 * command, and uses a null session card only as the sign to reset its CVM handler. Troy commands
 * go straight to ProMobileInterface. Card failures on the MC and Visa paths become error response
 * bytes rather than exceptions.
 */
package io.codevo.selrivo.manager;

import card.PaymentCard;
import model.ChannelType;

import cardstore.ActiveCardProvider;
import settings.McbpPreferences;

import debug.DebugLog;

import hex.HexFormatter;

import encoding.HexUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.holder.Singletons;

import locator.ServiceLocator;

import app.logs.RemoteLogger;

import abort.AbortReason;

import session.SessionState;

import apdu.GetDataCommand;
import app.emv.apdu.ReadRecordCommand;

import response.ResponseHandler;

import reporting.ErrorReporter;

import visapay.VisaPaymentSession;

import visacard.VisaCard;

import cvm.policy.CvmHandler;

import visaselection.VisaActiveCardProvider;

import iso.ApduResponse;

import visaapdu.VisaGetDataCommand;

import visarecord.VisaReadRecordCommand;

import visalog.VisaLogger;

import selrivo.wallet.SelriVoPrefsUtil;
import selrivo.wallet.WalletParamsBuilder;

import com.lantefen.troyhce.ProMobileInterface;
import com.sylatix.mpsdk.componentinterface.ContactlessPaymentNotSupportedException;
import com.sylatix.mpsdk.componentinterface.RolloverInProgressException;
import com.sylatix.mpsdk.implementation.C_2;
import com.sylatix.mpsdk.implementation.G_2;
import com.sylatix.mpsdk.implementation.s_2;
import com.sylatix.mpsdk.implementation.z_2;
import com.sylatix.mpsdk.walletusabilitylayer.exception.WulCardException;
import com.sylatix.mpsdk.walletusabilitylayer.receiver.WalletContactlessTransactionEventReceiver;
import com.sylatix.mpsdk.walletusabilitylayer.receiver.WalletContactlessTransactionOutcomeEventReceiver;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipEngineException;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.codevo.selrivo.receiver.internal.InternalContactlessTransactionEventReceiver;

public class SelriVoPaymentManager {

    /**
     * Clears the transaction context of the default SDK.
     */
    public void onDeactivated(Context context, int reason) {
        RemoteLogger.getInstance().log("$DCT0$");

        // A null or unrecognised default SDK leaves nothing to clear, so the method returns
        // without touching any SDK state.
        String defaultSdk = SelriVoPrefsUtil.getDefaultSdk(context);
        if (defaultSdk != null) {
            switch (defaultSdk) {
                case "MC_SDK": {
                    Singletons.getCardManager();
                    C_2 transactionHandler = (C_2) ServiceLocator.getInstance().transactionService;
                    // k() is called on the cached card before the handler drops it, so the card is
                    // not simply discarded; with transactionHandler.a null, the next command runs
                    // card selection again.
                    z_2 activeCard = transactionHandler.a;
                    if (activeCard != null) {
                        activeCard.k();
                    }
                    transactionHandler.a = null;
                    break;
                }
                case "VISA_SDK":
                    // Lazily creates the shared ResponseHandler with the same argument as
                    // processCommandApdu, so whichever path runs first creates the instance the
                    // other one then reuses.
                    if (com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api.a_2.d == null) {
                        com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api.a_2.d = new ResponseHandler(5);
                    }
                    ((VisaPaymentSession) G_2.a().e).activeCard = null;
                    break;
            }
        }
    }

    /**
     * This method is used to process mobile payment APDU command.
     */
    public byte[] processCommandApdu(Context context, byte[] apduCommand, Bundle extras) {
        RemoteLogger.getInstance().log("$PCA0$" + new String(HexUtils.toHexChars(apduCommand)));

        String defaultSdk = SelriVoPrefsUtil.getDefaultSdk(context);

        // With no default card, event 777 is broadcast to the internal receiver, but processing
        // does not stop here; routing below still runs and may still answer the command.
        if (SelriVoContainer.getCardManager().getDefaultCard(context) == null) {
            int noEventId = InternalContactlessTransactionEventReceiver.NO_EVENT_ID;
            Intent intent = new Intent("InternalContactlessTransactionEventReceiver");
            intent.putExtra("event_id", 777);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }

        byte[] res = null;
        // No default SDK returns null before the exit log, so only the entry marker is recorded.
        if (defaultSdk == null) {
            return null;
        }
        switch (defaultSdk) {
            case "MC_SDK": {
                DebugLog.log(Singletons.getCardManager(), "**** processCommandApdu");
                C_2 transactionHandler = (C_2) ServiceLocator.getInstance().transactionService;
                HexFormatter.toHexString(apduCommand);
                System.currentTimeMillis();
                // Selection runs only for the first command of a transaction; once a card is
                // cached here, later commands skip straight to processing.
                if (transactionHandler.a == null) {
                    com.sylatix.mpsdk.implementation.d_2 responseProcessor = transactionHandler.c;
                    if (responseProcessor != null) {
                        responseProcessor.b();
                    }
                    ActiveCardProvider cardProvider = (ActiveCardProvider) transactionHandler.b;
                    ChannelType channel = ChannelType.CONTACTLESS;
                    Object cardRepository = transactionHandler.d;
                    DebugLog.log(cardProvider, "**** getActiveCard CONTACTLESS");
                    PaymentCard card;
                    // The provider's lock is held for the whole lookup and every check, so the
                    // activeCard read and the checks on it happen as one step.
                    synchronized (cardProvider.lock) {
                        card = cardProvider.activeCard;
                        try {
                            // With no card in the provider, the id stored under
                            // CARD_DEFAULT_CONTACTLESS is resolved through the repository; an
                            // unset preference leaves the card null.
                            if (card == null) {
                                s_2 repository = (s_2) cardRepository;
                                McbpPreferences preferences = McbpPreferences.instance;
                                McbpPreferences.Key key = McbpPreferences.Key.CARD_DEFAULT_CONTACTLESS;
                                if (preferences.get(key) != null) {
                                    card = repository.D(McbpPreferences.instance.get(key));
                                } else {
                                    card = null;
                                }
                            }
                            // Checks run in order: card present, state 2, token count not 0,
                            // contactless supported. The first failure broadcasts outcome event
                            // 1030 with CARD_ERROR and a WulCardException, then nulls the card.
                            // Example: an active card with 0 tokens passes the state check, fails
                            // the token check, and its id goes into card_id. Only the no-card case
                            // has no card_id to send.
                            if (card == null) {
                                DebugLog.log(cardProvider, "No Card available for transaction! Aborting transaction");
                                Intent intent = new Intent(WalletContactlessTransactionOutcomeEventReceiver.TAG);
                                intent.putExtra("event_id", 1030);
                                intent.putExtra("abort_reason", AbortReason.CARD_ERROR);
                                intent.putExtra("exception",
                                        new WulCardException("No card available for transaction"));
                                LocalBroadcastManager.getInstance(cardProvider.context).sendBroadcast(intent);
                            } else if (card.getState() != 2) {
                                DebugLog.log(cardProvider, "Card is not active! Aborting transaction");
                                Intent intent = new Intent(WalletContactlessTransactionOutcomeEventReceiver.TAG);
                                intent.putExtra("event_id", 1030);
                                intent.putExtra("abort_reason", AbortReason.CARD_ERROR);
                                intent.putExtra("card_id", card.getId());
                                intent.putExtra("exception", new WulCardException("Card is not active"));
                                LocalBroadcastManager.getInstance(cardProvider.context).sendBroadcast(intent);
                                card = null;
                            } else if (card.getTokenCount() == 0) {
                                DebugLog.log(cardProvider, "No payment token available! Aborting transaction");
                                Intent intent = new Intent(WalletContactlessTransactionOutcomeEventReceiver.TAG);
                                intent.putExtra("event_id", 1030);
                                intent.putExtra("card_id", card.getId());
                                intent.putExtra("abort_reason", AbortReason.CARD_ERROR);
                                intent.putExtra("exception",
                                        new WulCardException("No tokens available for transaction"));
                                LocalBroadcastManager.getInstance(cardProvider.context).sendBroadcast(intent);
                                card = null;
                            } else if (!card.isContactlessSupported()) {
                                DebugLog.log(cardProvider,
                                        "Card does not support contactless transaction! Aborting transaction");
                                Intent intent = new Intent(WalletContactlessTransactionOutcomeEventReceiver.TAG);
                                intent.putExtra("event_id", 1030);
                                intent.putExtra("abort_reason", AbortReason.CARD_ERROR);
                                intent.putExtra("card_id", card.getId());
                                intent.putExtra("exception",
                                        new WulCardException("Card does not support contactless transaction"));
                                LocalBroadcastManager.getInstance(cardProvider.context).sendBroadcast(intent);
                                card = null;
                            } else {
                                ((SessionState) ServiceLocator.getInstance().sessionState).paymentChannel = channel;
                                Intent intent = new Intent(WalletContactlessTransactionEventReceiver.TAG);
                                intent.putExtra("event_id", 3000);
                                intent.putExtra("card_id", card.getId());
                                LocalBroadcastManager.getInstance(cardProvider.context).sendBroadcast(intent);
                            }
                        } catch (RolloverInProgressException e) {
                            DebugLog.log(cardProvider,
                                    "#### getActiveCard Rollover in progress: no payment possible!");
                            card = null;
                        }
                    }
                    z_2 selectedCard = (z_2) card;
                    // The selected card, or null, is cached so that later commands skip selection;
                    // k() and then j() are called on it once, at selection time.
                    transactionHandler.a = selectedCard;
                    if (selectedCard != null) {
                        selectedCard.k();
                        transactionHandler.a.j();
                    }
                }
                z_2 activeCard = transactionHandler.a;
                byte[] response;
                processing: {
                    // Without a cached card, every command of the transaction is answered with the
                    // two status bytes 0x69 0x85.
                    if (activeCard == null) {
                        response = new byte[]{(byte) 0x69, (byte) 0x85};
                    } else {
                        try {
                            // If the card rejects contactless, it gets the same status bytes and
                            // breaks out of the labelled block, skipping post-processing.
                            response = activeCard.i(apduCommand);
                        } catch (ContactlessPaymentNotSupportedException e) {
                            response = new byte[]{(byte) 0x69, (byte) 0x85};
                            break processing;
                        }
                        HexFormatter.toHexString(apduCommand);
                        HexFormatter.toHexString(response);
                        com.sylatix.mpsdk.implementation.d_2 responseProcessor = transactionHandler.c;
                        try {
                            if (responseProcessor != null) {
                                HexFormatter.toHexString(apduCommand);
                                byte ins = apduCommand[1];
                                // Classifies by the INS byte as a signed Java byte: -92 is 0xA4
                                // (SELECT), -78 is 0xB2 (READ RECORD), -54 is 0xCA (GET DATA).
                                // Example: command 00 CA 9F 36 00 has apduCommand[1] == -54, so it
                                // maps to GET_DATA.
                                com.sylatix.mpsdk.implementation.b_2 commandType = ins != -92
                                        ? ins != -78
                                        ? ins != -54 ? com.sylatix.mpsdk.implementation.b_2.UNKNOWN
                                        : com.sylatix.mpsdk.implementation.b_2.GET_DATA
                                        : com.sylatix.mpsdk.implementation.b_2.READ_RECORD
                                        : com.sylatix.mpsdk.implementation.b_2.SELECT;
                                // Only GET_DATA replaces the card's response, passing it through
                                // responseProcessor.a together with the tag parsed from the
                                // command. All other types keep the response as the card returned
                                // it.
                                switch (commandType) {
                                    case READ_RECORD: {
                                        new ReadRecordCommand(apduCommand);
                                        // The SFI is the top five bits of P2: P2 0x14 is 20, and
                                        // 20 >>> 3 is 2. P1 holds the record number.
                                        byte sfi = (byte) (apduCommand[3] >>> 3);
                                        byte recordNumber = apduCommand[2];
                                        HexFormatter.toHexString(new byte[]{sfi});
                                        HexFormatter.toHexString(new byte[]{recordNumber});
                                        HexFormatter.toHexString(response);
                                        break;
                                    }
                                    case GET_DATA:
                                        response = responseProcessor.a(response,
                                                new GetDataCommand(apduCommand).tag.data);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } catch (Exception e) {
                            // a failed post-processing keeps the card's response
                        }
                        HexFormatter.toHexString(response);
                        System.currentTimeMillis();
                    }
                }
                res = response;
                break;
            }
            case "VISA_SDK": {
                // Same lazy creation as in onDeactivated, so both methods share one
                // ResponseHandler.
                if (com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api.a_2.d == null) {
                    com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api.a_2.d = new ResponseHandler(5);
                }
                ResponseHandler responseHandler = com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api.a_2.d;
                ErrorReporter.report(responseHandler);
                VisaPaymentSession session = (VisaPaymentSession) G_2.a().e;
                // Start time for the processing-duration debug log written after post-processing.
                long startTime = System.currentTimeMillis();
                VisaCard previousCard = (VisaCard) session.activeCard;
                CvmHandler cvmHandler = (CvmHandler) session.cvmHandler;
                // A null session card means this is the first command since deactivation or
                // startup, so the CVM handler is reset once, before this transaction.
                if (previousCard == null && cvmHandler != null) {
                    cvmHandler.reset();
                }
                com.pelvinex.api.implementation.f_2 cardManager = (com.pelvinex.api.implementation.f_2) session.cardManager;
                VisaActiveCardProvider cardProvider = (VisaActiveCardProvider) session.cardProvider;
                // The card is resolved again on every command: first the provider's active card,
                // then the default card id through the card manager. A rollover is reported and
                // leaves no card.
                VisaCard card = cardProvider.activeCard;
                if (card == null) {
                    try {
                        if (VisaActiveCardProvider.getDefaultCardId() != null) {
                            card = cardManager.n(VisaActiveCardProvider.getDefaultCardId());
                        }
                    } catch (com.pelvinex.mpsdk.mcbp.componentinterface.exceptions.RolloverInProgressException e) {
                        ErrorReporter.report(cardProvider);
                        card = null;
                    }
                }
                // One combined check (present, state 2, contactless supported) that sends no
                // broadcasts, unlike the MC path; the token check follows further down.
                if (card == null || card.getState() != 2 || !card.isContactlessSupported()) {
                    card = null;
                }
                // Stored even when null, so a failed lookup clears the session card and the next
                // command resets the CVM handler again.
                session.activeCard = card;
                byte[] response;
                processing: {
                    if (card == null) {
                        response = ApduResponse.errorResponse().bytes;
                    } else {
                        try {
                            // lets the catch below receive an engine exception from the token count
                            if (false) {
                                throw (MChipEngineException) null;
                            }
                            // A token count of zero or less gives the error response and skips
                            // processing.
                            if (card.getTokenCount() <= 0) {
                                response = ApduResponse.errorResponse().bytes;
                                break processing;
                            }
                        } catch (MChipEngineException e) {
                            response = ApduResponse.errorResponse().bytes;
                            break processing;
                        }
                        try {
                            // session.activeCard is the card stored just above, so the command
                            // goes to the card that passed the checks.
                            response = ((VisaCard) session.activeCard).processApdu(apduCommand);
                        } catch (com.pelvinex.mpsdk.mcbp.componentinterface.exceptions.ContactlessPaymentNotSupportedException e) {
                            response = ApduResponse.errorResponse().bytes;
                            break processing;
                        }
                        if (cvmHandler != null) {
                            try {
                                byte ins = apduCommand[1];
                                // The branch is chosen by the ordinal of the classified value, so
                                // the declaration order of a_2's constants decides which command
                                // type each branch handles. Ordinal 2 passes the response through
                                // cvmHandler.processResponse, ordinal 1 only parses the READ
                                // RECORD command, and any other ordinal keeps the response.
                                int ordinal = (ins != -92
                                        ? ins != -78
                                        ? ins != -54 ? com.pelvinex.api.implementation.a_2.UNKNOWN
                                        : com.pelvinex.api.implementation.a_2.GET_DATA
                                        : com.pelvinex.api.implementation.a_2.READ_RECORD
                                        : com.pelvinex.api.implementation.a_2.SELECT).ordinal();
                                if (ordinal != 1) {
                                    if (ordinal == 2) {
                                        byte[] tag = new VisaGetDataCommand(apduCommand).tag.data;
                                        response = cvmHandler.processResponse(response);
                                    }
                                } else {
                                    new VisaReadRecordCommand(apduCommand);
                                    byte p2 = apduCommand[3];
                                    byte p1 = apduCommand[2];
                                }
                            } catch (Exception e) {
                                // a failed post-processing keeps the card's response
                            }
                        }
                        ((VisaLogger) session.logger)
                                .debug("APDU Processed in: %s ms", System.currentTimeMillis() - startTime);
                    }
                }
                res = response;
                break;
            }
            case "TROY_SDK":
                // Troy wallet parameters are rebuilt from the context and Troy config on every
                // command. A new TroyTxnResultListener turns this command's SDK callbacks into
                // local broadcasts.
                res = ProMobileInterface.commandApdu(
                        WalletParamsBuilder.buildWalletParams(context, SelriVoContainer.getTroyConfig()),
                        apduCommand,
                        new TroyTxnResultListener(context)
                );

                break;

            default:
                // An SDK name not handled above returns null without the exit log.
                return null;
        }
        // The exit log records only the response length, and 0 when the SDK returned null.
        RemoteLogger.getInstance().log("$PCA1$" + (res == null ? 0 : res.length));
        return res;
    }
}
