package app.apdu;

import com.sylatix.mpsdk.implementation.c_2;

import java.nio.ByteBuffer;

public final class GetProcessingOptionsCommand extends ApduCommand {

    /**
     * Data is tag 83, a one-byte length, then the PDOL data, and Lc counts all of it. The buffer
     * is sized from g(): a longer result from i() makes put throw BufferOverflowException.
     */
    public GetProcessingOptionsCommand(final c_2 pdol, byte[] sonClc, byte[] date, byte[] time){
        cla = (byte) 0x80;
        ins = (byte) 0xa8;
        p1 = 0x00;
        p2 = 0x00;
        final int pdolLength = pdol.g();
        final int dataLength = pdolLength + 2;
        lc = (byte) dataLength;
        ByteBuffer buffer = ByteBuffer.allocate(dataLength);
        buffer.put((byte)0x83);
        buffer.put((byte)pdolLength);
        buffer.put(pdol.i(date, time, sonClc, null));
        data = buffer.array();
    }

    @Override
    public final String getDescription() {
        return "GET PROCESSING OPTIONS";
    }
}
