/*
 * Describes a user's rewards as a list of UserRewardModel entries plus two BigDecimal point
 * totals, earningPoint and waitingPoint. The totals are held separately from the list, and nothing
 * here computes them from it, so they can disagree with the list.
 */
package io.codevo.wallet.ralnozo.models.response;

import io.codevo.wallet.ralnozo.models.model.UserRewardModel;

import java.math.BigDecimal;
import java.util.List;

import model4.VersionedModel;

public class RalnoZoUserRewardResponseDTO extends VersionedModel
{
    /**
     * Null, not zero, until setEarningPoint runs, so a caller must check for null before doing
     * arithmetic on it; the same holds for waitingPoint.
     */
    private BigDecimal earningPoint;

    private List<UserRewardModel> userRewardModelList;

    private BigDecimal waitingPoint;

    public RalnoZoUserRewardResponseDTO()
    {

    }

    public BigDecimal getEarningPoint()
    {
        return earningPoint;
    }

    public List<UserRewardModel> getUserRewardModelList()
    {
        return userRewardModelList;
    }

    public BigDecimal getWaitingPoint()
    {
        return waitingPoint;
    }

    public void setEarningPoint(BigDecimal earningPoint)
    {
        this.earningPoint = earningPoint;
    }

    public void setUserRewardModelList(List<UserRewardModel> userRewardModelList)
    {
        this.userRewardModelList = userRewardModelList;
    }

    public void setWaitingPoint(BigDecimal waitingPoint)
    {
        this.waitingPoint = waitingPoint;
    }
}
