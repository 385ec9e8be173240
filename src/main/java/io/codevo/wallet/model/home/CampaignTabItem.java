/*
 * List item that carries which campaign tab it stands for; tabType is null until filled in.
 */
package io.codevo.wallet.model.home;

import model4.BaseInfoModel;

public final class CampaignTabItem extends BaseInfoModel {

    private CampaignTab tabType;

    public final CampaignTab getTabType() {
        return this.tabType;
    }
}
