package app.apdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.emv2.HexUtil;
import app.emv2.Tag2;
import app.emv2.TlvNode;

import org.junit.Test;

/** The card's answers as the NFC EMV reader reads them: status word, data and the TLV tree it walks. */
public class ApduResponse2Test {

    @Test
    public void readRecordAnswerGivesTheTlvTreeWithTheCardNumberMasked() {
        // Record template 70 holding the PAN (5A) and the cardholder name (5F20), then status 90 00.
        ApduResponse2 response = new ApduResponse2(HexUtil.hexToBytes(
                "70 0F 5A 08 54 12 34 56 78 90 12 34 5F 20 02 41 42 90 00"), true);
        assertFalse(response.isError());
        assertEquals(StatusWord.SW_9000, response.status);
        assertEquals(2, response.tlv.children.size());
        TlvNode pan = response.tlv.findByTag(Tag2.TAG_5A.bytes);
        assertEquals(Tag2.TAG_5A, pan.tagType);
        assertEquals("54 12 34 56 78 90 12 34", HexUtil.bytesToHex(pan.value));
        assertEquals(Tag2.CARDHOLDER_NAME, response.tlv.findByTag(new byte[]{0x5F, 0x20}).tagType);
        String printed = response.toString();
        assertTrue(printed.contains("** ** ** ** ** ** 12 34"));
        assertFalse(printed.contains("54 12 34 56"));
        assertTrue(printed.contains("....AB"));
    }

    @Test
    public void statusWordsOtherThan9000AreErrorsWithoutData() {
        ApduResponse2 notAllowed = new ApduResponse2(HexUtil.hexToBytes("69 85"), true);
        assertTrue(notAllowed.isError());
        assertEquals(StatusWord.SW_6985, notAllowed.status);
        assertNull(notAllowed.data);
        assertNull(notAllowed.tlv);
        ApduResponse2 unknown = new ApduResponse2(HexUtil.hexToBytes("01 02 6A 82"), true);
        assertEquals(StatusWord.UNKNOWN, unknown.status);
        assertTrue(unknown.isError());
    }

    @Test(expected = IllegalArgumentException.class)
    public void aTlvLengthPastTheDataIsRejected() {
        new TlvNode(HexUtil.hexToBytes("5A 08 54 12"), 0);
    }
}
