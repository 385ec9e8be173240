/*
 * Gathers what a QR payment screen needs once a QR code is resolved. It holds the payment details,
 * the debit accounts and nested card lists that can pay, recent payment items and point usage
 * details. It also holds a masterpass flag with its configuration and a transaction cancel type.
 * Each field is filled through its setter and read back through its getter with no checks, so any
 * part may be null if the sender left it out.
 */
package io.codevo.wallet.pay.paymentviaqrcode.models.response;

import app.card.DebitAccount;

import io.codevo.wallet.pay.paydashboard.models.response.masterpass.MasterPassConfigResponseModel;
import io.codevo.wallet.pay.paymentviaqrcode.models.model.PaymentDetailsByQRDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.model.PaymentLastItemModel;
import io.codevo.wallet.pay.paymentviaqrcode.models.model.PointUsageDetails;

import java.util.List;

import model4.VersionedModel;

public class GetPaymentDetailsByQRResponseDTO extends VersionedModel {

    private List<DebitAccount> accountList;
    /**
     * This reuses GetCardListForQRPaymentResponseDTO, so the card lists arrive grouped by card
     * kind inside this one field rather than as separate fields here.
     */
    private GetCardListForQRPaymentResponseDTO cardListResponseModel;
    /**
     * The masterpass flag is a boxed Boolean kept beside masterpassConfig, and nothing in this
     * class requires the config to be present when the flag is true.
     */
    private Boolean masterpass;
    private MasterPassConfigResponseModel masterpassConfig;
    private PaymentDetailsByQRDTO paymentDetailsByQRModel;
    private List<PaymentLastItemModel> paymentLastItemList;
    private PointUsageDetails pointUsageDetails;
    /**
     * Integer rather than int, so a missing value reads as null; this class does not interpret its
     * codes.
     */
    private Integer transactionCancelType;

    public List<DebitAccount> getAccountList() {
        return this.accountList;
    }

    public GetCardListForQRPaymentResponseDTO getCardListResponseModel() {
        return this.cardListResponseModel;
    }

    public Boolean getMasterpass() {
        return this.masterpass;
    }

    public MasterPassConfigResponseModel getMasterpassConfig() {
        return this.masterpassConfig;
    }

    public PaymentDetailsByQRDTO getPaymentDetailsByQRModel() {
        return this.paymentDetailsByQRModel;
    }

    public List<PaymentLastItemModel> getPaymentLastItemList() {
        return this.paymentLastItemList;
    }

    public PointUsageDetails getPointUsageDetails() {
        return this.pointUsageDetails;
    }

    public Integer getTransactionCancelType() {
        return this.transactionCancelType;
    }

    public void setAccountList(List<DebitAccount> list) {
        this.accountList = list;
    }

    public void setCardListResponseModel(GetCardListForQRPaymentResponseDTO getCardListForQRPaymentResponseDTO) {
        this.cardListResponseModel = getCardListForQRPaymentResponseDTO;
    }

    public void setMasterpass(Boolean masterpass) {
        this.masterpass = masterpass;
    }

    public void setMasterpassConfig(MasterPassConfigResponseModel masterPassConfigResponseModel) {
        this.masterpassConfig = masterPassConfigResponseModel;
    }

    public void setPaymentDetailsByQRModel(PaymentDetailsByQRDTO paymentDetailsByQRDTO) {
        this.paymentDetailsByQRModel = paymentDetailsByQRDTO;
    }

    public void setPaymentLastItemList(List<PaymentLastItemModel> list) {
        this.paymentLastItemList = list;
    }

    public void setPointUsageDetails(PointUsageDetails pointUsageDetails2) {
        this.pointUsageDetails = pointUsageDetails2;
    }

    public void setTransactionCancelType(Integer transactionCancelType) {
        this.transactionCancelType = transactionCancelType;
    }
}
