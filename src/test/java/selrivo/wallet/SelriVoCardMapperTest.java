package selrivo.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.masking.MaskedValue;

import io.codevo.selrivo.model.SelriVoCard;
import io.codevo.selrivo.model.SelriVoCardState;
import io.codevo.selrivo.model.SelriVoWalletScheme;

import mcbp.DigitizedCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The wallet's card list: a Mastercard card of the card SDK as the app's screens see it, and the default card. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelriVoCardMapperTest {

    private static MaskedValue cardEntry(String cardId, String displayPan, int state) {
        MaskedValue entry = new MaskedValue();
        entry.masked = false;
        entry.secret = new DigitizedCard() {
            public String getCardId() { return cardId; }
            public String getDisplayPan() { return displayPan; }
            public int getState() { return state; }
            public int getNumberOfCredentials() { return 0; }
            public boolean isContactlessSupported() { return true; }
            public boolean isExpired() { return false; }
            public void deleteCredentials() { }
            public void replenishCredentials() { }
        };
        return entry;
    }

    @Test
    public void theStoredDefaultCardIsMarkedAndItsDigitsShown() {
        Context context = RuntimeEnvironment.getApplication();
        SelriVoPrefsUtil.setDefaultCardId(context, "MC-2");

        SelriVoCard other = SelriVoCardMapper.toSelriVoCard(context, cardEntry("MC-1", "**** 1111", 2));
        SelriVoCard card = SelriVoCardMapper.toSelriVoCard(context, cardEntry("MC-2", "**** 4321", 1));

        assertEquals(SelriVoWalletScheme.MASTERCARD, card.getCardScheme());
        assertTrue(card.isDefaultCard());
        assertFalse(other.isDefaultCard());
        assertEquals("4321", card.getDisplayablePanDigits());
        assertEquals(SelriVoCardState.ACTIVATED, card.getCardState());
        assertNull(other.getCardState());
    }

    @Test
    public void noEntryGivesNoCardAndTheCmsHostIsTakenFromItsUrl() {
        Context context = RuntimeEnvironment.getApplication();

        assertNull(SelriVoCardMapper.toSelriVoCard(context, null));
        assertEquals("example.bank", SelriVoPrefsUtil.extractHost("example.bank/cms"));
        assertNull(SelriVoPrefsUtil.decodeHex("ABC"));
    }
}
