/*
 * Adds a challenge string and a success flag to the token session; the Boolean is boxed, so unset
 * means null, not false.
 */
package app.seal.login;

public final class OctopusIdChallengeSession extends OctopusIdSession {
    private String octopusIdChallenge;
    private Boolean isSuccess;

    public final void setOctopusIdChallenge(String octopusIdChallenge) {
        this.octopusIdChallenge = octopusIdChallenge;
    }

    public final void setSuccess(Boolean success) {
        this.isSuccess = success;
    }
}
