package card.application;

import model4.BaseInfoModel;

/** One card setting of the card detail screen (e.g. e-commerce use) and whether it is on. */
public final class RewardItem extends BaseInfoModel {
    private String description;
    private boolean status;

    public final String getDescription() {
        return description;
    }

    public final boolean getStatus() {
        return status;
    }
}
