/*
 * Wraps processing-options command bytes through the base constructor with no extra parsing;
 * GetProcessingOptionsHandler.parseCommand creates one for each command.
 */
package app.emv.apdu;

import app.apdu3.CommandApdu;
import app.util3.ByteArray;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipInputException;

public final class GetProcessingOptionsCommand extends CommandApdu {
    @Override
    public final void onInit() {
        return;
    }

    public GetProcessingOptionsCommand(byte[] data) throws MChipInputException {
        super(data);
    }

    static {
        ByteArray.of((byte) 0x83);
    }
}
