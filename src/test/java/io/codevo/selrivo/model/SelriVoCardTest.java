package io.codevo.selrivo.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * How the card selection screen matches a wallet card to its HCE card: the wallet card id ends
 * with the MurmurHash3 (x86, 32-bit, seed 0) of the PAN in hex.
 */
public class SelriVoCardTest {

    @Test
    public void matchesThePanWhoseHashEndsTheCardId() {
        SelriVoCard card = new SelriVoCard();
        // Published MurmurHash3 x86_32 values: "hello" is 0x248bfa47 (one block, one tail byte),
        // the 43-byte fox sentence 0x2e4ff723 (ten blocks, three tail bytes).
        card.setCardId("MC-0001-248bfa47");
        assertTrue(card.hcePanBelongsToThisCard("hello"));
        assertFalse(card.hcePanBelongsToThisCard("hellp"));
        card.setCardId("VISA-2e4ff723");
        assertTrue(card.hcePanBelongsToThisCard("The quick brown fox jumps over the lazy dog"));
    }

    @Test
    public void aCardWithoutIdMatchesNoPan() {
        assertFalse(new SelriVoCard().hcePanBelongsToThisCard(null));
    }
}
