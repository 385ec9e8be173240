/*
 * Wraps raw command bytes through the base CommandApdu constructor; onInit adds no parsing and
 * keeps no state.
 */
package app.emv.apdu;

import app.apdu3.CommandApdu;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipInputException;

public final class PlainCommand extends CommandApdu {
    @Override
    public final void onInit() {
        return;
    }

    public PlainCommand(byte[] data) throws MChipInputException {
        super(data);
    }
}
