package selrivo.wallet;

import android.app.Application;
import android.content.Context;

import app.wallet.model.CardNumberHolder;

import io.codevo.selrivo.config.SelriVoConfiguration;
import io.codevo.selrivo.model.SelriVoCard;
import io.codevo.selrivo.model.SelriVoWalletScheme;

import pools.DefaultCardStore;

/**
 * The Visa side of the wallet layer, as {@link SelriVoCardMapper} is the Mastercard side: sets up the Visa
 * card SDK and maps its cards ({@link CardNumberHolder}) to the generic {@link SelriVoCard} model.
 */
public final class SelriVoWalletSetup {

    private SelriVoWalletSetup() {
    }

    /**
     * Opens the Visa SDK's settings store. The Visa SDK engine itself is a stand-in in this build, so its wallet
     * layer stays uninitialised (the wallet-usability-layer flag stays false) and no Visa card is listed.
     */
    public static void initialize(final Application app, final SelriVoConfiguration configuration) {
        if (app == null || configuration == null) {
            return;
        }
        DefaultCardStore.open(app);
    }

    /**
     * Returns null for a null holder. The card id is the card number's digits; the default flag compares it
     * with the stored default card id.
     */
    public static SelriVoCard toSelriVoCard(final Context context, final CardNumberHolder cardNumberHolder) {
        if (cardNumberHolder == null) {
            return null;
        }
        SelriVoCard selriVoCard = new SelriVoCard();
        selriVoCard.setCardScheme(SelriVoWalletScheme.VISA);
        selriVoCard.setBeingDigitized(cardNumberHolder.masked);
        selriVoCard.setCardId(cardNumberHolder.getDigits());
        String defaultCardId = SelriVoPrefsUtil.getDefaultCardId(context);
        selriVoCard.setDefaultCard(selriVoCard.getCardId() != null && selriVoCard.getCardId().equals(defaultCardId));
        String displayNumber = cardNumberHolder.getDisplayNumber();
        selriVoCard.setDisplayablePanDigits(displayNumber != null ? displayNumber.replaceAll("[^\\d]", "") : null);
        return selriVoCard;
    }
}
