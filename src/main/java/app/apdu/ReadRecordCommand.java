package app.apdu;

/**
 * EmvDialog sets INS B2, the record number in P1, and the SFI shifted left three and ORed with 4
 * in P2.
 */
public final class ReadRecordCommand extends ApduCommand {

    @Override public final String getDescription() {
        return "READ RECORD";
    }
}
