package app.apdu;

/**
 * Carries no data. EmvDialog sets CLA 00, INS 84, P1 00 and P2 00.
 */
public final class GetChallengeCommand extends ApduCommand {

    @Override public final String getDescription() {
        return "GET CHALLENGE";
    }
}
