package app.campaign;

/**
 * Map listener that holds the {@link CampaignMapFragment} it belongs to.
 */
public final class SheetCallbackBridge implements o3.a_2.c_2 {
    /**
     * Declares no methods of its own; it only keeps the fragment.
     */
    public final CampaignMapFragment host;

    public SheetCallbackBridge(CampaignMapFragment host) {
        this.host = host;
    }
}
