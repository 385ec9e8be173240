package app.emv.apdu;

import app.apdu3.CommandApdu;
import app.emv.util.HexBytes;
import com.sylatix.mchipengine.b.stopContactlessTransaction;

/**
 * Command for GET PROCESSING OPTIONS. onInit derives nothing, and the handler reads getData
 * directly.
 */
public final class GetProcessingOptionsCommand extends CommandApdu {
    @Override
    public final void onInit() {
        return;
    }

    public GetProcessingOptionsCommand(byte[] data) throws stopContactlessTransaction {
        super(data);
    }

    static {
        HexBytes.of((byte) 0x83);
    }
}
