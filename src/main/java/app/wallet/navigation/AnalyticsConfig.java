/*
 * Static, process-wide analytics settings: two certificate pin strings, an AppConnect handle, and
 * a client key and screen labels that start as null.
 */
package app.wallet.navigation;

import com.valranix.appconnect.sdk.AppConnect;

public final class AnalyticsConfig {

    public static final String[] certificatePins = new String[]{
        "sha256/fvHGPVmJ00lYh5YlmrgdmsNRdSpiBkhOV9NTKHCqTPA=",
        "sha256/4a6cPehI7OG6cuDZka5NDZ7FR8a60d3auda+sKfg4Ng=",
    };
    public static AppConnect appConnect;

    public static String clientKey = null;

    public static String accessibilityLabel = null;

    public static String currentScreenName = null;
}
