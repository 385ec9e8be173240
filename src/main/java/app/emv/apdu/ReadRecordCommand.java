/*
 * Wraps record-read command bytes through the base constructor with no extra parsing;
 * ReadRecordHandler.parseCommand creates one for each command.
 */
package app.emv.apdu;

import app.apdu3.CommandApdu;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipInputException;

public final class ReadRecordCommand extends CommandApdu {
    @Override
    public final void onInit() {
        return;
    }

    public ReadRecordCommand(byte[] data) throws MChipInputException {
        super(data);
    }
}
