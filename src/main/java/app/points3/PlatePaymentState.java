/*
 * Read-only holder for plate-based payment state: flags about filling and waiting payments, a
 * maximum plate count, the plates with pending payments, polling timing and a selected index. The
 * class never assigns any field, and foundationDetailsList has no getter here.
 */
package app.points3;

import io.codevo.wallet.pay.fuelpaymentnew.data.models.responses.FoundationModel;

import java.util.List;

import app.pay.cards.VehicleTransactionInfo;

public final class PlatePaymentState {

    private List<FoundationModel> foundationDetailsList;

    private Boolean hasFillingInProgress;

    private Boolean hasMoreWaitingItem;

    private Boolean hasReadyToPay;

    private Integer maxPlateCount;

    private List<VehicleTransactionInfo> platesAndWaitingPaymentList;

    private Integer pollingEndTime;

    private Integer pollingTimeInterval;

    private Integer selectedItemIndex;

    /** The World Pay home's fuel entry reads these three (another version of the reply). */
    private Boolean plateRegistered;

    private Boolean cardRegistered;

    private Boolean paymentAllowed;

    /**
     * Every flag is a boxed Boolean and every count an Integer, so each getter can return null;
     * callers must check for null before unboxing or comparing.
     */
    public final Boolean getHasFillingInProgress() { return this.hasFillingInProgress; }

    public final Boolean getPlateRegistered() { return this.plateRegistered; }

    public final Boolean getCardRegistered() { return this.cardRegistered; }

    public final Boolean getPaymentAllowed() { return this.paymentAllowed; }

    public final Boolean getHasMoreWaitingItem() { return this.hasMoreWaitingItem; }

    public final Boolean getHasReadyToPay() { return this.hasReadyToPay; }

    public final Integer getMaxPlateCount() { return this.maxPlateCount; }

    public final List<VehicleTransactionInfo> getPlatesAndWaitingPaymentList() { return this.platesAndWaitingPaymentList; }

    public final Integer getPollingEndTime() { return this.pollingEndTime; }

    public final Integer getPollingTimeInterval() { return this.pollingTimeInterval; }

    public final Integer getSelectedItemIndex() { return this.selectedItemIndex; }
}
