/*
 * Holds the bytes of an APDU response. appendStatusWord takes the response data from a command
 * request and extends it in place with a two-byte success status word.
 */
package app.apdu3;

import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipEngineException;
import com.sylatix.mchipengine.emvtags.d.onTransactionComplete;

import cvm.CardVerificationProcessor;
import cvm.CommandApduRequest;

import app.util3.ByteArray;
import app.util3.ByteUtil;

public class ApduResponse {

    public ByteArray response;

    public void checkCommand(CardVerificationProcessor processor) throws MChipEngineException {

    }

    public ApduResponse(final int value) {
    }

    public ApduResponse(final char c) {
        this.response = ByteArray.wrap(ByteUtil.charToBytes(c));
    }

    public ApduResponse() {
    }

    /**
     * Replaces the bytes field of the object returned by getResponseData, so every reference to
     * that object sees the longer array. For example, 3 data bytes become 5.
     */
    public final void appendStatusWord(final CommandApduRequest commandApduRequest) throws onTransactionComplete {
        this.response = commandApduRequest.getResponseData();
        final ByteArray response = this.response;
        final int length = response.bytes.length;
        final int n = response.bytes.length + 2;
        if (n > response.bytes.length) {
            final byte[] a = new byte[n];
            System.arraycopy(response.bytes, 0, a, 0, response.bytes.length);
            response.bytes = a;
        }
        final ByteArray response2 = this.response;
        // append status word 90 00
        response2.bytes[length] = (byte) 144;
        final int n2 = length + 1;
        // The cast keeps only the low 8 bits of 0x9000, which gives 0x00.
        response2.bytes[n2] = (byte) 36864;
    }
}
