/*
 * List item holding a RewardType, which is null until filled in.
 */
package io.codevo.wallet.model.home;

import model4.BaseInfoModel;

public final class RewardTypeItem extends BaseInfoModel {

    private RewardType rewardType;

    public final RewardType getRewardType() {
        return this.rewardType;
    }
}
