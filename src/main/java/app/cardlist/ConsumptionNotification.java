/*
 * Records a notification for a card's consumption: card and transaction indices, a consumption
 * name and its group, whether the group is new, whether it is a provision, and the notify date,
 * status and type. Values go in through setters, and only isNewGroup can be read back.
 */
package app.cardlist;

import java.util.Date;

public final class ConsumptionNotification {
    private Integer cardIndex;
    private String consumptionGroupName;
    private Integer consumptionGroupNo;
    private String consumptionName;
    private Boolean isNewGroup;
    private Boolean isProvision;
    /**
     * java.util.Date is mutable, and setNotifyDate keeps the caller's instance, so a later change
     * to that Date changes this field too.
     */
    private Date notifyDate;
    private Integer notifyStatus;
    private Integer notifyType;
    private Integer transactionIndex;

    public final Boolean getIsNewGroup() {
        return this.isNewGroup;
    }

    public final void setCardIndex(Integer cardIndex) {
        this.cardIndex = cardIndex;
    }

    public final void setConsumptionGroupName(String consumptionGroupName) {
        this.consumptionGroupName = consumptionGroupName;
    }

    public final void setConsumptionGroupNo(Integer consumptionGroupNo) {
        this.consumptionGroupNo = consumptionGroupNo;
    }

    public final void setConsumptionName(String consumptionName) {
        this.consumptionName = consumptionName;
    }

    public final void setIsNewGroup(Boolean isNewGroup) {
        this.isNewGroup = isNewGroup;
    }

    public final void setNotifyDate(Date date) {
        this.notifyDate = date;
    }

    public final void setNotifyStatus(Integer notifyStatus) {
        this.notifyStatus = notifyStatus;
    }

    public final void setNotifyType(Integer notifyType) {
        this.notifyType = notifyType;
    }

    public final void setIsProvision(Boolean isProvision) {
        this.isProvision = isProvision;
    }

    public final void setTransactionIndex(Integer transactionIndex) {
        this.transactionIndex = transactionIndex;
    }
}
