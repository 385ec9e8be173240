/*
 * Versioned model that groups a campaign, card information, a masked card reference and string
 * parameters, all exposed through getters only.
 */
package app.campaign.model;

import card.application.MaskedCardRef;

import io.codevo.wallet.model.home.Campaign;

import cardinfo.CardInfo;

import java.util.Map;

import model4.VersionedModel;

public final class CampaignCardModel extends VersionedModel {
    private Campaign campaignModel;
    private CardInfo cardOperationModel;
    private MaskedCardRef journeyPushModel;
    private Map<String, String> parameters;
    private String processId;

    public final Campaign getCampaignModel() {
        return this.campaignModel;
    }

    public final CardInfo getCardOperationModel() {
        return this.cardOperationModel;
    }

    public final MaskedCardRef getJourneyPushModel() {
        return this.journeyPushModel;
    }

    /**
     * Returns the stored map itself, so changes made through it are also seen by this model.
     */
    public final Map<String, String> getParameters() {
        return this.parameters;
    }
}
