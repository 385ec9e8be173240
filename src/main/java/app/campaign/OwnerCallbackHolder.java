/*
 * Holds a CampaignMapFragment reference as an ArLocationTutorialFragment.ConsentCallback and
 * overrides none of its methods.
 */
package app.campaign;

import app.cards4.ArLocationTutorialFragment;

public final class OwnerCallbackHolder implements ArLocationTutorialFragment.ConsentCallback {

    public final CampaignMapFragment owner;

    public OwnerCallbackHolder(CampaignMapFragment owner) {
        this.owner = owner;
    }

}
