package emv.tags;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.util3.ByteArray;
import org.junit.Test;

/**
 * How the kernel reads the terminal data a reader sends in the PDOL of GET PROCESSING OPTIONS:
 * each value is matched to its element by tag, then decoded by that element's rule.
 */
public class TagRegistryTest {

    private static DataElement<?> decode(String tag, String value) throws Exception {
        DataElement<?> element = TagRegistry.findFactory(ByteArray.fromHex(tag)).create();
        element.decode(ByteArray.fromHex(value));
        return element;
    }

    @Test
    public void terminalValuesAreDecodedByTheRuleOfTheirTag() throws Exception {
        ByteArray amount = ByteArray.fromHex("000000012345");
        DataElement<?> element = TagRegistry.findFactory(ByteArray.fromHex("9F02")).create();
        element.decode(amount);
        assertTrue(element instanceof AmountAuthorized);
        // Amounts and the country code are BCD; the currency is kept as its digits.
        assertEquals(12345L, element.value);
        assertArrayEquals(amount.bytes, element.rawData.bytes);
        assertNotSame(amount, element.rawData);
        assertEquals(792L, decode("9F1A", "0792").value);
        assertEquals("0949", decode("5F2A", "0949").value);
        assertEquals((byte) 0x22, decode("9F35", "22").value);
        assertEquals("0102", decode("9F45", "0102").rawData.toHex());
        // An empty transaction type has no value; an empty terminal type falls back to 0.
        assertNull(decode("9C", "").value);
        assertEquals((byte) 0, decode("9F35", "").value);
    }

    @Test
    public void terminalVerificationResultsCarryTheKernelFlag() throws Exception {
        TerminalVerificationResults flagged = new TerminalVerificationResults(true);
        assertEquals("0000000100", flagged.value.toHex());
        ByteArray fromReader = ByteArray.fromHex("8000000000");
        flagged.decode(fromReader);
        assertEquals("8000000100", flagged.rawData.toHex());
        new TerminalVerificationResults(false).decode(fromReader);
        assertEquals("8000000000", fromReader.toHex());
    }

    @Test
    public void anUnknownTagHasNoFactory() {
        assertNull(TagRegistry.findFactory(ByteArray.fromHex("9F99")));
        assertEquals(ByteArray.fromHex("9F37"), TagRegistry.tagFor(UnpredictableNumber.class));
        assertNull(TagRegistry.tagFor(String.class));
    }
}
