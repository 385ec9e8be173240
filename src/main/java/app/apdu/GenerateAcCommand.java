package app.apdu;

/**
 * EmvDialog sets CLA 80, INS AE, P1 50 (ARQC with CDA) and the CDOL1 data.
 */
public final class GenerateAcCommand extends ApduCommand {

    @Override public final String getDescription() {
        return "GENERATE AC";
    }
}
