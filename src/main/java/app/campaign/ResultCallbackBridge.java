package app.campaign;

/**
 * Map listener that holds the {@link CampaignMapFragment} it belongs to.
 */
public final class ResultCallbackBridge implements o3.a_2.e_2 {
    /**
     * Declares no methods of its own; it only keeps the fragment.
     */
    public final CampaignMapFragment host;

    public ResultCallbackBridge(CampaignMapFragment host) {
        this.host = host;
    }
}
