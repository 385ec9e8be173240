package io.codevo.wallet.ralnozo.models.request;

import model4.BaseRequest;

/**
 * Body of RalnoZoApi.getUserRewardList: the game user id whose rewards RewardPointsFragment lists
 * (a decimal long, as in RalnoZoCheckUserRequestModel).
 */
public class RalnoZoUserRewardRequestModel extends BaseRequest {

    private Long userId;

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
