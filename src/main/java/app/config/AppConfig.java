/*
 * Holds an identifier, a secret key and a minimum supported target-app version. It has getters for
 * each and no setters.
 */
package app.config;

public class AppConfig {
    private String identifier;
    private String secretKey;
    private String targetAppMinimumSupportedVersion;

    public final String getIdentifier() {
        return identifier;
    }

    public final String getSecretKey() {
        return secretKey;
    }

    public final String getTargetAppMinimumSupportedVersion() {
        return targetAppMinimumSupportedVersion;
    }

}
