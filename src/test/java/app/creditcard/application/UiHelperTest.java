package app.creditcard.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The card-state and transition tables of UiHelper that the card store and the game screens use. */
public class UiHelperTest {

    @Test
    public void mapsStoredCardStatesAndTransitionTypes() {
        // Stored states 0..3 and 5 shift up by one; 4 and anything unknown become 5.
        int[] stored = {0, 1, 2, 3, 4, 5, 9, -1};
        int[] mapped = {1, 2, 3, 4, 5, 6, 5, 5};
        for (int i = 0; i < stored.length; i++) {
            assertEquals(mapped[i], UiHelper.mapStyleIndex(stored[i]));
        }
        assertTrue(UiHelper.isTransitionEnabled(1));
        assertFalse(UiHelper.isTransitionEnabled(3));
        assertFalse(UiHelper.isTransitionEnabled(5));
        assertTrue(UiHelper.isTransitionEnabled(6));
    }

    @Test(expected = NullPointerException.class)
    public void refusesAnUnknownTransitionType() {
        UiHelper.applyTransitionStyle(7, null);
    }
}
