/*
 * Base session holding a single token, set only through its setter.
 */
package app.seal.login;

public class OctopusIdSession {
    private String octopusIdToken;

    public final void setOctopusIdToken(String octopusIdToken) {
        this.octopusIdToken = octopusIdToken;
    }
}
