/*
 * Builds the wallet's card list and keeps a persisted list of deleted card numbers in step with
 * it. getCards loads each stored card as an unmasked CardNumberHolder, drops deleted-list entries
 * that match a live card, saves the list, appends the rest as masked holders and reverses the
 * whole list; findCard scans that result. removeCard takes a number off the deleted list and
 * touches the default contactless key if that number was the default card. Both methods that
 * change the deleted list hold the static lock.
 */
package com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api;

import reporting.ErrorReporter;

import carddata.CardData;

import pools.ContactlessCardManager;
import pools.DefaultCardStore;

import app.wallet.model.CardNumberHolder;

import app.text.layout.ExceptionLogger;

import app.database2.McbpDatabase;

import com.google.android.gms.internal.firebase_perf.f1_2;
import com.sylatix.mpsdk.implementation.G_2;
import com.pelvinex.api.implementation.DigitizationCallbackImpl;
import com.pelvinex.mpsdk.mcbp.componentinterface.exceptions.RolloverInProgressException;
import com.pelvinex.mpsdk.mcbp.walletusabilitylayer.exception.WulCardException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class WulCardRepository {

    /**
     * Static, so every repository instance and the static removeCard share one monitor over the
     * deleted-cards list.
     */
    public static final Object lock = new Object();

    /**
     * Any exception while reaching the manager is only logged, leaving the selection as it was.
     */
    public final void clearSelectedCard() {
        try {
            ContactlessCardManager mgr = (ContactlessCardManager) G_2.a().c;
            mgr.selectedCard = null;
        } catch (Exception e) {
            ErrorReporter.logError(this, "Failed to clear selected card", e);
        }
    }

    /**
     * Returns the first card whose display number or digits equal id; a null id returns null
     * without building the list.
     */
    public final CardNumberHolder findCard(String id) {
        if (id == null)
            return null;
        // Each lookup repeats all of getCards' work, including writing the deleted list back.
        for (CardNumberHolder card : getCards()) {
            String display = card.getDisplayNumber();
            // && binds tighter than ||, so this reads (display is non-null and matches) or (digits
            // match); a null display falls through to the digits test.
            if (display != null && display.equals(id) || card.getDigits().equals(id)) {
                return card;
            }
        }
        return null;
    }

    /**
     * Never returns null; on RolloverInProgressException the error is logged and whatever was
     * gathered so far is returned, possibly empty or partial and not yet reversed.
     */
    public final ArrayList<CardNumberHolder> getCards() {
        ArrayList<CardNumberHolder> cards = new ArrayList<CardNumberHolder>();

        try {
            synchronized (lock) {

                DigitizationCallbackImpl digitization = (DigitizationCallbackImpl) ((f1_2) G_2.a().a).b;
                ArrayList<CardData> allCards = new ArrayList<CardData>();
                // Cards are loaded for every stored id first; ids whose lookup yields null are
                // skipped by the next loop.
                for (String cardId : (ArrayList<String>) ((McbpDatabase) digitization.cardDatabase).getCardIds()) {
                    allCards.add(digitization.getCard(cardId));
                }
                for (CardData card : allCards) {
                    if (card != null) {
                        CardNumberHolder holder = new CardNumberHolder();
                        // Live cards keep their PAN as fallbackNumber, stay unmasked and link back
                        // to their CardData through source.
                        holder.fallbackNumber = card.getPan();
                        holder.masked = false;
                        holder.source = card;
                        cards.add(holder);
                    }
                }

                ArrayList<String> deletedCards = DefaultCardStore.instance.getDeletedCards();
                // Clean up invalid entries in deleted cards list and add remaining ones as card entries.
                Iterator<String> i = deletedCards.iterator();
                // First pass drops each deleted entry equal to a live card's digits, e.g. live
                // "111" with deleted ["111", "222"] leaves ["222"].
                while (i.hasNext()) {
                    String pan = i.next();
                    boolean active = false;
                    for (CardNumberHolder holder : cards) {
                        if (holder.getDigits().equals(pan)) {
                            active = true;
                            break;
                        }
                    }
                    if (active) {
                        // Iterator.remove avoids the ConcurrentModificationException that removing
                        // through the list mid-iteration would cause.
                        i.remove();
                    }
                }
                // Saved even when nothing was pruned, so every getCards call writes the list back.
                DefaultCardStore.instance.setDeletedCards(deletedCards);
                // Add deleted cards as deleted card entries
                i = deletedCards.iterator();
                while (i.hasNext()) {
                    String pan = i.next();
                    CardNumberHolder holder = new CardNumberHolder();
                    try {
                        // Strips every non-digit, e.g. "1234 5678" becomes "12345678"; the stored
                        // list keeps the original string.
                        String sanitized = pan.replaceAll("[^\\d]", "");
                        holder.fallbackNumber = sanitized;
                        holder.masked = true;
                    } catch (Exception e) {
                        // On the fixed pattern, replaceAll fails only for a null entry; the pruned
                        // list has already been saved by then.
                        throw new WulCardException(ExceptionLogger.concat("Invalid card: ", ExceptionLogger.concat("Bad PAN: ", pan)));
                    }
                    cards.add(holder);
                }
                // Live cards are appended before deleted ones, so reversing puts deleted entries
                // first: built [L1, L2, D1] is returned as [D1, L2, L1].
                Collections.reverse(cards);
            }
        } catch (RolloverInProgressException e) {
            ErrorReporter.logError(this, "Cannot get cards: rollover in progress", e);
        }

        return cards;
    }

    /**
     * Holds the same lock as getCards, so it cannot interleave with getCards' prune-and-save of
     * the deleted list.
     */
    public static void removeCard(String pan) {

        synchronized (lock) {
            ArrayList<String> deletedCards = DefaultCardStore.instance.getDeletedCards();
            // ArrayList.remove(Object) drops only the first equal entry, so a number stored twice
            // stays in the list once.
            if (deletedCards.contains(pan)) {
                deletedCards.remove(pan);
            }
            // Written back even when the number was not in the list.
            DefaultCardStore.instance.setDeletedCards(deletedCards);

            WulRegistry.getCardRepository();

            ContactlessCardManager selector = (ContactlessCardManager) G_2.a().c;
            String defaultPan = selector.getDefaultCardId();
            // The stored key is touched only when the removed number is the current default
            // contactless card; a null pan never matches.
            if (pan != null && pan.equals(defaultPan)) {
                DefaultCardStore.instance.touch(DefaultCardStore.Key.CARD_DEFAULT_CONTACTLESS);
            }
        }
    }
}
