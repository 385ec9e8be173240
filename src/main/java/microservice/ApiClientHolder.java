package microservice;

import api2.CampaignService;

/**
 * The micro-service client holder: WalletApplication builds it once at start with the campaign
 * service of the default and of the Octopus Retrofit client and publishes it in instance.
 */
public final class ApiClientHolder {

    public static ApiClientHolder instance;

    public final int kind;
    public CampaignService primaryService;
    public CampaignService secondaryService;

    public ApiClientHolder(int kind) {
        this.kind = kind;
    }
}
