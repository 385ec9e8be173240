/*
 * Holds the byte block built by IssuerDataRequest.createRequest. buildResult pairs
 * ByteArray.copyOf of that block with the fixed issuerDataTag in a new CommandApduRequest, which
 * may throw the input, length or tag exceptions it declares.
 */
package emv.cryptogram2;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidTagException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidLengthException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;

import app.apdu.ApduCommand;
import app.util3.ByteArray;
import card.model.CardDataModel;
import cvm.CommandApduRequest;

public final class CryptogramResponse extends CardDataModel<ByteArray> implements ApduCommand {
    public static final ByteArray issuerDataTag = new ByteArray(new byte[]{-97, 16}, 2);

    public CryptogramResponse(ByteArray hexBytes) {
        this.value = hexBytes;
    }

    /**
     * Holds nothing that needs releasing, so the call does nothing.
     */
    @Override
    public final void release() {
    }

    public final CommandApduRequest buildResult() throws InvalidInputException, InvalidLengthException, InvalidTagException {
        ByteArray value = ByteArray.copyOf(this.value);
        ByteArray hexBytes = issuerDataTag;
        return new CommandApduRequest(hexBytes, value);
    }
}
