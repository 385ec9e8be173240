/*
 * Read-only holder for in-car payment polling: the latest status response, the polling end time
 * and interval, and a reference number. The class never writes its fields, so every getter may
 * return null.
 */
package app.points3;

import io.codevo.wallet.pay.fuelpaymentnew.data.models.responses.InCarPaymentStatusResponseDTO;

public final class PaymentPollingState {

    private InCarPaymentStatusResponseDTO paymentStatusModel;

    private Integer pollingEndTime;

    private Integer pollingTimeInterval;

    private String referenceNo;

    public final InCarPaymentStatusResponseDTO getPaymentStatusModel() { return this.paymentStatusModel; }

    public final Integer getPollingEndTime() { return this.pollingEndTime; }

    public final Integer getPollingTimeInterval() { return this.pollingTimeInterval; }

    public final String getReferenceNo() { return this.referenceNo; }
}
