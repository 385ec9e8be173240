/*
 * Bundles the inputs for a payment-details request by QR code: the code itself, optional
 * coordinates, a loyalty code, a transaction id and deep-link parameters. All are mutable and null
 * until set.
 */
package io.codevo.wallet.pay.paymentviaqrcode.models.request;

import java.util.Map;

import model4.BaseRequest;

public class GetPaymentDetailsByQRRequestDTO extends BaseRequest {
    /**
     * Stored by reference, so the map passed to the setter is the one the getter returns, and
     * later changes to it show through.
     */
    private Map<String, String> deeplinkParams;
    /**
     * Boxed Double, so a missing coordinate is null rather than 0.0.
     */
    private Double latitude;
    private Double longitude;
    private String loyaltyCode;
    private String qrCode;
    private String transactionId;

    public Map<String, String> getDeeplinkParams() {
        return deeplinkParams;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getLoyaltyCode() {
        return loyaltyCode;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setDeeplinkParams(Map<String, String> deeplinkParams) {
        this.deeplinkParams = deeplinkParams;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setLoyaltyCode(String loyaltyCode) {
        this.loyaltyCode = loyaltyCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
