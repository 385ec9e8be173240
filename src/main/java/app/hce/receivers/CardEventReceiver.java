/*
 * Handles card-manager events from the payment SDK, and every handler returns true. The
 * delete-failure, replenish and session-success handlers do nothing else. Deletion success and the
 * provisioning handlers first adjust the default card or pending session entries, and only while
 * CardSelectionFragment.active is set. The provisioning handlers then post a user notification
 * when a context is available. During redigitization, provisioning success resets the
 * redigitization flag instead of notifying.
 */
package app.hce.receivers;

import io.codevo.wallet.R;

import app.home.cards.CardSelectionFragment;
import app.platform.WalletNotificationUtil;
import app.state.SessionManager;

import io.codevo.selrivo.manager.SelriVoCardManager;
import io.codevo.selrivo.manager.SelriVoContainer;
import io.codevo.selrivo.model.SelriVoCard;
import io.codevo.selrivo.model.SelriVoWalletScheme;
import io.codevo.selrivo.receiver.SelriVoCardManagerEventReceiver;
import io.codevo.wallet.pay.mobilepayment.models.model.HCEProgressCardModel;
import io.codevo.wallet.pay.mobilepayment.utilities.SelriVoHelper;

import java.util.List;

public final class CardEventReceiver extends SelriVoCardManagerEventReceiver {

    @Override
    public final boolean onDeleteCardFailed(SelriVoCard card, String reason,
                                            String errorMessage, Exception exception) {
        return true;
    }

    @Override
    public final boolean onRequestSessionSucceeded(SelriVoWalletScheme scheme) {
        return true;
    }

    @Override
    public final boolean onReplenishFailed(SelriVoCard card, String reason,
                                           String errorMessage, Exception exception) {
        return true;
    }

    @Override
    public final boolean onReplenishSucceeded(SelriVoCard card, int replenishedNb) {
        return true;
    }

    @Override
    public final boolean onDeleteCardSucceeded(SelriVoWalletScheme selriVoWalletScheme, String cardId) {
        // Runs only while the card selection screen flag is set. If exactly one card remains after
        // the deletion, that card becomes the default. For example, deleting one of two cards
        // leaves the survivor as default.
        if (CardSelectionFragment.active) {
            final SelriVoCardManager cardManager = SelriVoContainer.getCardManager();
            final List<SelriVoCard> cardList = cardManager.getCards(getContext());
            if (cardList.size() == 1) {
                cardManager.setCardAsDefault(getContext(), cardList.get(0));
            }
        }
        return true;
    }

    @Override
    public final boolean onProvisionFailed(SelriVoWalletScheme scheme, String cardId, String reason, String message, Exception exception) {
        // While the selection flag is set, the pending progress entry for the failed card is
        // dropped. Mastercard clears every entry of that scheme, while Visa removes only the entry
        // matching this scheme and card id. Any other scheme leaves the session untouched.
        if (CardSelectionFragment.active) {
            if (scheme == SelriVoWalletScheme.MASTERCARD) {
                SessionManager.getInstance(getContext()).removeCardsByScheme(SelriVoWalletScheme.MASTERCARD);
            } else if (scheme == SelriVoWalletScheme.VISA) {
                final HCEProgressCardModel cardModel = new HCEProgressCardModel(
                        null, scheme, cardId);
                SessionManager.getInstance(getContext()).removeCard(cardModel);
            }
        }

        // The failure notification needs a context for its resource strings, so it is shown only
        // when getContext returns non-null.
        if (getContext() != null) {
            WalletNotificationUtil.showPaymentNotification(getContext(),
                    getContext().getString(R.string.app_name),
                    getContext().getString(R.string.card_add_fail));
        }

        return true;
    }

    @Override
    public final boolean onProvisionSucceeded(final SelriVoCard card) {
        if (CardSelectionFragment.active) {
            final SelriVoCardManager cardManager = SelriVoContainer.getCardManager();
            cardManager.activateCard(card);

            // A count of one after provisioning means this is the only card, so it is made the
            // default. With two or more cards, the existing default is kept.
            final int cardCount = cardManager.getCardCount(getContext());
            if (cardCount == 1) {
                cardManager.setCardAsDefault(getContext(), card);
            }

            SelriVoHelper.replenishIfLow(card);

            // TROY cards keep their session entry. Every other scheme removes the progress entry
            // built from this card's scheme and id.
            if (SelriVoWalletScheme.TROY != card.getCardScheme()) {
                final HCEProgressCardModel progressModel = new HCEProgressCardModel(null, card.getCardScheme(), card.getCardId());
                SessionManager.getInstance(getContext()).removeCard(progressModel);
            }
        }

        if (getContext() != null) {
            // A redigitized card shows no success notification. The flag is reset instead, so the
            // next ordinary add notifies again.
            if (!SelriVoContainer.getIsRedigitization()) {
                WalletNotificationUtil.showPaymentNotification(getContext(),
                        getContext().getString(R.string.app_name),
                        getContext().getString(R.string.card_add_success));
            } else {
                SelriVoContainer.resetIsRedigitization();
            }
        }

        return true;
    }
}
