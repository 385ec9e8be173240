package io.codevo.wallet.cards.installmentandpostponement.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/** The installment deep link turns the server's transaction type number into a type; unknown numbers are refused. */
public class InsAndPostTransactionTypeTest {

    @Test
    public void serverNumbersMapToTheirTypes() {
        assertEquals(InsAndPostTransactionType.INSTALLMENT_AND_POSTPONEMENT, InsAndPostTransactionType.getValue(1));
        assertEquals(InsAndPostTransactionType.POSTPONEMENT, InsAndPostTransactionType.getValue(3));
        assertEquals(InsAndPostTransactionType.CANCELABLE_INSTALLMENT, InsAndPostTransactionType.getValue(5));
        assertEquals("CP", InsAndPostCancelType.POSTPONEMENT.getValue());
    }

    @Test
    public void anUnknownNumberIsRefused() {
        try {
            InsAndPostTransactionType.getValue(0);
            fail("0 is no transaction type");
        } catch (IllegalArgumentException expected) {
            assertEquals("This number doesn't exist", expected.getMessage());
        }
    }
}
