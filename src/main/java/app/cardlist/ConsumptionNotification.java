package app.cardlist;

import java.util.Date;

/**
 * Mutable notification record filled through setters; only isNewGroup can be read back in this
 * class.
 */
public final class ConsumptionNotification {
    private Integer cardIndex;
    private String consumptionGroupName;
    private Integer consumptionGroupNo;
    private String consumptionName;
    private Boolean isNewGroup;
    private Boolean isProvision;
    private Date notifyDate;
    private Integer notifyStatus;
    private Integer notifyType;
    private Integer transactionIndex;

    /**
     * Boxed; null means the flag was never set, which is distinct from false.
     */
    public final Boolean getIsNewGroup() {
        return this.isNewGroup;
    }

    public final void setCardIndex(Integer num) {
        this.cardIndex = num;
    }

    public final void setConsumptionGroupName(String str) {
        this.consumptionGroupName = str;
    }

    public final void setConsumptionGroupNo(Integer num) {
        this.consumptionGroupNo = num;
    }

    public final void setConsumptionName(String str) {
        this.consumptionName = str;
    }

    public final void setIsNewGroup(Boolean bool) {
        this.isNewGroup = bool;
    }

    /**
     * Stores the caller's Date reference; later changes to that Date show up here.
     */
    public final void setNotifyDate(Date date) {
        this.notifyDate = date;
    }

    public final void setNotifyStatus(Integer num) {
        this.notifyStatus = num;
    }

    public final void setNotifyType(Integer num) {
        this.notifyType = num;
    }

    public final void setIsProvision(Boolean bool) {
        this.isProvision = bool;
    }

    public final void setTransactionIndex(Integer num) {
        this.transactionIndex = num;
    }
}
