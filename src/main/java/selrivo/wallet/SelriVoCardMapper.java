package selrivo.wallet;

import mcbp.DigitizedCard;

import android.app.Application;
import android.content.Context;

import app.masking.MaskedValue;

import io.codevo.selrivo.config.SelriVoConfiguration;
import io.codevo.selrivo.model.SelriVoCard;
import io.codevo.selrivo.model.SelriVoCardState;
import io.codevo.selrivo.model.SelriVoWalletScheme;

import wallet2.PreferenceStore;


/**
 * Maps the {@link MaskedValue} instances to the more generic {@link SelriVoCard} model.
 */
public final class SelriVoCardMapper {

    /**
     * Returns null for a null value. getSecretText() must not be null, since equals is later
     * called on the card id it sets.
     */
    public static SelriVoCard toSelriVoCard(final Context context, final MaskedValue maskedValue) {

        if (maskedValue == null) {
            return null;
        }

        SelriVoCard selriVoCard = new SelriVoCard();

        selriVoCard.setCardScheme(SelriVoWalletScheme.MASTERCARD);
        selriVoCard.setBeingDigitized(maskedValue.masked);

        String defaultCardId = SelriVoPrefsUtil.getDefaultCardId(context);
        selriVoCard.setCardId(maskedValue.getSecretText());
        selriVoCard.setDefaultCard(selriVoCard.getCardId().equals(defaultCardId));

        final DigitizedCard secret = maskedValue.secret;
        // With a card, non-digits are stripped from the display PAN, so "**** 1234" becomes
        // "1234". Without a card, the mask is used unchanged.
        selriVoCard.setDisplayablePanDigits(secret != null ? secret.getDisplayPan().replaceAll("[^\\d]", "") : maskedValue.mask);
        // Without a card, state code 5 is used in place of the card's state.
        selriVoCard.setCardState(SelriVoCardState.fromValue(secret != null ? secret.getState() : 5));

        return selriVoCard;
    }

    /**
     * Sets up the Mastercard card SDK for the wallet layer. The SDK engine is a stand-in in this build (its
     * setup is kept, unchanged, in SelriVoCardMapperInternals), so only its first steps run: on the first start
     * the SDK's database MCBP.db is deleted once, and the wallet's preferences (PreferenceStore) are opened. The
     * wallet layer stays uninitialised (Singletons.initialized stays false) and no Mastercard card is listed.
     */
    public static void initialize(final Application app, final SelriVoConfiguration configuration) {
        if (!app.getSharedPreferences("selrivo_prefs", Context.MODE_PRIVATE)
                .getBoolean("selrivo_init", false)) {
            app.deleteDatabase("MCBP.db");
            app.getSharedPreferences("selrivo_prefs", Context.MODE_PRIVATE)
                    .edit().putBoolean("selrivo_init", true).apply();
        }
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore();
            PreferenceStore.preferences = app.getSharedPreferences("wallet_preferences", Context.MODE_PRIVATE);
        }
    }
}
