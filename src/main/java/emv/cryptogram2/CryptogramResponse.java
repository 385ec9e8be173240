package emv.cryptogram2;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidTagException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidLengthException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;

import app.apdu.ApduCommand;
import app.apdu.HexBytes;
import card.model.CardDataModel;
import cvm.CommandApduRequest;

public final class CryptogramResponse extends CardDataModel<HexBytes> implements ApduCommand {
    /**
     * Two-byte tag 9F10 that buildResult pairs with this model's value.
     */
    public static final HexBytes issuerDataTag = new HexBytes(new byte[]{-97, 16}, 2);

    public CryptogramResponse(HexBytes hexBytes) {
        this.value = hexBytes;
    }

    @Override
    public final void release() {
    }

    /**
     * Uses the fixed issuerDataTag with a value built from this model's value.
     */
    public final CommandApduRequest buildResult() throws InvalidInputException, InvalidLengthException, InvalidTagException {
        HexBytes value = HexBytes.copyOf(this.value);
        HexBytes hexBytes = issuerDataTag;
        return new CommandApduRequest(hexBytes, value);
    }
}
