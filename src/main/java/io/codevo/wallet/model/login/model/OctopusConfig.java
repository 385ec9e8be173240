/*
 * Serializable settings for the Octopus feature: a challenge string, a base URL, two enable flags
 * and a secure flag. The enable flags are boxed Booleans, so null must be handled before unboxing.
 */
package io.codevo.wallet.model.login.model;

import java.io.Serializable;

public final class OctopusConfig implements Serializable {
    private String challenge;
    private Boolean isOctopusEnabled;
    private Boolean isOctopusEnabledFullUsers;
    private String octopusBaseUrl;
    private Boolean secureFlagEnabled;

    public final String getChallenge() {
        return this.challenge;
    }

    public final String getOctopusBaseUrl() {
        return this.octopusBaseUrl;
    }

    public final Boolean getIsOctopusEnabled() {
        return this.isOctopusEnabled;
    }

    public final Boolean getIsOctopusEnabledFullUsers() {
        return this.isOctopusEnabledFullUsers;
    }
}
