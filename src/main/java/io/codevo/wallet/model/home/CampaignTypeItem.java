/*
 * List item holding a CampaignType, read through the getter as spelled; it is null until filled
 * in.
 */
package io.codevo.wallet.model.home;

import model4.BaseInfoModel;

public final class CampaignTypeItem extends BaseInfoModel {

    private CampaignType campaingType;

    public final CampaignType getCampaingType() {
        return this.campaingType;
    }
}
