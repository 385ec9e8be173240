/*
 * Wraps a single campaign object and hands it back unchanged through its one getter.
 */
package io.codevo.wallet.model.home.response;

import io.codevo.wallet.model.home.Campaign;

public final class CampaignWrapper {
    private Campaign campaign;

    public final Campaign getCampaign() {
        return this.campaign;
    }
}
