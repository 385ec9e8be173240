package app.apdu;

public final class SelectCommand extends ApduCommand {

    /**
     * P1 04 selects by name. Lc holds the name length in one byte.
     */
    public SelectCommand(byte[] bypes){
        cla = 0x00;
        ins = (byte)0xA4;
        p1 = 0x04;
        p2 = 0x00;
        lc = (byte)bypes.length;
        data = bypes;
    }

    @Override
    public final String getDescription() {
        return "SELECT";
    }
}
