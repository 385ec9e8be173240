/*
 * A command wrapper that keeps its data field in a ByteArray and wipes that buffer with ApduCodec
 * when it is released.
 */
package app.emv.apdu;

import app.apdu3.CommandApdu;
import app.emv.util.ApduCodec;
import app.util3.ByteArray;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipInputException;

public final class BufferedCommand extends CommandApdu {
    public ByteArray apduBuffer;

    /**
     * apduBuffer is assigned only here, spanning the whole data field, so release wipes whatever
     * this hook last stored.
     */
    @Override
    public final void onInit() {
        byte[] data = this.getData();
        this.apduBuffer = new ByteArray(data, data.length);

    }

    @Override
    public final void release() {
        super.release();
        ApduCodec.wipe(this.apduBuffer);
    }

    public BufferedCommand(byte[] data) throws MChipInputException {
        super(data);
    }
}
