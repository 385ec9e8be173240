/*
 * Presents one card wallet over three payment SDKs: MASTERCARD through Singletons.getCardManager
 * and McbpPreferences, VISA through the WulRegistry card repository and the Visa components of
 * ComponentRegistry, and TROY through ProMobileInterface. getCards merges the cards of every SDK
 * that is set up into one list, and findCardById, getCardCount and the fallback in getDefaultCard
 * build on that list. The default card is tracked in SelriVoPrefsUtil as an SDK name plus a card
 * id, and MASTERCARD and VISA also keep a contactless default of their own. setCardAsDefault
 * writes both layers, while getDefaultCard and isDefaultCard read the SDK layer for those two
 * schemes. TROY init and delete outcomes come back through InitCardCallback and DeleteCardCallback
 * as local broadcasts.
 */
package io.codevo.selrivo.manager;

import android.content.ComponentName;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;

import carddata.CardData;

import app.codec.BinaryBuffer;

import com.lantefen.troyhce.GetTokenResult;
import com.lantefen.troyhce.ProMobileInterface;
import com.lantefen.troyhce.ProMobileResult;
import com.google.android.gms.internal.firebase_perf.ComponentHolder;
import com.google.gson.Gson;
import com.sylatix.mpsdk.componentinterface.RolloverInProgressException;
import com.sylatix.mpsdk.implementation.CardStateServiceImpl;
import com.sylatix.mpsdk.implementation.ComponentRegistry;
import com.pelvinex.mpsdk.mcbp.walletusabilitylayer.exception.UnsupportedPaymentContextException;
import com.pelvinex.api.implementation.VisaCardService;
import com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api.WulCardManager;
import com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api.WulCardRepository;
import com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api.WulRegistry;
import com.pelvinex.mpsdk.mcbp.walletusabilitylayer.service.VisaWulHceService;

import app.database2.McbpDatabase;

import app.hex.HexBytes;

import app.holder.CardManager;
import app.holder.ListenerHolder;
import app.holder.Singletons;

import io.codevo.selrivo.model.SelriVoCard;
import io.codevo.selrivo.model.SelriVoCardState;
import io.codevo.selrivo.model.SelriVoTroyHceCard;
import io.codevo.selrivo.model.SelriVoTroyHceCardList;
import io.codevo.selrivo.model.SelriVoWalletScheme;

import locator.ServiceLocator;

import app.logs.RemoteLogger;

import app.masking.MaskedValue;

import mcbp.DigitizedCard;

import mcbplog.McbpLogger;

import reporting.ErrorReporter;

import settings.McbpPreferences;
import settings.McbpSettings;
import settings.TransactionState;

import app.wallet.model.CardNumberHolder;

import visadatabase.VisaCardDatabase;

import pools.ContactlessCardManager;
import wallet2.PreferenceStore;
import visasettings.VisaSettings;

import selrivo.wallet.SelriVoCardMapper;
import selrivo.wallet.SelriVoPrefsUtil;
import selrivo.wallet.SelriVoWalletSetup;
import selrivo.wallet.WalletParamsBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Routes each card operation to the SDK for the card's scheme, chosen by
 * SelriVoCard.getCardScheme(). Every per-card method does nothing for a null card, except
 * setCardAsDefault, which clears the stored default instead. Exceptions caught inside a branch are
 * logged and never rethrown, so callers get no error back.
 */
public class SelriVoCardManager {

    /**
     * Holds no state: every call reads the SDK singletons and preferences afresh, so separate
     * instances behave the same.
     */
    public SelriVoCardManager() {
    }

    /**
     * Marks the card active in its scheme's store. MASTERCARD and VISA write state 1 straight into
     * the SDK's card database, while TROY asks ProMobileInterface to activate it. In both database
     * branches only the rollover exception is caught, so any other exception reaches the caller.
     */
    public void activateCard(SelriVoCard card) {

        if (card != null) {
            RemoteLogger.getInstance().log("$ACT0$");

            switch (card.getCardScheme()) {
                case MASTERCARD: {
                    // The id must exist in the MASTERCARD card manager, because maskedValue.secret
                    // is read below without a null check.
                    MaskedValue maskedValue = Singletons.getCardManager().findCardById(card.getCardId());
                    CardManager cardManager = Singletons.getCardManager();
                    McbpLogger.debug(cardManager, "**** activateCard");
                    try {
                        if (false) {
                            throw (RolloverInProgressException) null;
                        }
                        // The state is written directly into the McbpDatabase through the card
                        // state service held by the ServiceLocator's registry.
                        CardStateServiceImpl cardStateService = (CardStateServiceImpl) ((ComponentRegistry) ServiceLocator.getInstance().cardServiceProvider).cardStateService;
                        DigitizedCard digitizedCard = maskedValue.secret;
                        String cardId = digitizedCard.getCardId();
                        // state 1 marks the card as active
                        ((McbpDatabase) cardStateService.database).updateCardState(1, cardId);
                    } catch (RolloverInProgressException e) {
                        McbpLogger.error(cardManager, "activateCard failed - rollover in progress", e);
                    }
                    McbpLogger.debug(cardManager, "#### activateCard");
                    break;
                }
                case VISA: {
                    CardNumberHolder cardNumberHolder = WulRegistry.getCardRepository().findCard(card.getCardId());
                    WulCardRepository cardRepository = WulRegistry.getCardRepository();
                    try {
                        if (false) {
                            throw (com.pelvinex.mpsdk.mcbp.componentinterface.exceptions.RolloverInProgressException) null;
                        }
                        // A holder with no source CardData is left unchanged, and nothing is
                        // logged.
                        if (cardNumberHolder.source != null) {
                            VisaCardService cardService = (VisaCardService) ((ComponentHolder) ComponentRegistry.getInstance().visaCardService).component;
                            CardData cardData = cardNumberHolder.source;
                            String cardId = cardData.getCardId();
                            ((VisaCardDatabase) cardService.database).updateCardState(1, cardId);
                        }
                    } catch (com.pelvinex.mpsdk.mcbp.componentinterface.exceptions.RolloverInProgressException e) {
                        ErrorReporter.logError(cardRepository, "activateCard failed - rollover in progress", e);
                    }
                    break;
                }
                case TROY:
                    RemoteLogger.getInstance().log("$ACT0$ Troy : " + card.getCardId());
                    // TROY activation is a single SDK call keyed by card id, and nothing is
                    // written locally.
                    ProMobileInterface.ActivateCard(card.getCardId());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Starts enrolment for the given scheme, and only TROY uses pendingRegisterId. MASTERCARD does
     * nothing here.
     */
    public void addCard(Context context, String pendingRegisterId, SelriVoWalletScheme cardScheme) {

        RemoteLogger.getInstance().log("$ACR0$");

        switch (cardScheme) {
            case VISA:
                // Sets PENDING_SESSION_EXPIRY_TIME to one minute from now: Date.getTime in
                // milliseconds plus 60000. deleteCard and replenishCredentials set the same value
                // before their VISA work.
                PreferenceStore.instance.putLong(PreferenceStore.PreferenceKey.PENDING_SESSION_EXPIRY_TIME, (new Date()).getTime() + 60000L);
                break;
            case TROY:
                // An id that is already activated is skipped, so calling addCard twice does not
                // init the same TROY card again.
                if (!WalletParamsBuilder.isCardActivated(context, pendingRegisterId)) {
                    RemoteLogger.getInstance().log("$ACR1$ Troy : " + pendingRegisterId);

                    // Wallet params are built from the context and the TROY config held by
                    // SelriVoContainer; the delete and list calls build them the same way. The
                    // outcome reaches InitCardCallback, which broadcasts event 100 or 110.
                    ProMobileInterface.initCard(WalletParamsBuilder.buildWalletParams(context,
                            SelriVoContainer.getTroyConfig()), pendingRegisterId, new InitCardCallback(context));
                }
                break;
            case MASTERCARD:
            default:
                break;
        }
    }

    /**
     * Removes the card from its scheme's SDK. TROY deletion runs only for an activated card and
     * reports through DeleteCardCallback, which broadcasts event 160 or 170, while VISA and
     * MASTERCARD delete directly.
     */
    public void deleteCard(Context context, SelriVoCard card) {

        if (card != null) {
            RemoteLogger.getInstance().log("$DCR0$");

            switch (card.getCardScheme()) {
                case VISA: {
                    CardNumberHolder cardNumberHolder = WulRegistry.getCardRepository().findCard(card.getCardId());
                    PreferenceStore.instance.putLong(PreferenceStore.PreferenceKey.PENDING_SESSION_EXPIRY_TIME, (new Date()).getTime() + 60000L);
                    RemoteLogger.getInstance().log("$DCR1$ Visa");
                    WulCardRepository cardRepository = WulRegistry.getCardRepository();
                    try {
                        // Holding WulCardRepository.lock keeps the masked check and the matching
                        // removal together, relative to any other code that synchronizes on the
                        // same lock.
                        synchronized (WulCardRepository.lock) {
                            // An unmasked holder is deleted through the VisaCardService with its
                            // CardData, while a masked one is only removed from the repository by
                            // its digits.
                            if (!cardNumberHolder.masked) {
                                ((VisaCardService) ((ComponentHolder) ComponentRegistry.getInstance().visaCardService).component).deleteCard(cardNumberHolder.source);
                            } else {
                                WulCardRepository.removeCard(cardNumberHolder.getDigits());
                            }
                        }
                    } catch (Exception e) {
                        ErrorReporter.logError(cardRepository, "Failed to delete card", e);
                    }
                    break;
                }
                case TROY:
                    // A TROY card that is not activated on this device is skipped silently, and no
                    // broadcast is sent.
                    if (WalletParamsBuilder.isCardActivated(context, card.getCardId()))
                        ProMobileInterface.DeleteCard(WalletParamsBuilder.buildWalletParams(context, SelriVoContainer.getTroyConfig()),
                                card.getCardId(), new DeleteCardCallback(context, card));

                    break;
                case MASTERCARD:
                    MaskedValue maskedValue = Singletons.getCardManager().findCardById(card.getCardId());
                    RemoteLogger.getInstance().log("$DCR1$ MC");
                    Singletons.getCardManager().deleteCard(maskedValue);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Deletes the stored payment credentials of a VISA or MASTERCARD card. TROY and any other
     * scheme fall to default and nothing happens. Errors in either branch are logged, not
     * rethrown.
     */
    public void deleteCredentials(SelriVoCard card) {

        if (card != null) {
            RemoteLogger.getInstance().log("$DCL0$");

            switch (card.getCardScheme()) {
                case VISA: {
                    CardNumberHolder cardNumberHolder = WulRegistry.getCardRepository().findCard(card.getCardId());
                    WulCardRepository cardRepository = WulRegistry.getCardRepository();
                    try {
                        cardNumberHolder.source.deleteCredentials();
                    } catch (Exception e) {
                        ErrorReporter.logError(cardRepository, "replenishCard failed", e);
                    }
                    break;
                }
                case MASTERCARD: {
                    MaskedValue maskedValue = Singletons.getCardManager().findCardById(card.getCardId());
                    CardManager cardManager = Singletons.getCardManager();
                    try {
                        maskedValue.secret.deleteCredentials();
                    } catch (Exception e) {
                        McbpLogger.error(cardManager, "deleteCardCredentials failed", e);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Runs a linear search over the merged getCards list, so each call queries every SDK that is
     * set up. It returns the first card whose id equals cardId, or null. cardId must not be null,
     * because equals is called on it.
     */
    public SelriVoCard findCardById(Context context, String cardId) {

        RemoteLogger.getInstance().log("$FID0$ id: " + cardId);

        List<SelriVoCard> cards = getCards(context);
        for (SelriVoCard card : cards) {
            if (cardId.equals(card.getCardId())) {
                return card;
            }
        }

        return null;
    }

    /**
     * Counts the merged list; any exception thrown while building it yields 0 instead of
     * propagating.
     */
    public int getCardCount(Context context) {

        try {
            return getCards(context).size();
        }
        catch (Exception e) {
            return 0;
        }
    }

    /**
     * Builds the list in a fixed order: MASTERCARD cards, then VISA, then TROY. Each scheme
     * contributes only when its SDK is set up. MASTERCARD needs Singletons.initialized and a
     * stored payment app instance id, VISA needs WulRegistry.enabled and its own stored id, and
     * TROY needs a non-null config. Ids repeated across schemes are not merged.
     */
    public List<SelriVoCard> getCards(Context context) {

        RemoteLogger.getInstance().log("$GCD0$");

        List<SelriVoCard> cards = new ArrayList<>();
        String visaPaymentAppInstanceId = null;

        // When the MASTERCARD SDK is not initialized, the list simply lacks its cards instead of
        // failing.
        if (Singletons.initialized) {
            ListenerHolder listenerHolder = Singletons.getListenerHolder();
            String paymentAppInstanceId;
            try {
                McbpSettings.getInstance();
                String hexValue = McbpPreferences.instance.get(McbpPreferences.Key.PAYMENT_APP_INSTANCE_ID);
                // A missing preference also ends in the catch: with hexValue null, bytes is null
                // and new String throws, so the id stays null and the MASTERCARD cards are
                // skipped.
                byte[] bytes = hexValue != null ? HexBytes.fromHexString(hexValue).bytes : null;
                paymentAppInstanceId = new String(bytes);
            } catch (Exception e) {
                McbpLogger.debug(listenerHolder, "Warning: not yet registered, no payment instance id");
                paymentAppInstanceId = null;
            }
            if (paymentAppInstanceId != null) {
                for (MaskedValue maskedValue : Singletons.getCardManager().getCards())
                    cards.add(SelriVoCardMapper.toSelriVoCard(context, maskedValue));

                RemoteLogger.getInstance().log("$GCD1$ MC: " + cards.size());
            }
        }

        if (WulRegistry.enabled) {
            WulCardManager applicationManager = WulRegistry.getCardManager();
            try {
                VisaSettings.getInstance();
                String hexValue = PreferenceStore.instance.getString(PreferenceStore.PreferenceKey.PAYMENT_APP_INSTANCE_ID);
                // As above, a null hex value lands in the catch, which only traces.
                // visaPaymentAppInstanceId then keeps its initial null, so VISA cards are skipped.
                byte[] bytes = hexValue != null ? BinaryBuffer.fromString(hexValue).bytes : null;
                visaPaymentAppInstanceId = new String(bytes);
            } catch (Exception e) {
                ErrorReporter.trace(applicationManager);
            }
            if (visaPaymentAppInstanceId != null) {
                for (CardNumberHolder cardNumberHolder : WulRegistry.getCardRepository().getCards())
                    cards.add(SelriVoWalletSetup.toSelriVoCard(context, cardNumberHolder));

                // cards.size() also counts the MASTERCARD cards added above, so this logs a
                // running total rather than the VISA count.
                RemoteLogger.getInstance().log("$GCD1$ Visa: " + cards.size());
            }
        }

        if (SelriVoContainer.getTroyConfig() != null) {
            // getAllCards returns a ProMobileResult; a null result adds no TROY cards.
            ProMobileResult res = ProMobileInterface.getAllCards(
                    WalletParamsBuilder.buildWalletParams(context, SelriVoContainer.getTroyConfig()));

            if (res != null) {
                RemoteLogger.getInstance().log("$GCD1$");

                // resultData is parsed as JSON into SelriVoTroyHceCardList. A null or empty string
                // gives a null object from Gson, which the check below handles.
                SelriVoTroyHceCardList selriVoTroyHceCardList = new Gson().fromJson(res.getResultData(), SelriVoTroyHceCardList.class);
                RemoteLogger.getInstance().log("$GCD1$ proMobileResult " + res.getResultData());

                if (selriVoTroyHceCardList != null && selriVoTroyHceCardList.getTroyHceCardList() != null) {
                    RemoteLogger.getInstance().log("$GCD1$ cardListsize: " + selriVoTroyHceCardList.getTroyHceCardList().size());

                    for (SelriVoTroyHceCard selriVoTroyHceCard : selriVoTroyHceCardList.getTroyHceCardList()) {

                        RemoteLogger.getInstance().log("$GCD1$ found: " + selriVoTroyHceCard.getCardId());

                        // TROY cards are built from the id alone. Each one is marked ACTIVATED,
                        // and it is the default only when its id equals the id stored in
                        // SelriVoPrefsUtil, whatever SDK name is stored there.
                        SelriVoCard card = new SelriVoCard();
                        card.setCardScheme(SelriVoWalletScheme.TROY);
                        String defaultCardId = SelriVoPrefsUtil.getDefaultCardId(context);
                        card.setCardId(selriVoTroyHceCard.getCardId());
                        card.setDefaultCard(card.getCardId().equals(defaultCardId));
                        card.setCardState(SelriVoCardState.ACTIVATED);

                        cards.add(card);
                    }
                }
            }
        }

        return cards;
    }

    /**
     * Finds the default by the SDK name stored in SelriVoPrefsUtil, then asks that SDK for its
     * default card. If nothing is found and the wallet holds exactly one card, that card becomes
     * the default and is returned. With zero or several cards, both stored values are cleared and
     * null is returned. Example: "VISA_SDK" is stored, there is no Visa default id, and two cards
     * exist in total, so the method returns null and empties the prefs.
     */
    public SelriVoCard getDefaultCard(Context context) {

        SelriVoCard card = null;
        // setCardAsDefault writes "MC_SDK", "VISA_SDK" or "TROY_SDK". Any other value, or null,
        // goes straight to the fallback.
        String defaultPaymentSdk = SelriVoPrefsUtil.getDefaultSdk(context);

        if (defaultPaymentSdk != null) {
            RemoteLogger.getInstance().log("$GDF0$");
            switch (defaultPaymentSdk) {
                case "MC_SDK": {
                    CardManager cardManager = Singletons.getCardManager();
                    MaskedValue vm;
                    try {
                        ServiceLocator.getInstance();
                        // MASTERCARD keeps its default id in McbpPreferences, separate from the id
                        // stored by SelriVoPrefsUtil.
                        String defaultCardId = McbpPreferences.instance.get(McbpPreferences.Key.CARD_DEFAULT_CONTACTLESS);
                        if (defaultCardId != null) {
                            vm = cardManager.findCardById(defaultCardId);
                        } else {
                            vm = null;
                        }
                    } catch (Exception e) {
                        McbpLogger.error(cardManager, "Failed to get default card", e);
                        vm = null;
                    }
                    card = SelriVoCardMapper.toSelriVoCard(context, vm);
                    RemoteLogger.getInstance().log("$GDF1$ MC : " + (card != null ? card.getCardId() : "none"));
                    break;
                }
                case "VISA_SDK": {
                    WulCardRepository cardRepository = WulRegistry.getCardRepository();
                    CardNumberHolder cm;
                    try {
                        ComponentRegistry.getInstance();
                        String defaultCardId = ContactlessCardManager.getDefaultCardId();
                        if (defaultCardId != null) {
                            cm = cardRepository.findCard(defaultCardId);
                        } else {
                            cm = null;
                        }
                    } catch (Exception e) {
                        ErrorReporter.logError(cardRepository, "Failed to get default card", e);
                        cm = null;
                    }
                    card = SelriVoWalletSetup.toSelriVoCard(context, cm);
                    RemoteLogger.getInstance().log("$GDF1$ Visa : " + (card != null ? card.getCardId() : "none"));
                    break;
                }
                case "TROY_SDK":
                    // TROY has no default on the SDK side. The id stored in SelriVoPrefsUtil is
                    // used only while that card is activated, and findCardById rebuilds the card
                    // through a full getCards pass.
                    String defaultCardId = SelriVoPrefsUtil.getDefaultCardId(context);

                    if (WalletParamsBuilder.isCardActivated(context, defaultCardId)) {
                        card = findCardById(context, defaultCardId);
                        RemoteLogger.getInstance().log("$GDF1$ Troy : " + (card != null ? card.getCardId() : "none"));
                    }
                    break;
                default:
                    break;
            }
        }

        if (card == null) {
            List<SelriVoCard> list = getCards(context);
            // Here getCards runs again, so one lookup can query every SDK twice. The single card
            // is saved through setCardAsDefault before it is returned, so the next call finds it
            // directly.
            if (list.size() == 1) {
                setCardAsDefault(context, list.get(0));
                return list.get(0);
            } else {
                // With both values cleared, isDefaultCard returns false for every card until a new
                // default is set.
                SelriVoPrefsUtil.setDefaultSdk(context, null);
                SelriVoPrefsUtil.setDefaultCardId(context, null);
            }
        }

        return card;
    }

    /**
     * Returns how many payment credentials the card holds in its SDK. It gives 0 for a null card,
     * an unlisted scheme, or a card with no card data. VISA and MASTERCARD ask the card object,
     * while TROY parses the count string from GetTokenCount.
     */
    public int getNumberOfCredentials(SelriVoCard card) {

        int credentialCount = 0;
        if (card != null) {
            RemoteLogger.getInstance().log("$GCR0$");

            switch (card.getCardScheme()) {
                case VISA: {
                    // findCard must return a holder for this id, because .source is read without a
                    // check; a holder without source gives 0.
                    CardData cardData = WulRegistry.getCardRepository().findCard(card.getCardId()).source;
                    return cardData != null ? cardData.getNumberOfCredentials() : credentialCount;
                }
                case MASTERCARD: {
                    MaskedValue maskedValue = Singletons.getCardManager().findCardById(card.getCardId());
                    DigitizedCard digitizedCard = maskedValue != null ? maskedValue.secret : null;
                    if (digitizedCard != null)
                        credentialCount = digitizedCard.getNumberOfCredentials();
                    break;
                }
                case TROY:
                    GetTokenResult getTokenResult = ProMobileInterface.GetTokenCount(card.getCardId());
                    // A null count gives 0. Example: "5" returns 5. A non-numeric string makes
                    // Integer.parseInt throw NumberFormatException, which nothing here catches.
                    if (getTokenResult.getTokenCount() != null)
                        return Integer.parseInt(getTokenResult.getTokenCount());
                    else
                        return 0;

                default:
                    return 0;
            }
        }

        return credentialCount;
    }

    /**
     * The stored default SDK must first match the card's scheme; any scheme other than TROY or
     * VISA maps to MC_SDK. Each scheme then applies its own check. For TROY, the card must be
     * activated and match the stored default card id.
     */
    public boolean isDefaultCard(Context context, SelriVoCard card) {

        boolean isDefault = false;

        if (card != null) {

            RemoteLogger.getInstance().log("$IDF0$");

            String defaultPaymentSdk = SelriVoPrefsUtil.getDefaultSdk(context);

            // With no stored default SDK, no card counts as default, whatever each SDK records
            // itself.
            if (defaultPaymentSdk != null) {

                SelriVoWalletScheme cardScheme = card.getCardScheme();
                String cardSdk;

                switch (cardScheme) {
                    case TROY:
                        cardSdk = "TROY_SDK";
                        break;
                    case VISA:
                        cardSdk = "VISA_SDK";
                        break;
                    default:
                        cardSdk = "MC_SDK";
                        break;
                }

                // On a scheme mismatch, e.g. a VISA card while "MC_SDK" is stored, the method
                // returns false without asking any SDK.
                if (cardSdk.equals(defaultPaymentSdk)) {

                    switch (card.getCardScheme()) {
                        case MASTERCARD: {
                            // MASTERCARD compares the digitized card's id with the
                            // CARD_DEFAULT_CONTACTLESS entry in McbpPreferences; a card unknown to
                            // the manager stays non-default.
                            MaskedValue maskedValue = Singletons.getCardManager().findCardById(card.getCardId());
                            DigitizedCard digitizedCard = maskedValue != null ? maskedValue.secret : null;
                            if (digitizedCard == null)
                                break;

                            ServiceLocator.getInstance();
                            String cardId = digitizedCard.getCardId();
                            McbpPreferences preferences = McbpPreferences.instance;
                            McbpPreferences.Key defaultKey = McbpPreferences.Key.CARD_DEFAULT_CONTACTLESS;
                            boolean hasDefaultCard = preferences.get(defaultKey) != null;
                            boolean matchesDefault = cardId != null && cardId.equals(McbpPreferences.instance.get(defaultKey));
                            if (hasDefaultCard && matchesDefault)
                                isDefault = true;
                            break;
                        }
                        case VISA: {
                            // findCard must return a holder for this id, and a holder without
                            // CardData gives false.
                            CardData cardData = WulRegistry.getCardRepository().findCard(card.getCardId()).source;

                            if (cardData != null) {
                                ContactlessCardManager contactlessCardManager = (ContactlessCardManager) ComponentRegistry.getInstance().visaDefaultsService;
                                String cardId = cardData.getCardId();
                                Context appContext = contactlessCardManager.context;
                                NfcAdapter defaultAdapter = NfcAdapter.getDefaultAdapter(appContext);
                                // the Visa HCE service must also be the system's default payment service
                                boolean isDefaultPaymentService = defaultAdapter != null
                                        ? CardEmulation.getInstance(defaultAdapter)
                                        .isDefaultServiceForCategory(new ComponentName(appContext, VisaWulHceService.class),
                                        "payment") : false;
                                // Besides the HCE service check, a Visa default id must exist and
                                // equal this card's id. A device with no NFC adapter always gives
                                // false.
                                boolean hasDefaultCard = ContactlessCardManager.getDefaultCardId() != null;
                                boolean matchesDefault = cardId.equals(ContactlessCardManager.getDefaultCardId());
                                if (isDefaultPaymentService && hasDefaultCard && matchesDefault)
                                    isDefault = true;
                            }
                            return isDefault;
                        }
                        case TROY:
                            return WalletParamsBuilder.isCardActivated(context, card.getCardId())
                                    && card.getCardId() != null && card.getCardId().equals(SelriVoPrefsUtil.getDefaultCardId(context));

                        default:
                            break;
                    }
                }
            }
        }

        return isDefault;
    }

    /**
     * Only MASTERCARD cards report expiry, through their digitized card. VISA, TROY, null cards
     * and MASTERCARD ids unknown to the manager all give false.
     */
    public boolean isExpired(SelriVoCard card) {

        if (card != null) {

            SelriVoWalletScheme cardScheme = card.getCardScheme();
            if (cardScheme == SelriVoWalletScheme.MASTERCARD) {

                MaskedValue maskedValue = Singletons.getCardManager().findCardById(card.getCardId());
                if (maskedValue != null)
                    return maskedValue.secret.isExpired();
            }
        }

        return false;
    }

    /**
     * Requests fresh credentials. VISA and MASTERCARD call replenish on the card object and log
     * any exception, while TROY refreshes its token by card id.
     */
    public void replenishCredentials(SelriVoCard card) {
        if (card != null) {

            RemoteLogger.getInstance().log("$REP0$");

            switch (card.getCardScheme()) {
                case VISA: {
                    CardNumberHolder cardNumberHolder = WulRegistry.getCardRepository().findCard(card.getCardId());
                    RemoteLogger.getInstance().log("$REP1$ Visa");
                    PreferenceStore.instance.putLong(PreferenceStore.PreferenceKey.PENDING_SESSION_EXPIRY_TIME, (new Date()).getTime() + 60000L);
                    WulCardRepository cardRepository = WulRegistry.getCardRepository();
                    ErrorReporter.trace(cardRepository);
                    try {
                        // replenish is called on the holder's CardData; a holder without source
                        // throws here, and the catch logs it.
                        cardNumberHolder.source.replenish();
                    } catch (Exception e) {
                        ErrorReporter.logError(cardRepository, "replenishCard failed", e);
                    }
                    break;
                }
                case MASTERCARD: {
                    MaskedValue maskedValue = Singletons.getCardManager().findCardById(card.getCardId());
                    RemoteLogger.getInstance().log("$REP1$ MC");
                    CardManager cardManager = Singletons.getCardManager();
                    McbpLogger.debug(cardManager, "**** replenishCredentials");
                    try {
                        maskedValue.secret.replenishCredentials();
                    } catch (Exception e) {
                        McbpLogger.error(cardManager, "replenishCredentials failed", e);
                    }
                    break;
                }
                case TROY:
                    RemoteLogger.getInstance().log("$REP0$ Troy: " + card.getCardId());
                    ProMobileInterface.RefreshToken(card.getCardId());
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Writes the default SDK and card id to SelriVoPrefsUtil first, then records the default inside
     * the scheme's SDK. If a VISA or MASTERCARD card lacks contactless support, the exception is
     * caught here, so only the scheme-side default stays unchanged. A null card clears both stored
     * values.
     */
    public void setCardAsDefault(Context context, SelriVoCard card) {

        if (card != null) {

            RemoteLogger.getInstance().log("$SDF0$");

            SelriVoWalletScheme cardScheme = card.getCardScheme();
            String defaultSDKToSet;

            // The default label shares the MASTERCARD case, so an unlisted scheme is stored as
            // "MC_SDK", while the second switch does nothing for it.
            switch (cardScheme) {
                default:
                case MASTERCARD:
                    defaultSDKToSet = "MC_SDK";
                    break;
                case VISA:
                    defaultSDKToSet = "VISA_SDK";
                    break;
                case TROY:
                    defaultSDKToSet = "TROY_SDK";
                    break;
            }

            SelriVoPrefsUtil.setDefaultSdk(context, defaultSDKToSet);
            SelriVoPrefsUtil.setDefaultCardId(context, card.getCardId());

            switch (card.getCardScheme()) {
                case TROY:
                    // TROY's default lives only in SelriVoPrefsUtil; the SDK call here activates
                    // the card.
                    ProMobileInterface.ActivateCard(card.getCardId());
                    RemoteLogger.getInstance().log("$SDF1$ Troy");
                    break;
                case VISA: {
                    CardNumberHolder cardNumberHolder = WulRegistry.getCardRepository().findCard(card.getCardId());
                    RemoteLogger.getInstance().log("$SDF1$ Visa");
                    WulCardRepository cardRepository = WulRegistry.getCardRepository();
                    try {
                        ComponentRegistry.getInstance();
                        CardData cardData = cardNumberHolder.source;
                        // A null CardData counts as lacking contactless support and throws the
                        // same exception; the catch below logs both cases.
                        if (cardData != null ? !cardData.isContactlessSupported() : true) {
                            throw new com.pelvinex.mpsdk.mcbp.walletusabilitylayer.exception.UnsupportedPaymentContextException("Cannot set as default: card "
                                    + cardNumberHolder.getDigits() + " does not support contactless");
                        }
                        // VISA stores the holder's digits, not the CardData id, under
                        // CARD_DEFAULT_CONTACTLESS in PreferenceStore.
                        String cardId = cardNumberHolder.getDigits();
                        PreferenceStore.instance.putString(PreferenceStore.PreferenceKey.CARD_DEFAULT_CONTACTLESS, cardId);
                    } catch (Exception e) {
                        ErrorReporter.logError(cardRepository, "Failed to set card as default", e);
                    }
                    break;
                }
                case MASTERCARD: {
                    MaskedValue maskedValue = Singletons.getCardManager().findCardById(card.getCardId());
                    RemoteLogger.getInstance().log("$SDF1$ MC");
                    CardManager cardManager = Singletons.getCardManager();
                    try {
                        ServiceLocator.getInstance();
                        // A null digitized card, or one without contactless support, throws before
                        // the preference is written, so the MASTERCARD default stays as it was.
                        DigitizedCard digitizedCard = maskedValue.secret;
                        if (digitizedCard == null || !digitizedCard.isContactlessSupported()) {
                            throw new UnsupportedPaymentContextException("Cannot set as default: card "
                                    + maskedValue.getSecretText() + " does not support contactless");
                        }
                        // The masked value's secret text becomes the McbpPreferences default,
                        // which getDefaultCard and isDefaultCard read back.
                        String cardId = maskedValue.getSecretText();
                        McbpPreferences.instance.put(McbpPreferences.Key.CARD_DEFAULT_CONTACTLESS, cardId);
                    } catch (Exception e) {
                        McbpLogger.error(cardManager, "Failed to set card as default", e);
                    }
                    break;
                }
                default:
                    break;
            }
        } else {
            SelriVoPrefsUtil.setDefaultSdk(context, null);
            SelriVoPrefsUtil.setDefaultCardId(context, null);
        }
    }

    /**
     * Suspends the card. VISA and MASTERCARD first deselect it if it is the card currently
     * selected, then write state 2 to the SDK database, while TROY calls DeactivateCard. In the
     * database branches only the rollover exception is caught, and other exceptions propagate.
     */
    public void suspendCard(SelriVoCard card) {
        if (card != null) {

            RemoteLogger.getInstance().log("$SUS0$");

            switch (card.getCardScheme()) {
                case VISA: {
                    CardNumberHolder cardNumberHolder = WulRegistry.getCardRepository().findCard(card.getCardId());
                    WulCardRepository cardRepository = WulRegistry.getCardRepository();
                    try {
                        CardNumberHolder selectedHolder = null;
                        // The selected-card lookup has its own try, so a failure there is logged
                        // and the suspension still goes ahead without deselecting.
                        try {
                            CardData selectedCardData = ((ContactlessCardManager) ComponentRegistry.getInstance().visaDefaultsService).selectedCard;
                            if (selectedCardData != null) {
                                selectedHolder = cardRepository.findCard(selectedCardData.getCardId());
                            }
                        } catch (Exception e) {
                            ErrorReporter.logError(cardRepository, "Failed to get selected card", e);
                        }
                        if (false) {
                            throw (com.pelvinex.mpsdk.mcbp.componentinterface.exceptions.RolloverInProgressException) null;
                        }
                        // a card that is selected for payment gets deselected before it is suspended
                        if (selectedHolder != null && cardNumberHolder.getDigits() != null
                                && cardNumberHolder.getDigits().equals(selectedHolder.getDigits())) {
                            cardRepository.clearSelectedCard();
                        }
                        VisaCardService cardService = (VisaCardService) ((ComponentHolder) ComponentRegistry.getInstance().visaCardService).component;
                        CardData cardData = cardNumberHolder.source;
                        String cardId = cardData.getCardId();
                        // state 2 marks the card as suspended
                        ((VisaCardDatabase) cardService.database).updateCardState(2, cardId);
                    } catch (com.pelvinex.mpsdk.mcbp.componentinterface.exceptions.RolloverInProgressException e) {
                        ErrorReporter.logError(cardRepository, "suspendCard failed - rollover in progress", e);
                    }
                    break;
                }
                case MASTERCARD: {
                    MaskedValue maskedValue = Singletons.getCardManager().findCardById(card.getCardId());
                    CardManager cardManager = Singletons.getCardManager();
                    McbpLogger.debug(cardManager, "**** suspendCard");
                    try {
                        MaskedValue selectedValue = null;
                        try {
                            TransactionState transactionState = (TransactionState) ServiceLocator.getInstance().transactionState;
                            DigitizedCard selectedCard;
                            // Reading selectedCard under transactionState.lock gives a consistent
                            // value relative to any code that changes it while holding that lock.
                            synchronized (transactionState.lock) {
                                selectedCard = transactionState.selectedCard;
                            }
                            if (selectedCard != null) {
                                // The selected digitized card is mapped back to a MaskedValue, so
                                // both cards can be compared by secret text.
                                selectedValue = cardManager.findCardById(selectedCard.getCardId());
                            }
                        } catch (Exception e) {
                            McbpLogger.error(cardManager, "Failed to get selected card", e);
                        }
                        if (false) {
                            throw (RolloverInProgressException) null;
                        }
                        // a card that is selected for payment gets deselected before it is suspended
                        if (selectedValue != null && maskedValue.getSecretText() != null
                                && maskedValue.getSecretText().equals(selectedValue.getSecretText())) {
                            cardManager.clearSelectedCard();
                        }
                        CardStateServiceImpl cardStateService = (CardStateServiceImpl) ((ComponentRegistry) ServiceLocator.getInstance().cardServiceProvider).cardStateService;
                        DigitizedCard digitizedCard = maskedValue.secret;
                        String cardId = digitizedCard.getCardId();
                        ((McbpDatabase) cardStateService.database).updateCardState(2, cardId);
                    } catch (RolloverInProgressException e) {
                        McbpLogger.error(cardManager, "suspendCard failed - rollover in progress", e);
                    }
                    McbpLogger.debug(cardManager, "#### suspendCard");
                    break;
                }
                case TROY:
                    // TROY suspension is one deactivate call by card id, with no selected-card
                    // check.
                    ProMobileInterface.DeactivateCard(card.getCardId());
                    break;
                default:
                    break;
            }
        }
    }
}
