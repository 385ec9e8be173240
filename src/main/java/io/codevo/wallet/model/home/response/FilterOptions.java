/*
 * Serializable set of filter choices: campaign types, club cards, reward types and sectors. Each
 * getter hands back its stored list directly, so a caller that modifies it changes the options for
 * everyone holding this object.
 */
package io.codevo.wallet.model.home.response;

import io.codevo.wallet.model.home.CampaignTypeItem;
import io.codevo.wallet.model.home.ClubCard;
import io.codevo.wallet.model.home.RewardTypeItem;
import io.codevo.wallet.model.home.SectorCodeItem;

import java.io.Serializable;
import java.util.List;

public final class FilterOptions implements Serializable {
    private List<CampaignTypeItem> campaingTypeList;
    private List<ClubCard> cardClubCodes;
    private List<RewardTypeItem> rewardTypeList;
    private List<SectorCodeItem> sectorList;

    public final List<CampaignTypeItem> getCampaingTypeList() {
        return this.campaingTypeList;
    }

    public final List<ClubCard> getCardClubCodes() {
        return this.cardClubCodes;
    }

    public final List<RewardTypeItem> getRewardTypeList() {
        return this.rewardTypeList;
    }

    public final List<SectorCodeItem> getSectorList() {
        return this.sectorList;
    }
}
