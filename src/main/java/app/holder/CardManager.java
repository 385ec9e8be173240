/*
 * Carries out card operations through the Credentials object held as deletionEngine in the
 * ServiceLocator's KeyCleanerHolder: listing cards, finding one by id, deleting one, removing all
 * credentials and replenishing cards in state 2. getCards builds every card list here, and
 * findCardById and replenishAllCards both work on its result. The static lock serializes getCards
 * and deleteCard across all instances, while clearSelectedCard locks the session holder's own lock
 * instead.
 */
package app.holder;

import app.cards.Card;
import app.logging4.Logger2;
import app.masking.MaskedValue;
import app.service.ServiceLocator;
import app.storage.CardStore;
import com.sylatix.mpsdk.componentinterface.RolloverInProgressException;
import com.sylatix.mpsdk.implementation.Credentials;
import com.sylatix.mpsdk.implementation.KeyCleanerHolder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import wallet2.PreferenceStore;
import wallet2.SessionHolder;

/**
 * Manager to handle all the card related operations.
 *
 */
public final class CardManager {

    /** Synchronization lock. */
    public static final Object lock = new Object();

    /**
     * Clears the selected card from session.
     */
    public void clearSelectedCard() {
        try {
            final SessionHolder holder = (SessionHolder) ServiceLocator.getInstance().sessionHolder;
            if (holder != null) {
                // Clearing listener under holder.lock keeps it consistent with other code
                // synchronizing on that lock; any exception, including a failed cast, is only
                // logged.
                synchronized (holder.lock) {
                    holder.listener = null;
                }
            }
        } catch (Exception ex) {
            Logger2.logError(this, "Failed to clear selected card", ex);
        }
    }

    /**
     * Deletes the specified card.
     *
     * @param card The card to delete.
     */
    public void deleteCard(MaskedValue card) {
        try {
            synchronized (lock) {
            	// Only unmasked entries are deleted; masked entries are ignored. Failures are
            	// logged and swallowed, so the caller gets no signal.
            	if(!card.masked)
            	{
            		final Credentials holder = (Credentials) ((KeyCleanerHolder) ServiceLocator.getInstance().keyCleanerHolder).deletionEngine;
            		holder.deleteKeys(card.secret);
            	}
            }
        } catch (Exception ex) {
            Logger2.logError(this, "Failed to delete card", ex);
        }
    }

    /**
     * Deletes all credentials in all cards.
     */
    public void deleteAllCredentials() {
        Logger2.log(this, "**** deleteCredentialsInAllCards");
        try {
            final Credentials holder = (Credentials) ((KeyCleanerHolder) ServiceLocator.getInstance().keyCleanerHolder).deletionEngine;
            // A false walletPinMode throws IllegalStateException, which the
            // RolloverInProgressException catch does not cover, so it reaches the caller; a
            // rollover in progress is only logged.
            if (!holder.walletPinMode) {
                throw new IllegalStateException("Cannot delete all transactions whilst in Card Level Pin Mode");
            }
            holder.removeCredentials();
        } catch (RolloverInProgressException ex) {
            Logger2.logError(this, "Failed to delete transaction credentials ", ex);
        }
    }

    /**
     * Finds a card with the specified ID.
     *
     * @param cardId The ID of the card to find.
     *
     * @return The masked value for the card, or null if no card was found.
     */
    public MaskedValue findCardById(String cardId) {
        MaskedValue result = null;
        if (cardId != null) {
        	final List<MaskedValue> cards = getCards();
        	for(MaskedValue card : cards)
        	{
        		// The first entry whose getSecretText equals cardId wins; entries with null text
        		// are skipped, and a null cardId returns null without listing cards.
        		String secretText = card.getSecretText();
        		if( null != secretText && secretText.equals(cardId)){
        			result = card;
        			break;
        		}
        	}
        }
        return result;
    }

    /**
     * @return The list of cards on the device.
     */
    public ArrayList<MaskedValue> getCards() {
        final ArrayList<MaskedValue> result = new ArrayList<>();
        try {
            synchronized (lock) {
                final Credentials holder = (Credentials) ((KeyCleanerHolder) ServiceLocator.getInstance().keyCleanerHolder).deletionEngine;
                final ArrayList<Card> cards = new ArrayList<>();
                final Iterator cardIds = ((CardStore) holder.store).getCardIds().iterator();
                while (cardIds.hasNext()) {
                    // getCard is called for every stored id; null results are filtered out below
                    // rather than here.
                    cards.add(holder.getCard((String) cardIds.next()));
                }
                for(Card card : cards)
                {
                	if(null != card)
                	{
                		MaskedValue target = new MaskedValue(0);
         			   	target.secret = card;
         			   	target.mask = card.getMask();
         			    target.masked = false;
	                    result.add(target);
                	}
                }
                // placeholders for cards that are still being digitized
                final int digitizingCardsCount = PreferenceStore.instance.getInt(PreferenceStore.PreferenceKey.DIGITIZING_CARDS);
                // One empty MaskedValue is appended for each count stored under DIGITIZING_CARDS.
                for (int i = 0; i < digitizingCardsCount; i++)
                {
                    final MaskedValue placeholderCard = new MaskedValue();
                    result.add(placeholderCard);
                }
                // Reversal puts the placeholders first. Example: cards A and B with one digitizing
                // card build [A, B, P], which becomes [P, B, A].
                Collections.reverse(result);
            }
        } catch (RolloverInProgressException ex) {
            // On a rollover, whatever was added before the exception is returned unreversed,
            // possibly an empty list.
            Logger2.logError(this, "Cannot get cards: rollover in progress", ex);
        }
        return result;
    }

    public void replenishAllCards() {
        Logger2.log(this, "**** replenishCredentialsInAllCards");
        final List<MaskedValue>  cards = getCards();
        for(MaskedValue masketValue : cards)
        {
        	Card card = masketValue.secret;
        	// Entries whose secret is null are skipped, and only cards whose getState() returns 2
        	// are replenished.
        	if(null != card)
        	{
        		if(card.getState() == 2)
        		{
        			card.replenishCredentials();
        		}
        	}
        }
    }
}
